/*
 * Holds one asset record as a mutable value, with identity, department, price, stock, location and
 * inspection, detection and maintenance cycle and time fields.
 */
package com.ja.fcta.model

/**
 * Every property is a nullable var, so any field may be null or changed later; equality, hashCode
 * and copy use all of them, so changing one alters the hash of a record already stored in a hashed
 * collection.
 */
data class AssetsInfo(
    var administrativeDepartment: Int?,
    var administrativeDepartmentName: String?,
    var assetAttribute: String?,
    var assetFeatures: String?,
    var assetModel: String?,
    var assetName: String?,
    var assetNum: String?,
    var assetSpecifications: String?,
    var assetTrackingCode: String?,
    var assetType: Int?,
    var assetUnitPrice: Int?,
    var companyId: Int?,
    var createBy: String?,
    var createTime: String?,
    var deptId: Any?,
    var detectionCycle: Int?,
    var detectionTime: Any?,
    var id: Int?,
    var inspectionCycle: Int?,
    var inspectionTime: String?,
    var maintenancePeriod: Int?,
    var maintenanceTime: String?,
    var personName: String?,
    var positionalCode: String?,
    var statisticsId: Any?,
    var status: Int?,
    var stockStatus: Int?,
    var storageLocation: String?,
    var useDepartment: Int?,
    var useDepartmentName: String?,
    var userId: Int?
)
