/*
 * A Text that adds an optional title, icon and style; showIcon defaults to false.
 */
package ru.velvebex.mh.dgtwin.model.passport

class TextWithTitleAndIcon(
    type: String,
    value: String,
    val title: String?,
    val icon: String?,
    val showIcon: Boolean = false,
    override val style: Style?
) : Text(type, value), Styled
