/*
 * Reacts to profile loading states by pointing the claim types and city config at the profile's
 * city.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.viewmodel.WatchState

internal class ProfileCityCollector(
	private val model: CreateClaimViewModel
) : FlowCollector<WatchState<Profile>> {
	override suspend fun emit(value: WatchState<Profile>) {
		value.result?.items?.firstOrNull()?.cityId?.let { cityId ->
			model.types.replaceParameter(CityId(cityId))
			model.cityConfig.replaceParameter(CityId(cityId))
			// Sets a city built from the id alone, with the id as its name, only if no city is
			// chosen yet.
			if (model.city.value == null) model.city.value = Area.City(cityId, cityId.toString(), null, null, null, null)
		}
	}
}
