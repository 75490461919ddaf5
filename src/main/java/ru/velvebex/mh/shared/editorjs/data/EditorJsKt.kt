/*
 * Collects image files in block order: one per Image block, one per item of a Gallery block, and
 * none for other or null data.
 */
@file:JvmName("EditorJsKt")

package ru.velvebex.mh.shared.editorjs.data

fun EditorJs.getAllImageFiles(): List<EditorJs.File> =
    blocks
        .flatMap {
            when (val content = it.data) {
                is Image -> listOf(content.file)
                is Gallery -> content.items.map { image -> image.file }
                else -> emptyList()
            }
        }
