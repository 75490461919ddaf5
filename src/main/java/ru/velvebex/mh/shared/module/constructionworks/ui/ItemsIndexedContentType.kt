/*
 * Gives every index the content type null, after reading that index from items, which throws when
 * out of range.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import ru.velvebex.mh.shared.editorjs.data.EditorJs

internal class ItemsIndexedContentType(
    private val items: List<EditorJs.Block>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
