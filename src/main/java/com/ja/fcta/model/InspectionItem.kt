/*
 * Holds one inspection item's fields as mutable values in a data class.
 */
package com.ja.fcta.model

data class InspectionItem(
    var id: Int,
    var img: String,
    var inspectionId: Int,
    var inspectionResults: Int,
    var itemName: String
)
