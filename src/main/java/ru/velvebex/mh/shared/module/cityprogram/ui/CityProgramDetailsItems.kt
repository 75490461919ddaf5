package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsDelegate
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment
import ru.velvebex.mh.shared.module.core.ui.CommentView
import ru.velvebex.mh.shared.module.core.ui.PropertyRow

/**
 * One description or file block of a program, in [contentColor]. Image and attachment clicks go
 * to [delegate]; without one they do nothing.
 */
@Composable
internal fun EditorJsBlock(
    delegate: EditorJsDelegate?,
    block: EditorJs.Block,
    contentColor: Color,
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        ru.velvebex.mh.shared.editorjs.ui.EditorJsBlock(
            block = block,
            onImageClick = { delegate?.onImageClick(it.file, listOf(it.file)) },
            onAttachmentClick = { delegate?.onAttachmentClick(it) },
            onGalleryImageClick = { delegate?.onImageClick(it.file, listOf(it.file)) },
        )
    }
}

/**
 * One rating of a program, full width.
 */
@Composable
internal fun CityProgramCommentItem(comment: CityProgramComment) {
    CommentView(comment, Modifier.fillMaxWidth())
}

/**
 * A property line of the program information card.
 */
@Composable
internal fun DefaultInformationRow(title: String, value: String) {
    PropertyRow(title, value)
}
