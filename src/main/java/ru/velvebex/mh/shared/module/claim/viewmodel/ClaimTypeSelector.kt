/*
 * Waits on claim-type loading states until the requested type appears, then selects it as the
 * topic on the view model and cancels the scope to stop collecting.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import ru.velvebex.mh.shared.module.claim.data.ClaimCreateParameters
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.viewmodel.WatchState

/**
 * Подписчик на изменения состояния, чтобы дождаться загрузки тем обращений
 */
internal class ClaimTypeSelector(
	private val parameters: ClaimCreateParameters,
	private val model: CreateClaimViewModel,
	private val scope: CoroutineScope
) : FlowCollector<WatchState<ClaimTypes>> {
	override suspend fun emit(value: WatchState<ClaimTypes>) {
		// States without a result are skipped, and only the first item's types and groups are
		// searched.
		value.result?.items?.firstOrNull()?.let { topics ->
			val type = topics.types.firstOrNull { it.id == parameters.typeId }
			if (type != null) {
				// A missing group is passed as null.
				val group = topics.groups.firstOrNull { it.id == parameters.groupId }
				model.selectTopic(type, group, false)
				// после выбора темы выходим из подписки
				scope.cancel()
			}
		}
	}
}
