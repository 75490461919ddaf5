/*
 * Titled gallery wrapper decoded from the "image-gallery" label.
 */
package ru.velvebex.mh.dgtwin.model.passport

class ImageGalleryWrapper(type: String, title: String?, items: List<Element>) :
    GalleryWrapper(type, title, items)
