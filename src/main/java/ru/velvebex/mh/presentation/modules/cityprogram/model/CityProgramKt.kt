/*
 * Gathers the image URLs from a city program's content blocks into one flat list, in block order.
 * The extension walks the blocks, and a helper adds each image slot, skipping any image that is
 * missing or has no URL.
 */
@file:JvmName("CityProgramKt")

package ru.velvebex.mh.presentation.modules.cityprogram.model

import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson
import ru.velvebex.mh.data.model.gson.articleContent.Image2Gson
import ru.velvebex.mh.data.model.gson.articleContent.Image3Gson
import ru.velvebex.mh.data.model.gson.articleContent.ImageDataGson
import ru.velvebex.mh.data.model.gson.articleContent.ImageGson
import ru.velvebex.mh.data.model.gson.articleContent.ImageTextGson
import ru.velvebex.mh.data.model.gson.articleContent.TextImageGson

/**
 * Blocks of any other type add nothing, and duplicate URLs are kept. For example, [ImageGson(a),
 * Image3Gson(b, null, c)] gives [a, b, c].
 */
fun List<ContentTypeGson>.getGalleryImagesUrls():ArrayList<String> {
    val urls = arrayListOf<String>()
    forEach {
        when (it){
            is ImageGson -> addImage(urls, it.image)
            is ImageTextGson -> addImage(urls,it.image)
            is TextImageGson -> addImage(urls,it.image)
            is Image2Gson -> {
                addImage(urls,it.left)
                addImage(urls, it.right)
            }
            is Image3Gson -> {
                addImage(urls, it.left)
                addImage(urls, it.center)
                addImage(urls, it.right)
            }
        }
    }
    return urls
}

private fun addImage(urls: ArrayList<String>, image: ImageDataGson?) {
    image?.url?.let { urls.add(it) }
}
