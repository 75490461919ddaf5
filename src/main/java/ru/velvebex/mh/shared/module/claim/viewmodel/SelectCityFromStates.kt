/*
 * Picks a city for the first loaded profile from the loaded areas, or returns null while either
 * state has no result.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.viewmodel.WatchState

internal suspend fun selectCityFromStates(
	profile: WatchState<Profile>,
	city: WatchState<Area>
): Area.City? {
	return profile.result?.items?.firstOrNull()?.let { actualProfile ->
		city.result?.items?.let { actualCities ->
			CreateClaimViewModel.selectCity(actualProfile, actualCities)
		}
	}
}
