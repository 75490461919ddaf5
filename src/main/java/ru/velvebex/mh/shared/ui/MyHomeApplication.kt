/*
 * Wraps app content in a gate that shows it only after the current account's profile, its area
 * list and the configuration for the profile's city have loaded. All data comes from watcher
 * components of one ViewModelEntity. It is reduced to one state value: a Triple when everything is
 * ready, an error-and-component Pair on failure, or true while loading. A single when then picks
 * the content, an error panel with retry, or a spinner. The city config request needs the
 * profile's cityId, so it is only made once profile and areas both have results, and loaded values
 * reach descendants through composition locals.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.compose.LocalKoinScope
import org.koin.compose.currentKoinScope
import ru.velvebex.mh.shared.entity.Entity
import ru.velvebex.mh.shared.entity.ViewModelEntity
import ru.velvebex.mh.shared.entity.WatchComponent
import ru.velvebex.mh.shared.entity.getWatcherComponent
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.account.LocalAccount
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.city.ui.LocalAreas
import ru.velvebex.mh.shared.module.city.ui.LocalCity
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.core.data.NotificationCounter
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.module.core.ui.LocalCounters
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.ui.LocalProfile
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.viewmodel.Sync

@Composable
fun MyHomeApplication(content: @Composable () -> Unit) {
    val scope = currentKoinScope()
    // The AccountManager is looked up once per Koin scope, and the account is read once for the
    // life of this composition, so a later account change is not picked up here.
    val accountManager: AccountManager = remember(scope) { scope.get<AccountManager>() }
    val account = remember { accountManager.currentAccount }
    ApplicationTheme {
        if (account != null) {
            // The fixed key makes recompositions reuse the same ViewModelEntity; the factory
            // taking the account runs only when no entity exists yet under that key.
            val entity: Entity = viewModel<ViewModelEntity>(key = "app_entity") { ViewModelEntity(account) }
            val countersWc = entity.getWatcherComponent(NotificationCounter::class)
            val areasWc = entity.getWatcherComponent(Area::class)
            val profileWc = entity.getWatcherComponent(Profile::class)
            val cityConfigWc = entity.getWatcherComponent(CityConfig::class)
            // The Sync parameter is currently switched off; queries only use cached data
            val useSync = false
            // Keyed on content, so the same parameter list instance is handed to the areas and
            // profile watchers until a different content lambda arrives.
            val params = remember(content) {
                buildList<Parameter> {
                    add(Cached)
                    if (useSync) add(Sync())
                }
            }
            // Counters are requested with no parameters; a missing result becomes an empty map,
            // and for a repeated type the last pair wins, as associate does.
            val counters = (countersWc.get(emptyList()).result?.items ?: emptyList())
                .associate { (type, compCounter) -> type to compCounter }
            val areas = areasWc.get(params)
            val profile = profileWc.get(params)
            val areasError = areas.error
            val profileError = profile.error
            val profileResult = profile.result?.items?.firstOrNull()
            val areasResult = areas.result?.items
            CompositionLocalProvider(
                LocalAccount provides account,
                LocalKoinScope provides account.scope,
                LocalCounters provides counters
            ) {
                // The success branch is checked first, so an areas or profile error is shown only
                // while one of them still has no result.
                val stateData: Any = when {
                    profileResult != null && areasResult != null -> {
                        val cityConfigParams = remember(profileResult) {
                            // For a profile with cityId 5 this yields [CityId(5), Cached];
                            // remembering it per profile keeps the list stable until the profile
                            // changes.
                            listOf<Parameter>(CityId(profileResult.cityId), Cached) +
                                (if (useSync) listOf(Sync()) else emptyList())
                        }
                        val cityConfig = cityConfigWc.get(cityConfigParams)
                        val configError = cityConfig.error
                        val configResult = cityConfig.result?.items?.firstOrNull()
                        when {
                            // A config error takes precedence over a config result, and having
                            // neither falls back to true, the loading marker.
                            configError != null -> configError to cityConfigWc
                            configResult != null -> Triple(profileResult, areasResult, configResult)
                            else -> true
                        }
                    }
                    areasError != null -> areasError to areasWc
                    profileError != null -> profileError to profileWc
                    else -> true
                }
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    when (val state = stateData) {
                        is Triple<*, *, *> -> {
                            // The unchecked cast holds because stateData is only ever built as a
                            // Triple of profile, area list and city config above.
                            val (profile, areas, config) = state as Triple<Profile, List<Area>, CityConfig>
                            // The city can be null when no area contains a city with the profile's
                            // cityId, and it is provided as null in that case.
                            val city = remember(profile, areas) { areas.flatMap { it.cities }.find { it.id == profile.cityId } }
                            CompositionLocalProvider(
                                LocalProfile provides profile,
                                LocalAreas provides areas,
                                LocalCity provides city,
                                LocalCityConfig provides config,
                                content = content
                            )
                        }
                        is Pair<*, *> -> {
                            val (error, component) = state as Pair<Throwable, WatchComponent<*>>
                            // Retry calls retryAll on the watcher component that reported this
                            // error.
                            ErrorMessagePanel(error, component::retryAll, Modifier.padding(16.dp))
                        }
                        is Boolean -> CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
