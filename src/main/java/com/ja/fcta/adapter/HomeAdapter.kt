/*
 * Fills each home module cell with its name and image; the image id is asserted non-null, so a
 * null item or image throws.
 */
package com.ja.fcta.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.model.HomePageBean
import com.zry.kj.animation.MyBaseViewHolder

/**
 * 优JA资产 Fragment adpter
 */
class HomeAdapter(layoutResId: Int, data: MutableList<HomePageBean>?) : BaseQuickAdapter<HomePageBean, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: HomePageBean?) {
        helper
            .setText(R.id.itemHomeModelTV, item?.homePageName)
            .setImageResource(R.id.itemHomeModelImg, item?.homePageImg!!)

    }

}
