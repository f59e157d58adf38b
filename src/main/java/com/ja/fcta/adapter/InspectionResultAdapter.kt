/*
 * Fills each inventory-check result row with the item name and a result text taken from string
 * resources.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.InspectionItem
import com.ja.fcta.utils.ToastUtil
import com.zry.kj.animation.MyBaseViewHolder

/**
 * 资产盘点结果页面
 */
class InspectionResultAdapter(layoutResId: Int, data: List<InspectionItem>) : BaseQuickAdapter<InspectionItem, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InspectionItem) {
        helper
            .setText(R.id.itemResultNameTV, item.itemName)
        // Result 0 shows resultUnknown, 1 shows normal and 2 shows abnormal; any other value
        // leaves the recycled row's previous text.
        when(item.inspectionResults) {
            0 -> {
                helper
                    .setText(R.id.itemResultContentTV, ToastUtil.getString(R.string.resultUnknown))
            }
            1 -> {
                helper
                    .setText(R.id.itemResultContentTV, ToastUtil.getString(R.string.normal))
            }
            2 -> {
                helper
                    .setText(R.id.itemResultContentTV, ToastUtil.getString(R.string.abnormal))
            }
        }
    }

}
