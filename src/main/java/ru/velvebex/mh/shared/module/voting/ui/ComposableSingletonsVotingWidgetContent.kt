package ru.velvebex.mh.shared.module.voting.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.velvebex.mh.shared.module.voting.data.VotingStat
import ru.velvebex.mh.shared.repository.QueryResult

/**
 * Content of the voting widget.
 */
object `ComposableSingletons$VotingWidgetContentKt` {
  /**
   * Shows the first voting statistic of the result, if there is one; clicks are ignored.
   */
  internal val `lambda$1316829582`: @Composable (QueryResult<VotingStat>) -> Unit = { result ->
    result.items.firstOrNull()?.let { stat ->
      VotingStats(stat, remember<(VotingStat.Stat) -> Unit> { {} })
    }
  }
}
