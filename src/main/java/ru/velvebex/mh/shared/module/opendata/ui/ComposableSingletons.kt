/*
 * Keeps the item renderers for object details as fixed lambda values, so every caller gets the
 * same instance each time instead of building a new lambda. Each one wraps a shared UI component
 * from the core or editorjs modules and turns it into a composable that takes a single item.
 */
package ru.velvebex.mh.shared.module.opendata.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.data.Gallery
import ru.velvebex.mh.shared.editorjs.data.Image
import ru.velvebex.mh.shared.editorjs.ui.EditorJsBlock
import ru.velvebex.mh.shared.module.core.data.Property
import ru.velvebex.mh.shared.module.core.ui.CommentView
import ru.velvebex.mh.shared.module.core.ui.PropertyRow
import ru.velvebex.mh.shared.module.opendata.data.ObjectComment

internal object ComposableSingletons {
	object ObjectDetailsLambdas {
		/**
		 * Stretches each comment to the full available width.
		 */
		internal val commentItem: @Composable (ObjectComment) -> Unit = { item: ObjectComment ->
			CommentView(item, Modifier.fillMaxWidth())
		}

		// Block content is shown read-only, so clicks on images and attachments are ignored
		internal val readOnlyBlock: @Composable (EditorJs.Block) -> Unit = { block: EditorJs.Block ->
			EditorJsBlock(
				block,
				onImageClick = { _: Image -> },
				onAttachmentClick = { _: Attachment -> },
				onGalleryImageClick = { _: Gallery.Image -> },
			)
		}

		/**
		 * Passes only the property, so any other PropertyRow parameters keep their defaults.
		 */
		internal val propertyItem: @Composable (Property) -> Unit = { property: Property ->
			PropertyRow(property)
		}

	}

}
