/*
 * Models a group of tag elements with filter, identity, default-colour and optional style
 * settings.
 */
package ru.velvebex.mh.dgtwin.model.passport

class Tags(
    type: String,
    val useRefForFilter: Boolean,
    val identity: String?,
    val defaultColor: Boolean,
    override val style: Style?,
    val tags: List<Element>
) : Element(type), Styled
