package ru.velvebex.mh.shared.module.voting.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Button contents used by the voting details screen.
 */
object `ComposableSingletons$VotingDetailsKt` {
  /**
   * Label of the vote button.
   */
  internal val `lambda$1416374663`: @Composable RowScope.() -> Unit = {
    Text(text = "Проголосовать", fontSize = 14.sp, fontWeight = FontWeight(500), lineHeight = 16.sp)
  }
  
  /**
   * Label of the suggestion button.
   */
  internal val `lambda$-1818317214`: @Composable RowScope.() -> Unit = {
    Text(text = "Предложение или замечание", fontSize = 14.sp, fontWeight = FontWeight(500),
        lineHeight = 16.sp)
  }
}
