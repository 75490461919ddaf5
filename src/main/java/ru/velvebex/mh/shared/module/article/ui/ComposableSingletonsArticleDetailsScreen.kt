/*
 * Holds two fixed composable lambdas, each drawing one icon from the shared drawable resources, so
 * callers can reuse them as icon content instead of making a new lambda on every recomposition.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_24
import ru.velvebex.mh.shared.resources.ic_share_ios

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
object `ComposableSingletons$ArticleDetailsScreenKt` {
  /**
   * Close icon; with a null contentDescription, the icon gives screen readers no label of its own.
   */
  internal val `lambda$-1880449905`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(Res.drawable.ic_close_24),
      contentDescription = null,
    )
  }

  internal val `lambda$1848856438`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(Res.drawable.ic_share_ios),
      contentDescription = null,
    )
  }
}
