/*
 * Holds three fixed button-label lambdas for the company details views. Each one draws a single
 * 15sp medium-weight Text inside a button's RowScope, and sharing one stored instance means no new
 * lambda is built on recomposition.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each property is created once with the object, so every caller gets the same lambda instance.
 */
internal object ComposableSingletonsCompanyDetailsViews {
  internal val leaveMessageButtonText: @Composable RowScope.() -> Unit = {
    Text("Оставить сообщение", fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }

  internal val callButtonText: @Composable RowScope.() -> Unit = {
    Text("Позвонить", fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }

  internal val goToButtonText: @Composable RowScope.() -> Unit = {
    Text("Перейти", fontSize = 15.sp, fontWeight = FontWeight.Medium)
  }
}
