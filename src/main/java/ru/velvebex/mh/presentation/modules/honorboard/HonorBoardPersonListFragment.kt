/*
 * Shows honor-board people in a refreshable list backed by PersonListViewModel. Each list the
 * model publishes is pushed into the adapter, which picks a row layout from the item's class. The
 * pull-to-refresh spinner is cleared once the model is no longer loading. Row actions come back
 * through onAction: an error card retries the failed load, the board filter changes
 * selectedBoardId (which reloads people in the model), and a person row opens a details screen for
 * that person and the current board.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.honorboard.BoardGson
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.modules.claimsmodern.view.FiltersWithStatusItemView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class HonorBoardPersonListFragment : RefreshableListFragment() {
    lateinit var model: PersonListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is scoped to this fragment, so its constructor's board load runs once per
        // model instance rather than on every view recreation.
        model = ViewModelProvider(this).get(PersonListViewModel::class.java)

        model.items.observe(this, Observer { items ->
            if (!model.loading)
                refreshView.isRefreshing = false
            // The whole list is replaced on each emission; the model always posts a complete list.
            adapter.replaceItems(items)
        })
    }

    override fun onCreateAdapter(): AnyBindableAdapter {
        // Three message kinds (Configuration, ErrorConfiguration and Throwable) share the
        // item_message_card layout.
        val provider = AnyBindableAdapter.ClassMapLayoutIdProvider(
            mapOf(
                FiltersWithStatusItemView.Content::class.java to R.layout.item_filters_with_status,
                PersonGson::class.java to R.layout.item_honor_board_person,
                LoadingItem::class.java to R.layout.item_list_loading,
                MessageCardView.Configuration::class.java to R.layout.item_message_card,
                MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card,
                Throwable::class.java to R.layout.item_message_card
            )
        )
        return AnyBindableAdapter(LayoutInflater.from(requireContext()), this, provider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no item animator, each full replacement of the list is drawn without change
        // animations.
        recyclerView.itemAnimator = null
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads people if boards are already known, otherwise boards.
        model.refresh()
    }

    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        element: View?,
        data: Any?
    ) {
        // The error card's action repeats whichever load failed.
        if (item is MessageCardView.ErrorConfiguration)
            model.retry()
        else if (item is FiltersWithStatusItemView.Content) {
            (data as? List<*>)?.apply {
                // Data is taken as the selected boards; an empty selection or a non-board first
                // entry gives -1. Picking board 7 while 3 is selected starts a people query for
                // board 7, and re-picking 3 does nothing.
                model.selectedBoardId = (firstOrNull() as? BoardGson)?.id ?: -1
            }
        } else if (item is PersonGson) {
            // With no context (fragment detached) the tap is ignored.
            context?.apply {
                // A single-screen stack whose arguments carry the tapped person and the board id,
                // so the details screen can show the person at once and reload it.
                val descriptors = listOf(
                    FragmentDescriptor(
                        HonorBoardPersonDetailsFragment::class.java,
                        HonorBoardPersonDetailsFragment.createArguments(
                            this,
                            item,
                            model.selectedBoardId
                        )
                    )
                )
                startActivity(StackNavigationActivity.createIntent(this, descriptors))
            }
        }
    }
}
