package ru.velvebex.mh.shared.module.voting.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Button contents used by the voting list item.
 */
object `ComposableSingletons$VotingItemViewKt` {
  /**
   * Label of the results button.
   */
  internal val `lambda$764562214`: @Composable RowScope.() -> Unit = {
    Text(text = "Узнать результаты", fontSize = 14.sp, fontWeight = FontWeight(500), lineHeight =
        16.sp)
  }
  
  /**
   * Label of the vote button.
   */
  internal val `lambda$-620468115`: @Composable RowScope.() -> Unit = {
    Text(text = "Проголосовать", fontSize = 14.sp, fontWeight = FontWeight(500), lineHeight = 16.sp)
  }
}
