/*
 * Shrinks the image at the uri in two decoding passes and writes it to a new JPEG file in the
 * cache directory at quality 80. That file is handed to the listener on the calling thread before
 * setListener returns.
 */
package com.zry.kj.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/** Scales an image down to about 1280 px on its long side and saves it as a JPEG in the cache. */
class CompressImgUtils(private val activity: Activity, private val uri: Uri) {

    interface ImgListener {
        fun handleResult(file: File)
    }

    fun setListener(listener: ImgListener) {
        val resolver = activity.contentResolver
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        // Doubles the sample until the long side divided by it is at most 1280: a 4000 px side
        // checks 4000, 2000, then 1000, so sample ends at 4.
        while (maxOf(options.outWidth, options.outHeight) / sample > 1280) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        val bitmap = resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        val file = File.createTempFile("compress", ".jpg", activity.cacheDir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        listener.handleResult(file)
    }
}
