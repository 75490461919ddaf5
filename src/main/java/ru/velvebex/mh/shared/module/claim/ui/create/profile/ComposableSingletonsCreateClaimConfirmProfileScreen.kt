/*
 * Holds three fixed pieces of composable content for the profile confirmation screen: an error
 * line for animated content keyed by a nullable Throwable, a row-scoped label for requesting the
 * code again, and a spinner for an animated-visibility block.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.confirm_phone_request_code_again
import ru.velvebex.mh.shared.ui.LocalColorTheme

internal object `ComposableSingletons$CreateClaimConfirmProfileScreenKt` {
  // Shows the error message, if any, under the form
  internal val `lambda$-595581674`: @Composable AnimatedContentScope.(Throwable?) -> Unit = {
    if (it != null) {
    // A null message falls back to toString, which for a Throwable without a message gives just
    // its class name.
    val title = it.message ?: it.toString()
    Text(
      text = title,
      modifier = Modifier.padding(bottom = 20.dp),
      color = LocalColorTheme.current.errorContent,
      style = MaterialTheme.typography.bodySmall)
    }
  }

  /**
   * Only a localized label, so it can fill any slot that takes a RowScope.
   */
  internal val `lambda$69290898`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.confirm_phone_request_code_again))
  }

  /**
   * Only a progress spinner, drawn while the enclosing visibility block is shown.
   */
  internal val `lambda$-2087279598`: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator()
    }
}
