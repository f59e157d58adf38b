/*
 * Mutable asset summary of totals, total price and type details, where every field may be null.
 */
package com.ja.fcta.model

data class AssetsToast (
        var assetTotal: Int?,
    var assetTotalPrice: Int?,
    var assetType: String?,
    var assetTypeName: String?,
    var assetTypeTotal: String?
)
