/*
 * Abstract titled container of elements, shared by the file and image gallery wrappers.
 */
package ru.velvebex.mh.dgtwin.model.passport

abstract class GalleryWrapper(type: String, val title: String?, val items: List<Element>) :
    Element(type)
