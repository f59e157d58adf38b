/*
 * Adds two helpers to the adapter view holder. One loads an image url into a child ImageView
 * through Glide, with a placeholder shown while loading and an error drawable shown if the load
 * fails. The other resolves a colour resource against a context and sets it on a child TextView.
 */
package com.zry.kj.animation

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder

/** BaseViewHolder with image loading and colour-resource helpers. */
class MyBaseViewHolder(view: View) : BaseViewHolder(view) {

    fun setImgLoad(context: Context, viewId: Int, url: String?, defaultImg: Int, errorImg: Int) {
        Glide.with(context).load(url).placeholder(defaultImg).error(errorImg).into(getView<ImageView>(viewId))
    }

    fun setTextColorContext(context: Context, viewId: Int, colorRes: Int) {
        getView<TextView>(viewId).setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
