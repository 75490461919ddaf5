/*
 * Contract for a styled gallery element whose value is a list of serializable items, each a url
 * with an optional name.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.Serializable

interface Gallery : ValueElement<List<Gallery.Item>>, Styled {
    val useWhiteBackground: Boolean?

    @Serializable
    class Item(val url: String, val name: String? = null)
}
