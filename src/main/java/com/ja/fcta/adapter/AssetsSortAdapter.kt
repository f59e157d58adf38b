/*
 * Fills each asset category row with the type name, the number of assets and the total price; the
 * two numeric fields are shown through toString.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.AssetsToast
import com.zry.kj.animation.MyBaseViewHolder

class AssetsSortAdapter(layoutResId: Int, data: MutableList<AssetsToast>) : BaseQuickAdapter<AssetsToast, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: AssetsToast?) {
        helper
            .setText(R.id.itemAssetsSortTV, item!!.assetTypeName)
            .setText(R.id.itemSortAssetsNumberTV, item.assetTypeTotal.toString())
            .setText(R.id.itemSortAssetsTotalTV, item.assetTotalPrice.toString())

    }

}
