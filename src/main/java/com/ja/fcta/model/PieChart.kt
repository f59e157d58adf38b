/*
 * Holds one category's count, total price and id as immutable values.
 */
package com.ja.fcta.model

data class PieChart(
    val categoryName: String,
    val categoryTotal: Int,
    val categoryTotalPrice: Float,
    val id: String
)
