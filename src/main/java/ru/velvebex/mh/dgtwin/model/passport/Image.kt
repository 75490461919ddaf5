/*
 * Styled element whose value wraps an image URL string.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Image(type: String, value: Url, override val style: Style?, val useWhiteBackground: Boolean?) : ValueElement<Image.Url>(type, value),
    Styled {
    class Url(val url: String)
}
