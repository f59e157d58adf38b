/*
 * Fills one row per inventory order with the creating and inventoried department names and three
 * counts: assets, already counted and still waiting.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.InventoryOrder
import com.zry.kj.animation.MyBaseViewHolder

class InventoryCreateAdapter(layoutResId: Int, data: MutableList<InventoryOrder>) : BaseQuickAdapter<InventoryOrder,MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryOrder) {

        // The Int counts go through toString so that setText gets the text it shows.
        helper.setText(R.id.itemCreateDepartmentTV,item.createDepartmentName)
            .setText(R.id.itemInventoryDeptTV,item.inventoryDepartmentName)
            .setText(R.id.itemAssetsNumberTV,item.assetNumber.toString())
            .setText(R.id.itemInventoryAlreadyNumberTV,item.inventoryAlreadyNumber.toString())
            .setText(R.id.itemInventoryWaitNumberTV,item.inventoryWaitNumber.toString())
    }
}
