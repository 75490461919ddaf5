/*
 * Models a main card layout for kotlinx.serialization: a header of optional columns plus a content
 * element, each type tagged with a serial name that selects it when decoding polymorphic Element
 * values.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("main-card-layout")
data class MainCard(
    val header: Header,
    val content: Element
) : Element {

    /**
     * Every column defaults to null, so a header missing any column key still decodes.
     */
    @Serializable
    @SerialName("header")
    data class Header(
        val imageColumn: ImageColumn? = null,
        val defaultColumn: DefaultColumn? = null,
        val mapColumn: MapColumn? = null
    ) : Element {

        @Serializable
        @SerialName("map-column")
        data class MapColumn(val mapElement: MapElement? = null) : Element

        @Serializable
        @SerialName("image-column")
        data class ImageColumn(
            override val elements: List<Element> = emptyList(),
            override val style: Style? = null
        ) : ColumnElement, Styled
    }

    @Serializable
    @SerialName("content")
    data class Content(val tabs: List<Tab>) : Element {

        /**
         * Tab is not an Element, so it is encoded as a plain object inside tabs.
         */
        @Serializable
        data class Tab(
            val id: String,
            val name: String,
            val mainColumn: Column
        )
    }
}
