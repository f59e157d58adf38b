/*
 * Holds one inspection record for an asset, with its departments, codes, status and result flags
 * and audit fields, and has no logic beyond what a data class generates.
 */
package com.ja.fcta.model

import java.io.Serializable

/**
 * Every property is a non-null var, so even the Any fields reject null; Java serialization
 * succeeds only if the objects stored in those Any fields are serializable too.
 */
data class Inspection(
    var administrativeDepartment: Int,
    var administrativeDepartmentName: String,
    var assetId: Int,
    var assetName: String,
    var assetNum: String,
    var assetTrackingCode: String,
    var companyId: Int,
    var createBy: String,
    var createDepartmentName: Any,
    var createTime: String,
    var dataScope: Any,
    var id: Int,
    var inspectionDepartment: Int,
    var inspectionDepartmentName: String,
    var inspectionNumber: String,
    var inspectionResults: Int,
    var inspectionStatus: Int,
    var inspectionTime: Any,
    var intoDepartmentName: Any,
    var inventoryDepartmentName: Any,
    var isReport: Int,
    var isSubmitMaintenance: Int,
    var positionalCode: String,
    var remark: Any,
    var reportId: Any,
    var searchValue: Any,
    var transferDepartmentName: Any,
    var updateBy: Any,
    var updateTime: Any,
    var useDepartment: Int,
    var useDepartmentName: String,
    var userId: Any,
    var userName: Any
):Serializable
