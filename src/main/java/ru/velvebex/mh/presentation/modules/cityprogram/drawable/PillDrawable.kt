/*
 * A Drawable that fills its bounds with one color as a rounded rectangle. Its corner radius is
 * half the height, so the short ends become semicircles and the shape looks like a pill.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class PillDrawable(color: Int) : Drawable() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
    }

    private val tempRect = RectF()

    override fun draw(canvas: Canvas) {
        tempRect.set(bounds)
        // For bounds 100 wide by 40 high the radius is 20, so each end is a full half circle. If
        // the bounds are taller than wide, the shape is drawn with the corner radius capped.
        val radius = tempRect.height() / 2
        canvas.drawRoundRect(tempRect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
