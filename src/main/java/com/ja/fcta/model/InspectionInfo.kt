/*
 * Pairs one AssetsInspection with its list of InspectionItem records, all mutable.
 */
package com.ja.fcta.model

data class InspectionInfo(
    var assetsInspection: AssetsInspection,
    var item: List<InspectionItem>
)
