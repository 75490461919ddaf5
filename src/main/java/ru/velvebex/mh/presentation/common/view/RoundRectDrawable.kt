/*
 * A solid drawable with all corners rounded by a radius given in dp and scaled by screen density,
 * e.g. radius 8 at density 2 gives 16 px corners, filled with color.
 */
package ru.velvebex.mh.presentation.common.view

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

class RoundRectDrawable(context: Context, radius: Float, color: Int) :
    ShapeDrawable(createShape(context, radius)){

    companion object {
        private fun createShape(context: Context, radius: Float): RoundRectShape {
            val r = radius * context.resources.displayMetrics.density
            val outerRadii = FloatArray(8) { r }
            return RoundRectShape(outerRadii, null, null)
        }
    }

    init {
        paint.color = color
    }
}
