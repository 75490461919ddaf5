/*
 * Shared function object that ignores its argument and always returns null.
 */
package ru.velvebex.mh.shared.editorjs.ui

internal object EditorJsNoOp : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
