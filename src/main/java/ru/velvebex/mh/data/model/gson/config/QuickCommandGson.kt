/*
 * A data holder for one quick command entry. Only type is required, sort defaults to 0, and the
 * other fields, including the nested image and command, may be null.
 */
package ru.velvebex.mh.data.model.gson.config

data class QuickCommandGson(
        val title: String?,
        val type: String,
        val sort: Int = 0,
        val command: Command?,
        val fileType: String?,
        val image: Image?,
        val lottie: String?,
        val url: String?
) {

    data class Image(
            val type: String?,
            val url: String
    )

    data class Command(
            val name: String,
            val title: String?
    )
}
