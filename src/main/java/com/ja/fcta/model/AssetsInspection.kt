/*
 * Holds one asset inspection record: the asset, the departments involved, the inspection state and
 * results, and audit fields, all kept as mutable nullable properties.
 */
package com.ja.fcta.model

/**
 * Every property is nullable, so readers must null-check before use, and the Any? fields have no
 * fixed type. Because all properties are var, equals and hashCode change when a field is
 * reassigned, which matters for instances held in hash-based collections.
 */
data class AssetsInspection(
    var administrativeDepartment: Int?,
    var administrativeDepartmentName: String?,
    var assetId: Int?,
    var assetName: String?,
    var assetNum: String?,
    var assetTrackingCode: String?,
    var companyId: Int?,
    var createBy: String?,
    var createDepartmentName: Any?,
    var createTime: String?,
    var dataScope: Any?,
    var id: Int?,
    var inspectionDepartment: Int?,
    var inspectionDepartmentName: String?,
    var inspectionNumber: String?,
    var inspectionResults: Int?,
    var inspectionStatus: Int?,
    var inspectionTime: Any?,
    var intoDepartmentName: Any?,
    var inventoryDepartmentName: Any?,
    var isReport: Int?,
    var isSubmitMaintenance: Int?,
    var params: Any?,
    var positionalCode: String?,
    var remark: String?,
    var reportId: Any?,
    var searchValue: Any?,
    var transferDepartmentName: Any?,
    var updateBy: Any?,
    var updateTime: String?,
    var useDepartment: Int?,
    var useDepartmentName: String?,
    var userId: Int?,
    var userName: String?
)
