/*
 * Key function that ignores its item and always returns null.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

private object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
