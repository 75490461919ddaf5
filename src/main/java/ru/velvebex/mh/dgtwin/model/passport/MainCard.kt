/*
 * Models the main card as a header with optional image, default and map columns, plus a content
 * element. Content groups named tabs, each holding one column.
 */
package ru.velvebex.mh.dgtwin.model.passport

class MainCard(type: String, val header: Header, val content: Element) : Element(type) {

    /**
     * findChildElement searches defaultColumn first, then imageColumn, then mapColumn, skipping
     * null ones.
     */
    class Header(
        type: String,
        val imageColumn: ImageColumn?,
        val defaultColumn: DefaultColumn?,
        val mapColumn: MapColumn?
    ) : Element(type) {

        class ImageColumn(type: String, elements: List<Element>, style: Style) : StyledColumn(type, elements, style)

        class MapColumn(type: String, val mapElement: MapElement?) : Element(type)
    }

    class Content(type: String, val tabs: List<Tab>) : Element(type) {

        class Tab(val id: String, val name: String, val mainColumn: Column)
    }
}
