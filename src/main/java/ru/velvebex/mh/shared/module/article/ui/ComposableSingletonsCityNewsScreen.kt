/*
 * Keeps two fixed composable lambdas for the news screen: a spinner that runs inside an
 * AnimatedVisibilityScope, and a lazy-list item that centres an empty-state message across the
 * full width. Neither takes parameters or holds state, so one instance serves every use.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
object `ComposableSingletons$CityNewsScreenKt` {
  internal val `lambda$1758242538`: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator()
  }

  internal val `lambda$-2128169413`: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.Center,
    ) {
      // The Russian title and subtitle are fixed here, so changing the wording means editing this
      // call.
      EmptyArticlesView(
        title = "Новости отсутствуют",
        subtitle = "На текущий момент данные отсутствуют, но в дальнейшем раздел будет содержать актуальные новости города",
      )
    }
  }
}
