/*
 * Content type function that returns null for every page element, whatever the argument.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

internal object PageNullContentType : (Any) -> Any? {
    override fun invoke(it: Any): Any? = null
}
