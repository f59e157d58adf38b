/*
 * Clips the image to a circle centred in the view, with a radius of half the shorter side. The
 * path is rebuilt on every draw, so it follows any size change.
 */
package com.zry.kj.glide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An ImageView that draws its image clipped to a circle. */
class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // A 200 by 100 view gets a circle of radius 50 centred at (100, 50).
        path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
