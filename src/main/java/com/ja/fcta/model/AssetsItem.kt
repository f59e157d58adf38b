/*
 * Immutable record of one asset's name, tracking and position codes, and its administrative and
 * using departments.
 */
package com.ja.fcta.model

data class AssetsItem (
        val administrativeDepartment: String,
        val assetName: String,
        val assetTrackingCode: String,
        val positionalCode: String,
        val useDepartment: String
)
