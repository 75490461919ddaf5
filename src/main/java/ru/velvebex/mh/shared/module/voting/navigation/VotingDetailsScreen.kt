/*
 * Shows the details of one voting, addressed by a voting id and a city id. Content takes the
 * VotingDetails watcher component from the view-model entity and requests a state keyed by both
 * ids. The top bar reads that state directly, while the body is drawn through WatchContent. The
 * body builds a list from the first loaded item. The voting's isFinish and isVoting flags,
 * together with its showResultAfterVoting setting, decide which rows appear and whether results
 * are shown.
 */
package ru.velvebex.mh.shared.module.voting.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.voting.data.VotingDetails
import ru.velvebex.mh.shared.module.voting.ui.VotingDetailsFooter
import ru.velvebex.mh.shared.module.voting.ui.VotingDetailsHeader
import ru.velvebex.mh.shared.module.voting.ui.VotingDetailsQuestion
import ru.velvebex.mh.shared.module.voting.ui.VotingPermissionInfo
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * Being a serializable data class, the screen can serve as a navigation route whose equality
 * depends on both ids.
 */
@Serializable
data class VotingDetailsScreen(private val votingId: Long, private val cityId: Long): Screen {
    @Composable
    override fun Content() {
        val model = rememberViewModelEntity()

        val votingDetails = model.getWatcherComponent(VotingDetails::class)

        // The key list holds the voting id first and the city id second; result stays null until
        // data arrives, so readers use safe calls.
        val state = votingDetails.get(
            listOf(LongId(votingId), CityId(cityId))
        )

        val theme = LocalColorTheme.current

        // The title is computed outside WatchContent, so it shows while loading too and falls back
        // to the generic title when there is no result or no items.
        LegacyScaffold(
            topBar = {
                val votingResults = state.result?.items?.firstOrNull()

                val votingName =
                    if (votingResults != null) {
                        // Only isFinish picks the title here; whether the user has voted does not
                        // change it.
                        if (votingResults.voting.isFinish) {
                            "Голосование завершено"
                        } else {
                            "Активное голосование"
                        }
                    } else {
                        "Голосование"
                    }

                LegacyTopAppBar(votingName, containerColor = theme.darkBackground, contentColor = theme.darkContent)
            },
            {}
        ) { paddingValues ->
            WatchContent(state = state, modifier = Modifier.fillMaxSize()) { content ->
                val votingDetails = content.items.first()

                // This relies on content holding at least one item, as first() throws on an empty
                // list.
                val voting = votingDetails.voting
                // This is true only for an open voting the user has not voted in. For example,
                // isFinish=false and isVoting=false gives true, which shows the request button and
                // hides results.
                val isVotingShow = !voting.isFinish && !voting.isVoting

                // Text inside the list defaults to the theme's primaryText colour unless it sets
                // its own.
                CompositionLocalProvider(LocalContentColor provides theme.primaryText) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = paddingValues,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        val votingVoted = voting.isVoting && !voting.isFinish
                        // This is true when settings is null or the flag is false or null.
                        val votingIsNoHasShowResult = voting.settings?.showResultAfterVoting != true
                        // The thank-you row and the question results are never shown together for
                        // an open voting the user has voted in, because both depend on
                        // showResultAfterVoting in opposite ways.
                        if (votingVoted && votingIsNoHasShowResult) {
                            // The fixed rows use string keys so that they keep their identity when
                            // the questions around them change.
                            item(key = "__thanks") {
                                Text(
                                    modifier = Modifier.padding(16.dp),
                                    text = "Спасибо, Ваш голос услышан. Повторно отдать голос не получится."
                                )
                            }
                        }
                        // The permission row appears only when both the permission and its mode
                        // are present.
                        if (voting.permission != null && voting.permission.mode != null) {
                            item(key = "__permission") {
                                VotingPermissionInfo(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    permission = voting.permission,
                                )
                            }
                        }

                        item(key = "__header") {
                            VotingDetailsHeader(voting = votingDetails.voting)
                        }

                        val questions = votingDetails.voting.questions
                        // A null question list adds no question rows, the same as an empty one.
                        if (questions != null) {
                            // With no key, rows are identified by position, so reordering the
                            // questions would recompose them by index.
                            items(
                                count = questions.size,
                                // Равносильно списке из одинакового типа
                                key = null,
                                contentType = { null }
                            ) { index ->
                                val question = questions[index]
                                // Results need showResultAfterVoting to be true and the voting to
                                // be finished or already voted in. For example, a finished voting
                                // with the flag set shows results.
                                VotingDetailsQuestion(
                                    question = question,
                                    error = "Error!!!",
                                    showResult = !isVotingShow && votingDetails.voting.settings?.showResultAfterVoting == true
                                )
                            }
                        }

                        // The footer is always the last row, and it offers the request action only
                        // while isVotingShow is true.
                        item(key = "__footer") {
                            VotingDetailsFooter(
                                shareUrl = votingDetails.voting.url,
                                showRequest = isVotingShow,
                                showVote = true,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp),
                                onRequestClick = remember { { } },
                                onVoteClick = remember { {} }
                            )
                        }
                    }
                }
            }
        }
    }
}
