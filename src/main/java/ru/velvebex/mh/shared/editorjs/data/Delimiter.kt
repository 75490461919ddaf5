/*
 * Singleton content for delimiter blocks; it carries no data and always reports empty.
 */
package ru.velvebex.mh.shared.editorjs.data

object Delimiter : EditorJs.Content {
    override val isEmpty: Boolean
        get() = true
}
