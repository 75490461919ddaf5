/*
 * Holds four composable lambdas, each built once and then reused as a shared instance, so call
 * sites get the same object rather than a new lambda on every composition. The first draws a
 * spacer whose height is the bottom of the mainContent window insets. The next two draw a
 * DgTwinSubhead inside a lazy list item, each with a fixed title, 16 dp padding and full width.
 * The last draws one Category row. composableLambdaInstance wraps each body with a fixed integer
 * key and passes false as its tracked flag.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velvebex.mh.shared.module.core.ui.mainContent
import ru.velvebex.mh.shared.module.digitaltwin.ui.DgTwinSubhead
import ru.velvebex.mh.shared.module.opendata.data.Category
import ru.velvebex.mh.shared.module.opendata.ui.OpenDataCategoryItemView

internal object `ComposableSingletons$DigitalTwinMainScreenKt` {

  internal val `lambda$1997624920`: @Composable () -> Unit = composableLambdaInstance(1997624920, false, @Composable {
    Spacer(modifier = Modifier.windowInsetsBottomHeight(insets = WindowInsets.mainContent))
  }) as @Composable () -> Unit

  internal val `lambda$_528616223`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-528616223, false, @Composable { _: LazyItemScope ->
    DgTwinSubhead(title = "Все разделы", modifier = Modifier.padding(16.dp).fillMaxWidth())
  }) as @Composable LazyItemScope.() -> Unit

  internal val `lambda$_1434477635`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-1434477635, false, @Composable { _: LazyItemScope ->
    DgTwinSubhead(title = "Категории объектов и организаций", modifier =
        Modifier.padding(16.dp).fillMaxWidth())
  }) as @Composable LazyItemScope.() -> Unit

  /**
   * The lambda takes the row index and the Category but ignores the index. It draws the row with
   * no detail divider and without click handling.
   */
  internal val `lambda$_1188687515`: @Composable LazyItemScope.(Int, Category) -> Unit = composableLambdaInstance(-1188687515, false, @Composable { _: LazyItemScope, index: Int, item: Category ->
    OpenDataCategoryItemView(category = item, detailDivider = false, clickable = false)
  }) as @Composable LazyItemScope.(Int, Category) -> Unit
}
