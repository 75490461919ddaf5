/*
 * Gives ViewPager transitions a depth effect. A page moving off to the left stays fully visible
 * and unscaled. A page on the right fades out, is held in place against the pager's slide, and
 * shrinks toward minScale. Pages more than one width away are hidden.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DepthPageTransformer(private val minScale: Float = 0.95f) : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            position < -1 -> view.alpha = 0f

            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }

            position <= 1 -> {
                view.alpha = 1 - position
                // This cancels the pager's own horizontal shift: with position 0.5 and width 1000,
                // translationX is -500.
                view.translationX = pageWidth * -position
                // With the default minScale 0.95 and position 0.5, the scale is 0.95 + 0.05 × 0.5
                // = 0.975.
                val scaleFactor = minScale + (1 - minScale) * (1 - abs(position))
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

            }

            else -> view.alpha = 0f
        }

    }

}
