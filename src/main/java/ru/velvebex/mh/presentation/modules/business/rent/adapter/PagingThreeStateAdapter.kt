/*
 * Drives the loading and message rows of ThreeStateAdapter from paged list data. While any page is
 * loading it shows the loading item. Otherwise it shows the last error, an empty-state card, or
 * nothing.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.business.data.PagingLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse

class PagingThreeStateAdapter(
	val loadingItem: LoadingItem,
	val emptyConfiguration: MessageCardView.Configuration,
	@LayoutRes messageLayoutId: Int = R.layout.item_message_card,
	@LayoutRes loadingLayoutId: Int = R.layout.item_list_loading
) : ThreeStateAdapter(
	messageLayoutId = messageLayoutId,
	loadingLayoutId = loadingLayoutId
) {
	
	var refreshView: SwipeRefreshLayout? = null
	
	fun <D> bind(owner: LifecycleOwner, data: PagingLiveData<ListResponse<D>>) {
		data.observe(owner) {
			val pages = it.pages
			// Falls back to -1 when there is no page or no response, so the empty card appears
			// only for a reported total of exactly 0.
			val total = pages.lastOrNull()?.data?.response?.total ?: -1
			
			if (pages.any { p -> p?.isLoading == true }) {
				message = null
				// The swipe indicator already shows progress, so no loading item then
				if (refreshView?.isRefreshing == true) {
					loading = null
				} else {
					loading = loadingItem
				}
				
			} else {
				// Loading has finished, so the pull-to-refresh spinner is stopped before the
				// result is shown.
				refreshView?.isRefreshing = false
				val errors = pages.mapNotNull { p -> p?.error }
				if (errors.isNotEmpty()) {
					// Only the last error is shown, and the error card keeps just the dark theme
					// setting of the empty configuration.
					message = MessageCardView.ErrorConfiguration(
						config = MessageCardView.Configuration(darkTheme = emptyConfiguration.darkTheme),
						error = errors.last()
					)
				} else if (total == 0) {
					message = emptyConfiguration
				} else {
					message = null
				}
				
				loading = null
			}
		}
	}
}
