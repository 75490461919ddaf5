/*
 * Shows one claim's details as a serializable navigation screen. Content gets a watcher component
 * for ClaimDetails from the view-model entity and requests it by the screen's claimId. The same
 * state feeds two places: the top bar title and WatchContent, which gets source::retryAll as its
 * retry action. Only the first returned item is drawn, and the address, comment and agree/disagree
 * callbacks do nothing.
 */
package ru.velvebex.mh.shared.module.claim.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.claim.data.ClaimDetails
import ru.velvebex.mh.shared.module.claim.ui.ClaimDetailsContent
import ru.velvebex.mh.shared.module.core.ui.LegacyScaffold
import ru.velvebex.mh.shared.module.core.ui.LegacyTopAppBar
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.navigation.Screen
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

/**
 * afterCreation only adds a fixed confirmation title above the details; it defaults to false.
 */
@Serializable data class ClaimDetailsScreen(
	val claimId: Long,
	val afterCreation: Boolean = false
) : Screen {

	@Composable
	override fun Content() {
		val state = LocalColorTheme.current
		val source = rememberViewModelEntity().getWatcherComponent(ClaimDetails::class)
		// The key list holds one LongId, so at most the first item of the result is ever used.
		val stateWrapper = source.get(listOf(LongId(claimId)))
		val mainContent = LocalMainContent.current

		// The title reads "Сообщение" until a result arrives, then gains the first item's number,
		// e.g. num 15 gives "Сообщение №15".
		LegacyScaffold(
			topBar = {
				LegacyTopAppBar(
					title = listOfNotNull(
						"Сообщение",
						stateWrapper.result?.items?.firstOrNull()?.let { "№${it.num}" }
					).joinToString(" "),
					containerColor = state.darkBackground,
					contentColor = state.darkContent
				)
			},
			{},
			content = {
				ru.velvebex.mh.shared.ui.WatchContent(
					state = stateWrapper,
					modifier = Modifier.fillMaxSize(),
					onRetry = source::retryAll
				) { items ->
					items.items.firstOrNull()?.let { claim ->
						ClaimDetailsContent(
							title = if (afterCreation) "Ваше сообщение зарегистрировано в системе" else null,
							details = claim,
							contentPadding = it,
							onShowAddress = {},
							onAddComment = {},
							onAgree = {},
							onDisagree = {}
						)
					}
				}
			}
		)
	}
}
