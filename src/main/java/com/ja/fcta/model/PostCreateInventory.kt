/*
 * Carries the two integer fields of an inventory creation request.
 */
package com.ja.fcta.model

data class PostCreateInventory(
    var inventoryType:Int,
    var type:Int
)
