/*
 * Holds one inventory order record in sixteen mutable, non-null properties; implementing
 * Serializable lets whole instances go through Java object serialization.
 */
package com.ja.fcta.model

import java.io.Serializable

data class InventoryOrder (
    var assetNumber: Int,
    var createBy: String,
    var createDepartmentName: String,
    var createTime: String,
    var id: Int,
    var inventoryAlreadyNumber: Int,
    var inventoryDepartmentName: String,
    var inventoryManner: Int,
    var inventoryNumber: String,
    var inventoryResult: Int,
    var inventoryStatus: Int,
    var inventoryType: Int,
    var inventoryWaitNumber: Int,
    var type: Int,
    var updateTime: String,
    var storageLocation: String
) : Serializable{

}
