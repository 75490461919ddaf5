/*
 * Renders SVG text into drawables tinted by a shared CSS fill rule, and keeps them by a key the
 * caller supplies. Until updateTint is first called the CSS is empty, so SVGs render with their
 * own colours. Each tint change clears the cache, so later lookups render again with the new
 * colour.
 */
package ru.velvebex.mh.presentation.modules.business.view

import android.graphics.Picture
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import java.util.HashMap
import kotlin.text.trimMargin

class SVGIconCache {
    private val iconsCache = HashMap<String, Drawable>()
    private var iconCss = ""

    fun updateTint(color: Int) {
        // Masks off the alpha byte, so 0xFF336699 gives #336699.
        val colorHex = String.format("#%06X", (0xFFFFFF and color))
        iconCss = """
        svg { fill: $colorHex; }
        path { fill: $colorHex; }
        rect { fill: $colorHex; }
        circle { fill: $colorHex; }
        """.trimMargin()
        iconsCache.clear()
    }

    fun obtainIcon(key: String, svgText: String?): Drawable? {
        // A cached drawable keeps the CSS in effect when it was first rendered, until updateTint
        // clears the cache.
        var drawable = iconsCache[key]
        // A missing or blank svgText only returns what is cached, possibly null.
        if (drawable == null && !svgText.isNullOrBlank()) {
            try {
                val svg = SVG.getFromString(svgText)
                val picture = svg.renderToPicture(RenderOptions.create().css(iconCss))
                drawable = PictureDrawable(picture)
                iconsCache[key] = drawable
            } catch (e: Exception) {
                // unparsable SVG: no icon
            }
        }
        return drawable
    }
}
