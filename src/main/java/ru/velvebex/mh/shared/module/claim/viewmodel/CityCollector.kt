/*
 * Copies each city emitted by a flow, null included, into the view model's city state.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.velvebex.mh.shared.module.city.data.Area

internal class CityCollector(
	private val model: CreateClaimViewModel
) : FlowCollector<Area.City?> {
	override suspend fun emit(value: Area.City?) {
		model.city.value = value
	}
}
