/*
 * Keeps the composable lambdas for the city program details screen as single shared instances,
 * covering editor block rendering, comment items inside list cards and property rows.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsBlock
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgramComment
import ru.velvebex.mh.shared.module.core.data.Property
import ru.velvebex.mh.shared.module.core.ui.CommentView
import ru.velvebex.mh.shared.module.core.ui.ListCardItem
import ru.velvebex.mh.shared.module.core.ui.PropertyRow

object CityProgramDetailsSingletons {
    /**
     * The three trailing arguments are empty lambdas, so any callbacks EditorJsBlock exposes do
     * nothing here.
     */
    val firstBlockContent: @Composable() ((EditorJs.Block) -> Unit) = @Composable { block -> 
        EditorJsBlock(block, Modifier, {  }, {  }, {  })
    }
    /**
     * Same body as firstBlockContent, but kept as a separate instance.
     */
    val secondBlockContent: @Composable() ((EditorJs.Block) -> Unit) = @Composable { block -> 
        EditorJsBlock(block, Modifier, {  }, {  }, {  })
    }
    /**
     * The first flag is true only for index 0 and the second is always false, so only the first
     * comment's card differs; e.g. index 0 gives true, index 3 gives false.
     */
    val commentItemContent: @Composable() (LazyItemScope.(Int, CityProgramComment) -> Unit) = @Composable { index, item -> 
        ListCardItem(index == 0, false, Modifier.fillMaxWidth()) {
            CommentView(item, Modifier.fillMaxWidth())
        }
    }
    val propertyRowContent: @Composable() ((Property) -> Unit) = @Composable { property -> 
        PropertyRow(property, Modifier)
    }
}
