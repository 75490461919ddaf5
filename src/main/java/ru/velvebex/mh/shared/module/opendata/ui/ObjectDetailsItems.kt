package ru.velvebex.mh.shared.module.opendata.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.module.opendata.data.ObjectComment

/**
 * One description block of an object, read-only, with its text scaled by [fontScale]. Links in the
 * blocks open through the text itself, so [onUrlClick] is not called.
 */
@Composable
internal fun EditorJsBlockItem(
    item: EditorJs.Block,
    fontScale: Float,
    onUrlClick: (String) -> Any?,
) {
    val density = LocalDensity.current
    CompositionLocalProvider(LocalDensity provides Density(density.density, density.fontScale * fontScale)) {
        ComposableSingletons.ObjectDetailsLambdas.readOnlyBlock(item)
    }
}

/**
 * One rating of an object, full width.
 */
@Composable
internal fun ObjectCommentItem(comment: ObjectComment) {
    ComposableSingletons.ObjectDetailsLambdas.commentItem(comment)
}
