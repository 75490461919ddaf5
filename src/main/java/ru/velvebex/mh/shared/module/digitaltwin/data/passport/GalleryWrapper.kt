package ru.velvebex.mh.shared.module.digitaltwin.data.passport

internal interface GalleryWrapper : Element {
    val title: String
    val items: @JvmSuppressWildcards List<Element>
}
