/*
 * Renders the localized cancel string as 14.sp text with 0.25.sp letter spacing, as row content
 * for a RowScope slot. stringResource looks up the text during composition, so the label follows
 * the current resource locale. FontWeight.W500 is the same weight as FontWeight.Medium.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.cancel

@Suppress("NonJavaLambdaOverloadOfInlineMember", "FunctionName", "PackageDirectoryMismatch")
internal object `ComposableSingletons$DigitalTwinSearchSheetKt` {
  internal val `lambda$1400201215`: @Composable RowScope.() -> Unit = @Composable {
    Text(
      text = stringResource(Res.string.cancel),
      fontSize = 14.sp,
      fontWeight = FontWeight.W500,
      letterSpacing = 0.25.sp
    )
  }
}
