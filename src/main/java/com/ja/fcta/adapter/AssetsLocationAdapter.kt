/*
 * Shows each ImageBean's title and loads its image from the URL that Constant.http builds from
 * imageUrl. Loading uses the context passed in, with default_img and image_error passed along as
 * the two fallback images.
 */
package com.ja.fcta.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ja.fcta.R
import com.ja.fcta.client.Constant
import com.ja.fcta.model.ImageBean
import com.zry.kj.animation.MyBaseViewHolder

class AssetsLocationAdapter(val context: Context, layoutResId: Int, data: MutableList<ImageBean>) : BaseQuickAdapter<ImageBean, MyBaseViewHolder>(layoutResId, data) {

    override fun convert(helper: MyBaseViewHolder, item: ImageBean) {
        helper
            .setText(R.id.assetsImgTitle, item.imageTitle)
        helper.setImgLoad(context, R.id.assetsLocationImg, Constant.http(item.imageUrl),
            R.mipmap.default_img, R.mipmap.image_error)
    }

}
