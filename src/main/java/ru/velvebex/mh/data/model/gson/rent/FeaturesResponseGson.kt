/*
 * Feature screen text: nullable titles, a description and a list of icon-and-text options.
 */
package ru.velvebex.mh.data.model.gson.rent

class FeaturesResponseGson(
    val mainTitle: String?,
    val mainDescription: String?,
    val optionsTitle: String?,
    val options: List<Option>
) {

    class Option(
        val title: String?,
        val icon: String?,
        val text: String?
    )
}
