/*
 * Fills each row of the asset type popup list with the type name and the asset count shown as
 * text.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.AssetsToast
import com.zry.kj.animation.MyBaseViewHolder

/**
 * 优JA资产下 ListPopo
 */
class HomeAssetsAdapter(layoutResId: Int, data: MutableList<AssetsToast>) : BaseQuickAdapter<AssetsToast, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: AssetsToast?) {
        helper
            .setText(R.id.assetsTypeNameIV, item!!.assetTypeName)
            .setText(R.id.assetsTypeNumberIV, item.assetTypeTotal.toString())

    }

}
