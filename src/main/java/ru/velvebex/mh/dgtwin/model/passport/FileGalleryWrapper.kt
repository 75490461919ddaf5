/*
 * Titled gallery wrapper decoded from the "file-gallery" label.
 */
package ru.velvebex.mh.dgtwin.model.passport

class FileGalleryWrapper(type: String, title: String?, items: List<Element>) :
    GalleryWrapper(type, title, items)
