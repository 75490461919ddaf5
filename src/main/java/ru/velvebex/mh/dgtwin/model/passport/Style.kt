/*
 * Holds a view mode as a plain string, so any value is accepted; the constants name the recognised
 * modes.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Style(val viewMode: String) {

    companion object {
        const val VIEW_MODE_DEFAULT = "default"
        const val VIEW_MODE_SQUARE = "square"
        const val VIEW_MODE_ROUND = "round"
        const val VIEW_MODE_RECTANGLE = "rectangle"
        const val VIEW_MODE_DECORATION_TEXT = "decorationText"
        const val VIEW_MODE_GRAY_COLOR = "grayColor"
    }
}
