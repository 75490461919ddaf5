/*
 * Adapts a key function that takes an index and an EditorJs block into one that takes only the
 * index, by looking the block up in items.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import ru.velvebex.mh.shared.editorjs.data.EditorJs

internal class ItemsIndexedKey(
    private val key: (index: Int, item: EditorJs.Block) -> Any,
    private val items: List<EditorJs.Block>
)  : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
