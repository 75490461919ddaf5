/*
 * Element that groups other elements under an optional title; the wildcard suppression lets Java
 * see a plain List of Element.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

interface GalleryWrapper : Element {
    val title: String?
    val items: @JvmSuppressWildcards List<Element>
}
