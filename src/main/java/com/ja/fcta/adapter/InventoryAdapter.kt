/*
 * Binds each inventory asset to one list row, filling in its name, tracking code and storage
 * location. It also sets the visibility of the select-code image from the type passed in at
 * construction.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.InventoryAssets
import com.zry.kj.animation.MyBaseViewHolder

class InventoryAdapter(layoutResId: Int, data: MutableList<InventoryAssets>, val type: Int) :
    BaseQuickAdapter<InventoryAssets, MyBaseViewHolder>(layoutResId, data) {


    override fun convert(helper: MyBaseViewHolder, item: InventoryAssets) {

        helper.setText(R.id.itemAssetsNameIV, item.assetName)
            .setText(R.id.itemAssetsCodeIV, item.assetTrackingCode)
            .setText(R.id.itemStorageLocationIV, item.storageLocation)

        // Only types 0 and 1 touch selectCodeImg. Any other type leaves the view as the layout or
        // an earlier binding left it.
        when (type) {
            0 -> {
                helper.setVisible(R.id.selectCodeImg, true)
            }
            1 -> {
                helper.setGone(R.id.selectCodeImg, false)
            }
        }


    }

}
