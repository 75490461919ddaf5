/*
 * Collects image URLs from image, gallery and carousel blocks, in block order; every other block
 * type adds nothing.
 */
@file:JvmName("EditorJsDataKt")

package ru.velvebex.mh.editorjs

fun EditorJsData.getAllImagesUrls() =
    blocks.flatMap {
        when (it) {
            is ImageBlock -> listOfNotNull(it.data.file.url)
            is GalleryBlock -> it.data.getAllImagesUrls()
            is CarouselBlock -> it.data.getAllImagesUrls()
            else -> listOf()
        }
    }

/**
 * Maps each item to its file URL, keeping item order and count.
 */
private fun Gallery.getAllImagesUrls() =
    items.map { it.file.url }
