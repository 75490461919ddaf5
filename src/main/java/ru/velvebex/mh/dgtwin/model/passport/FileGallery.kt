/*
 * Gallery subtype for file items, registered under the "file-content" label.
 */
package ru.velvebex.mh.dgtwin.model.passport

class FileGallery(type: String, value: List<Gallery.Item>, style: Style?, useWhiteBackground: Boolean?) :
    Gallery(type, value, style, useWhiteBackground)
