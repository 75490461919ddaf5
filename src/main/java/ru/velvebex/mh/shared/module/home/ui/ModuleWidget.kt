/*
 * Shows one city module as a home-screen Widget whose id and title come from the module.
 * External-links modules get a titled column, and every other kind is wrapped in
 * HomeScreenWidgetCard with a counter from LocalCounters. The card body is chosen by module kind,
 * with cityId passed to the content widgets that take it.
 */
package ru.velvebex.mh.shared.module.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.shared.module.article.ui.NewsWidget
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.cityprogram.ui.CityProgramsWidget
import ru.velvebex.mh.shared.module.claim.ui.ClaimsWidgetContent
import ru.velvebex.mh.shared.module.core.data.counterId
import ru.velvebex.mh.shared.module.core.ui.LocalCounters
import ru.velvebex.mh.shared.module.externallinks.ui.ExternalLinksWidget
import ru.velvebex.mh.shared.module.voting.ui.VotingWidgetContent

class ModuleWidget(val cityId: Long, val module: CityConfig.Module) : Widget {
    override val id: Long
        get() = module.id
    override val title: String
        get() = module.title

    @Composable
    override fun Content() {
        // This branch bypasses the card, so external links never show a counter badge, and the
        // title is padded by hand to 16 dp.
        if (module.kind == CityConfig.Module.Kind.EXTERNAL_LINKS) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 16.sp
                )
                ExternalLinksWidget()
            }
        } else {
            // A null kind short-circuits to a null id, which skips the counter lookup and hands
            // the card a null count.
            val notificationKind =
                module.kind?.counterId
            val notifications = notificationKind?.let {
                LocalCounters.current[it]
            }

            HomeScreenWidgetCard(
                value = id,
                count = notifications,
                title = title
            ) {
                // Kinds not listed here, and a null kind, leave the card body empty; both news
                // kinds share NewsWidget with a different category string.
                when (module.kind) {
                    CityConfig.Module.Kind.CITY_PROGRAM -> CityProgramsWidget(cityId)
                    CityConfig.Module.Kind.ADMINISTRATION_ARTICLE -> NewsWidget(cityId, "administration")
                    CityConfig.Module.Kind.CITY_NEWS -> NewsWidget(cityId, "city")
                    CityConfig.Module.Kind.VOTING -> VotingWidgetContent(cityId)
                    CityConfig.Module.Kind.CLAIMS -> ClaimsWidgetContent()
                    else -> {}
                }
            }
        }
    }
}
