/*
 * Pairs one id with a list of asset tracking code strings.
 */
package com.ja.fcta.model

data class PostInventoryAssets(
    var id:Int,
    var assetTrackingCode: List<String>
)
