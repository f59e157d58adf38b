/*
 * Bundles an inspection submission: an id, two flags, a remark and its items.
 */
package com.ja.fcta.model

data class PostInspectionSubmit(
    var id:Int,
    var isSubmitMaintenance:Boolean,
    var relation:Boolean,
    var remark:String,
    var item:List<InspectionItem>
)
