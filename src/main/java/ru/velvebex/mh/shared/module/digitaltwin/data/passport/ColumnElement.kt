/*
 * Lets an element expose a list of child elements, as Column does.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

interface ColumnElement: Element {
    val elements: List<Element>
}
