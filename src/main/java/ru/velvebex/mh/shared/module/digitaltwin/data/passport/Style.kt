/*
 * Holds a view mode string for an element, with named constants for the known modes.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.Serializable

/**
 * viewMode is a plain String, so any value deserializes; the constants below are not enforced.
 */
@Serializable
data class Style(val viewMode: String) {

    /**
     * The constants are compile-time strings that can be compared with viewMode directly.
     */
    companion object {

        /**
         * Обычное отображение.
         */
        const val VIEW_MODE_DEFAULT = "default"

        /**
         * Отображение плиткой
         */
        const val VIEW_MODE_SQUARE = "square"

        /**
         * Отображение кругом
         */
        const val VIEW_MODE_ROUND = "round"

        /**
         * Отображение прямоугольником
         */
        const val VIEW_MODE_RECTANGLE = "rectangle"

        /**
         * Отображение декорационным текстом
         */
        const val VIEW_MODE_DECORATION_TEXT = "decorationText"

        /**
         * Отображение серым цветом
         */
        const val VIEW_MODE_GRAY_COLOR = "grayColor"
    }
}
