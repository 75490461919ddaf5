/*
 * Receives a view's section, in-section and absolute index, each with its count.
 */
package ru.velvebex.mh.presentation.common.view

interface PositionableItemView {
    fun onUpdatePosition(
        sectionIndex: Int, sectionCount: Int,
        itemIndex: Int, itemCount: Int,
        absoluteIndex: Int, absoluteCount: Int)
}
