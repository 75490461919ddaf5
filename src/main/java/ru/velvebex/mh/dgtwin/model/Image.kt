/*
 * Holds an image reference by URL, which may be null.
 */
package ru.velvebex.mh.dgtwin.model

class Image(val url: String?)
