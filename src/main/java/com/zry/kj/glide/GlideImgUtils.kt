/*
 * Two overloads load a Bitmap or a Uri into an ImageView through Glide, tied to the given context,
 * and show the placeholder resource until the image arrives.
 */
package com.zry.kj.glide

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a bitmap or uri into an ImageView through Glide. */
object GlideImgUtils {
    fun loadImage(context: Context, bitmap: Bitmap?, placeholder: Int, imageView: ImageView) {
        Glide.with(context).load(bitmap).placeholder(placeholder).into(imageView)
    }

    fun loadImage(context: Context, uri: Uri?, placeholder: Int, imageView: ImageView) {
        Glide.with(context).load(uri).placeholder(placeholder).into(imageView)
    }
}
