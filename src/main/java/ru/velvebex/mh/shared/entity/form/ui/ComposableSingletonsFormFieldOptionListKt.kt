/*
 * Holds three shared composable lambdas: two styled text labels and a close icon loaded from a
 * drawable resource. Because they are vals on an object, each lambda is created once and reused by
 * every caller.
 */
package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_big_12

/**
 * The two labels take a RowScope receiver, so they fit row-scoped slots such as button content.
 * The icon passes a null content description, so accessibility services treat it as decorative.
 */
internal object ComposableSingletonsFormFieldOptionListKt {
  // Label of the apply button
  val applyButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Применить",
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium
    )
  }

  // Label of the reset-all button
  val resetAllButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Сбросить всё",
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp
    )
  }

  // Close icon
  val closeIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_close_big_12),
        contentDescription = null
    )
  }
}
