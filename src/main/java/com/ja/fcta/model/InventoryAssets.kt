/*
 * Holds one inventory asset's identifiers, type, status and storage location as mutable values.
 */
package com.ja.fcta.model

data class InventoryAssets(
    var assetModel: String,
    var assetName: String,
    var assetNum: String,
    var assetTrackingCode: String,
    var assetsId: Int,
    var inventoryType: Int,
    var isReview: Any,
    var sonStatus: Int,
    var status: Int,
    var storageLocation: String
)
