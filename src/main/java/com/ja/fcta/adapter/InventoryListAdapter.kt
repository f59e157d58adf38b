/*
 * Binds each inventory order to a row showing both department names, the create and update times,
 * and a result label.
 */
package com.ja.fcta.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.InventoryOrder
import com.zry.kj.animation.MyBaseViewHolder

/**
 * The context is held so that color resources can be resolved when a row is colored.
 */
class InventoryListAdapter(val context: Context, layoutResId: Int, data: MutableList<InventoryOrder>):
    BaseQuickAdapter<InventoryOrder,MyBaseViewHolder>(layoutResId,data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryOrder) {

        helper.setText(R.id.itemInventoryCreateDepartmentTV,item.createDepartmentName)
            .setText(R.id.itemInventoryDepartmentTV,item.inventoryDepartmentName)
            .setText(R.id.itemStartDataTV,item.createTime)
            .setText(R.id.itemEndDataTV,item.updateTime)

        // A result of 1 shows "盘点正常" in mainBgColor and 2 shows "盘点异常" in red. Any other value
        // clears the text but leaves the color from any earlier binding.
        if (item.inventoryResult == 1){
            helper.setText(R.id.itemInventoryResultsTV,"盘点正常")
            helper.setTextColorContext(context,R.id.itemInventoryResultsTV,R.color.mainBgColor)
        }else if (item.inventoryResult == 2){
            helper.setText(R.id.itemInventoryResultsTV, "盘点异常")
            helper.setTextColorContext(context,R.id.itemInventoryResultsTV,R.color.red)
        }else helper.setText(R.id.itemInventoryResultsTV, "")


    }
}
