/*
 * Content type function that returns null for every category element, whatever the argument.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

internal object CategoryNullContentType : (Any) -> Any? {
    override fun invoke(it: Any): Any? = null
}
