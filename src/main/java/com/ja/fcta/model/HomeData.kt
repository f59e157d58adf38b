/*
 * Immutable home data: an integer asset count, a Float total price and a list of PieChart entries.
 */
package com.ja.fcta.model

data class HomeData(
    val assetsTotal: Int,
    val assetsTotalPrice: Float,
    val list: List<PieChart>
)
