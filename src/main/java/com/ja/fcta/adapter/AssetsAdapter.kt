/*
 * Fills each row of the my-assets list with the item's tracking code, asset name and storage
 * location; the item is asserted non-null, so a null entry throws.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.InventoryAssets
import com.zry.kj.animation.MyBaseViewHolder

/**
 * 我的资产页面
 */
class AssetsAdapter(layoutResId: Int, data: MutableList<InventoryAssets>) : BaseQuickAdapter<InventoryAssets, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: InventoryAssets?) {
        helper
            .setText(R.id.itemEndAssetTrackCodeTV, item!!.assetTrackingCode)
            .setText(R.id.itemEndAssetsNameTV, item.assetName)
            .setText(R.id.itemStorageLocationTV, item.storageLocation)

    }

}
