package ru.velvebex.mh.presentation.modules.opendata.model

/**
 * Icons of the built-in categories, as SVG text (drawn by CategoryItemView, which fills the
 * shapes with the accent colour).
 */
object SvgIcons {

    /**
     * Placeholder art for the house registry entry: one solid house shape.
     */
    const val HOUSES_SVG =
        "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\" viewBox=\"0 0 24 24\">" +
            "<path d=\"M12 3L2 12h3v9h14v-9h3z\"/></svg>"
}
