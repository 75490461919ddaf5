/*
 * Draws one EditorJs block as a horizontal slice of a shared card, so consecutive items stack into
 * one card with rounded bottom corners only at lastIndex. Each call takes an index, fetches that
 * block from items and renders it with EditorJsBlock in the theme's card colors.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsBlock
import ru.velvebex.mh.shared.ui.ColorTheme

internal class ItemsIndexedContent(
    private val items: List<EditorJs.Block>,
    private val lastIndex: Int,
    private val colors: ColorTheme
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index lies outside items.
        val item = items[index]
        // lastIndex is passed in separately, so if it differs from items.lastIndex, no block gets
        // the rounded bottom or the larger padding.
        val isLast = index == lastIndex

        CompositionLocalProvider(LocalContentColor provides colors.cardContent) {

            // Only the last block rounds the bottom corners of the card
            val shape = if (isLast) {
                RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
            } else {
                RectangleShape
            }

            // Background comes before padding, so the card color fills the padded area too. With
            // three items and lastIndex 2, items 0 and 1 get 8dp bottom padding and item 2 gets
            // 16dp.
            Box(
                modifier = Modifier
                    .background(
                        color = colors.cardBackground,
                        shape = shape
                    )
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 8.dp, end = 16.dp, bottom = if (isLast) {
                            16.dp
                        } else {
                            8.dp
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                // The click callbacks are empty, so taps on images, attachments and gallery images
                // do nothing.
                EditorJsBlock(
                    block = item,
                    onImageClick = {},
                    onAttachmentClick = {},
                    onGalleryImageClick = {}
                )
            }
        }
    }
}
