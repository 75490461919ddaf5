/*
 * Shows the user rating list as a pull-to-refresh screen backed by RatingListViewModel. The
 * fragment observes the view model's item list and hands each emission to an adapter that picks a
 * layout by item class. It stops the refresh spinner once no load is running. Pull-to-refresh and
 * taps on error rows both ask the view model to load again.
 */
package ru.velvebex.mh.presentation.modules.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.velvebex.mh.R
import ru.velvebex.mh.core.rootManager
import ru.velvebex.mh.data.model.gson.rating.UserRatingGson
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.honorboard.RefreshableListFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class RatingListFragment : RefreshableListFragment(), StackFragment {
    lateinit var viewModel: RatingListViewModel
    override val navigationItem: StackFragment.NavigationItem = StackFragment.NavigationItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title comes from the configured user rating module when one is found; otherwise it
        // falls back to the string resource.
        navigationItem.title = rootManager?.cities?.config?.findModule(AppModule.USER_RATING.id)?.title
                ?: getString(R.string.navigation_menu_user_rating)
        viewModel = ViewModelProvider(this)[RatingListViewModel::class.java]
        viewModel.items.observe(this) {
            // A refresh emits interim lists before its data arrives, so the spinner is only
            // stopped once isLoading reports false.
            if (!viewModel.isLoading) {
                refreshView.isRefreshing = false
            }
            adapter.replaceItems(it!!)
        }
    }

    override fun onCreateAdapter(): AnyBindableAdapter {
        // Rows are matched by their class, so errors (any Throwable) and both message card
        // configurations share one card layout.
        val layoutIddsProvider = AnyBindableAdapter.ClassMapLayoutIdProvider(mapOf(
                UserRatingGson::class.java to R.layout.item_user_rating,
                LoadingItem::class.java to R.layout.item_list_loading,
                MessageCardView.Configuration::class.java to R.layout.item_message_card,
                MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card,
                Throwable::class.java to R.layout.item_message_card))
        return AnyBindableAdapter(LayoutInflater.from(requireContext()), this,
                layoutIddsProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.itemAnimator = null
    }

    override fun onRefresh() {
        super.onRefresh()

        // Refresh mode keeps the loading row out of the list, which leaves the spinner as the only
        // progress indicator.
        viewModel.loadData(true)
    }

    override fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?) {
        // Only error rows react to actions; taps on rating rows or on the empty card do nothing. A
        // retry uses plain loading mode, so a loading row appears at the top.
        if (item !is Throwable && item !is MessageCardView.ErrorConfiguration) return

        viewModel.loadData()
    }
}
