/*
 * Shows one claim's details as a refreshable list of cards and turns taps on those cards into
 * dialogs, a map screen, an image gallery or an external document viewer. The nested ViewModel
 * loads the claim by id from the claims repository and maps it to ClaimDetail. It then posts a new
 * dataVersion, and the fragment observes that to rebuild the whole list in updateView. The
 * ViewModel also reloads when repository events report changed items. Setting claimId from the
 * arguments in onCreate starts the first load, and the ViewModel holds a fragment reference only
 * between onResume and onPause so it can show close-claim errors.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.fragment

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.mapstruct.factory.Mappers

import ru.velvebex.mh.R
import ru.velvebex.mh.data.mapper.ClaimMapper
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.claimsmodern.view.CardTitleView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.ClaimMapView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.ClaimUpdateView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.gallery.GalleryModule
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.map.MapActivity
import ru.velvebex.mh.presentation.modules.opendata.model.Repository
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment

/**
 * Acts as the listener for adapter item actions, swipe-to-refresh and the close-claim bottom sheet
 * buttons.
 */
class ClaimDetailsFragment : Fragment(), AnyBindableAdapter.ActionListener,
    SwipeRefreshLayout.OnRefreshListener,
    BottomSheetAlertDialogFragment.Callback {

    companion object {
        private const val ARG_CLAIM_ID = "claim_id"
        private const val ARG_AFTER_CREATION = "after_creation"

        /**
         * The keys written here are read back in onCreate with defaults of -1 for the id and false
         * for the flag.
         */
        fun createArguments(claimId: Long, afterCreation: Boolean) = Bundle().apply {
            putLong(ARG_CLAIM_ID, claimId)
            putBoolean(ARG_AFTER_CREATION, afterCreation)
        }

        fun newInstance(claimId: Long, afterCreation: Boolean) =
                ClaimDetailsFragment().apply {
                    arguments = createArguments(claimId, afterCreation)
                }
    }

    /**
     * Keeps the loaded result and error across fragment recreation and signals changes through
     * dataVersion rather than exposing the data as LiveData.
     */
    class ViewModel(application: Application): MyHouseViewModel(application) {
        private var disposable: Disposable? = null
        private var eventsDisposable: Disposable? = null
        var result: ClaimDetail? = null
        var error: Throwable? = null
        /**
         * Holds a timestamp whose value the fragment ignores; each posted value only tells the
         * observer to rebuild from result and error.
         */
        var dataVersion: MutableLiveData<Long> = MutableLiveData()
        /**
         * Reloads only when the id actually changes. After a rotation, onCreate sets the same id
         * again, for example 42 over 42, on the retained instance, so no second request is made.
         */
        var claimId: Long = -1
            set(value) {
                if (value != field) {
                    field = value
                    load()
                }
            }
        var fragment: Fragment? = null

        /**
         * This subscription lives for the whole ViewModel and is disposed in onCleared.
         */
        init {
            eventsDisposable = root.claims.repository.events
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    if (event is Repository.ItemsChanged) {
                        // Events typed "read" never reload. An event whose claim_id is a Long
                        // reloads only when it matches this claim, and an event without a Long
                        // claim_id reloads regardless of which claim it concerns.
                        if (event.attributes?.get("type") != "read") {
                            val claimId = (event.attributes?.get("claim_id") as? Long)
                            if (claimId != null) {
                                if (claimId == this.claimId) {
                                    load()
                                }
                            } else {
                                load()
                            }
                        }
                    }
                }
        }

        /**
         * True while a query subscription is pending, because the completion callback clears the
         * disposable before notifying.
         */
        fun isLoading() = disposable != null

        /**
         * The previous result is kept while reloading, so the details stay visible under the
         * refresh spinner. Disposing the old subscription first means only the latest request can
         * write result and error.
         */
        fun load() {
            error = null
            disposable?.dispose()
            disposable = serviceMaker.root.claims.repository.query(claimId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result, error ->
                    disposable = null
                    // On failure result is null, so the old details are replaced and updateView
                    // falls through to the error card.
                    this.result = result?.let {
                        (Mappers.getMapper(ClaimMapper::class.java)).transformClaimDetailGson(it)
                    }
                    this.error = error
                    notifyChanged()
                }
            // This first notification lets the view show the loading state before any result
            // arrives.
            notifyChanged()
        }

        /**
         * A successful close has no handling here. An error is shown only while a fragment is
         * attached, which is between onResume and onPause.
         */
        fun closeClaim() {
            root.claims.repository.closeClaim(claimId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _, error ->
                    if (error != null && fragment != null) {
                        fragment!!.showErrorDialog(error)
                    }
                }
        }

        override fun onCleared() {
            super.onCleared()
            eventsDisposable?.dispose()
            disposable?.dispose()
        }

        /**
         * postValue lets several notifications posted before the main thread runs reach the
         * observer as a single update.
         */
        private fun notifyChanged() {
            dataVersion.postValue(System.currentTimeMillis())
        }
    }

    private lateinit var viewModel: ViewModel
    /**
     * When true, a banner message is placed above the claim header.
     */
    private var afterCreation = false
    lateinit var adapter: AnyBindableAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the same ViewModel instance comes back after a configuration
        // change.
        viewModel = ViewModelProvider(this).get(ViewModel::class.java)
        arguments?.also {
            viewModel.claimId = it.getLong(ARG_CLAIM_ID, -1)
            afterCreation = it.getBoolean(ARG_AFTER_CREATION, false)
        }
        // Bound to the fragment lifecycle, so updates are delivered only once it is started, after
        // onViewCreated has set the lateinit views that updateView uses.
        viewModel.dataVersion.observe(this) {
            updateView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_list_refreshable, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout = view.findViewById(R.id.swipe_refresh)
        recyclerView = view.findViewById(R.id.rv_data)
        recyclerView.setPadding(0, 0, 0, 0)
        // Maps each item class to the row layout the adapter inflates for it.
        val providerMap = mapOf(
            ClaimDetail::class.java to R.layout.item_claim_details_header,
            ClaimUpdateView.Content::class.java to R.layout.item_claim_details_update,
            CardTitleView.Content::class.java to R.layout.item_claim_details_card_title_with_wide_button,
            LoadingItem::class.java to R.layout.item_list_loading,
            MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card
        )
        adapter = AnyBindableAdapter(
            LayoutInflater.from(view.context),
            this,
            AnyBindableAdapter.ClassMapLayoutIdProvider(providerMap)
        )
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        // Every update replaces the whole list, and removing the animator stops each rebuild from
        // animating every row.
        recyclerView.itemAnimator = null
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fragment = this
    }

    override fun onPause() {
        super.onPause()
        viewModel.fragment = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_claim_details, menu)
        // Hidden until a result is loaded and its permissions allow comments; updateView calls
        // invalidateOptionsMenu, so this is re-evaluated after each load.
        menu.findItem(R.id.close).isVisible = viewModel.result?.allowed?.isComment() == true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> {
                showCloseClaimDialog()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rebuilds the full item list from one of three states: a loaded result, an error with no
     * result, or neither, which shows a loading row.
     */
    private fun updateView() {
        activity?.invalidateOptionsMenu()
        val items = mutableListOf<Any>()
        val result = viewModel.result
        val error = viewModel.error
        // While a request is pending the spinner is left as it is, and it is stopped once nothing
        // is loading.
        if (!viewModel.isLoading()) refreshLayout.isRefreshing = false
        if (result != null) {
            if (afterCreation) {
                items.add(
                    LayoutIdItem(
                        R.layout.layout_banner_message,
                        "Ваше сообщение зарегистрировано в системе"
                    )
                )
            }
            items.add(result)
            val updates = result.updates
            // Every card after the header depends on there being updates, so a claim with zero
            // updates shows only the optional banner and the header.
            if (updates.isNotEmpty()) {
                // The title icon is shown only when comments are allowed. The tap on card 1 opens
                // the comment dialog either way.
                val iconDrawable = result.allowed?.takeIf { it.isComment() }?.let {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_chat_bubble)
                    }
                // Card ids 1 (history), 2 (description) and 3 (location) are handled in onAction
                items.add(
                    CardTitleView.Content(
                        1,
                        getString(R.string.my_claims_history_update_title),
                        iconDrawable
                    )
                )
                // Only the last update is flagged; with three updates, indexes 0 and 1 get false
                // and index 2 gets true.
                result.updates.run {
                    forEachIndexed { index, update ->
                        items.add(
                            ClaimUpdateView.Content(
                                update,
                                index == lastIndex
                            )
                        )
                    }
                }
                items.add(LayoutIdItem(R.layout.item_claim_details_card_footer, null))
                items.add(
                    CardTitleView.Content(
                        2L,
                        "Описание сообщения",
                        null
                    )
                )
                items.add(LayoutIdItem(R.layout.item_claim_details_description, result))
                items.add(LayoutIdItem(R.layout.item_claim_details_card_footer, null))
                // The location card appears only for a non-blank geoObject, the same value showMap
                // passes to the map screen.
                if (!result.geoObject.isNullOrBlank()) {
                    items.add(
                        CardTitleView.Content(
                            3L,
                            "Местоположение",
                            null
                        )
                    )
                    items.add(
                        LayoutIdItem(
                            R.layout.item_claim_details_map,
                            ClaimMapView.Content(
                                null,
                                result.mapImage,
                                0f
                            )
                        )
                    )
                }
            }
        } else if (error != null) {
            items.add(
                MessageCardView.ErrorConfiguration(
                    MessageCardView.Configuration(),
                    error
                )
            )
        } else {
            items.add(LoadingItem(-1, null))
        }
        // The adapter receives a complete new list on every rebuild.
        adapter.replaceItems(items)
    }

    /**
     * Turns the map row's index within its section into a flat adapter position by adding up the
     * sizes of the sections before it. With sections of sizes 3 and 5 and the map at index 2 of
     * the second, the position is 3 + 2 = 5. Without a map row nothing scrolls.
     */
    private fun scrollToMap() {
        var position = 0
        var mapIndex = -1
        sections@ for (i in 0 until adapter.sectionsCount) {
            val section = adapter.getSection(i)
            for (j in 0 until section.size) {
                val item = section[j]
                if (item is LayoutIdItem && item.layoutId == R.layout.item_claim_details_map) {
                    mapIndex = position + j
                    break@sections
                }
            }
            position += section.size
        }
        if (mapIndex >= 0) {
            recyclerView.smoothScrollToPosition(mapIndex)
        }
    }

    /**
     * Dispatches on item type, then on card id or tapped view id. The attachment check at the end
     * runs for any item type whose action carries an AttachedFile.
     */
    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        view: View?,
        data: Any?
    ) {
        if (item is CardTitleView.Content) {
            // Card 2 (description) has no action.
            when (item.id) {
                1L -> showCommentDialog(false)
                3L -> showMap()
            }
        } else if (item is ClaimUpdateView.Content) {
            when (view?.id) {
                // The primary button opens the comment dialog in confirm mode, and the secondary
                // button opens the decline dialog.
                R.id.primary_button -> showCommentDialog(true)
                R.id.secondary_button -> showDeclineDialog()
            }
        } else if (item is MessageCardView.ErrorConfiguration) {
            // Tapping the error card retries the load.
            viewModel.load()
        } else if (item is ClaimDetail) {
            if (view != null) {
                when (view.id) {
                    R.id.address_icon -> scrollToMap()
                }
            }
        } else if (item is LayoutIdItem) {
            when (item.layoutId) {
                R.layout.item_claim_details_map -> showMap()
            }
        }
        if (data is ClaimDetailGson.AttachedFile) {
            if (!data.url.isNullOrBlank()) {
                // Files whose type starts with "image" open in the gallery and all others go to an
                // external viewer. Attachments with a blank URL are ignored.
                if (data.type?.startsWith("image") == true) {
                    showGallery(data.url)
                } else {
                    showDocument(data.url)
                }
            }
        }
    }

    private fun showMap() {
        context?.let { ctx ->
            viewModel.result?.geoObject?.let {
                startActivity(MapActivity.createIntent(ctx, it, "Местоположение"))
            }
        }
    }

    private fun showCommentDialog(confirm: Boolean) {
        // The comment and decline dialogs share the "message" tag in the child fragment manager.
        CreateTicketDialogFragment.newClaimMessageInstance(viewModel.claimId, confirm).also {
            it.show(childFragmentManager, "message")
        }
    }

    private fun showDeclineDialog() {
        CreateTicketDialogFragment.newDeclineClaimMessageInstance(viewModel.claimId).also {
            it.show(childFragmentManager, "message")
        }
    }

    private fun showCloseClaimDialog() {
        // The close title doubles as the label of the confirming button.
        val fragment = BottomSheetAlertDialogFragment.newInstance(
            getString(R.string.title_close_claim),
            getString(R.string.msg_close_claim),
            getString(R.string.title_close_claim),
            getString(R.string.str_cancel)
        )
        fragment.show(childFragmentManager, "close_claim")
    }

    override fun onAlertButtonPress(
        fragment: BottomSheetAlertDialogFragment,
        button: Button?,
        index: Int
    ) {
        fragment.dismiss()
        // Only button index 0 is acted on. The dialog is dismissed for every index before the
        // claim is closed.
        when (index) {
            0 -> {
                viewModel.closeClaim()
            }
        }
    }

    override fun onAlertDismiss(fragment: BottomSheetAlertDialogFragment) {
    }

    private fun showDocument(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A chooser is shown instead of a default app, so the user picks which app opens the URL.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Builds the gallery list from the images of all updates in order, then from the claim's own
     * image files. It opens at the tapped URL, so [a, b, c] with b tapped opens at index 1. An
     * unknown x is inserted first, giving [x, a, b, c] at index 0. With duplicate links, indexOf
     * picks the first one.
     */
    private fun showGallery(start: String) {
        val images = mutableListOf<String>()
        viewModel.result?.also { result ->
            for (update in result.updates) {
                update.files.images?.forEach {
                    it.link?.let { link ->
                        if (link.isNotBlank()) {
                            images.add(link)
                        }
                    }
                }
            }
            result.files?.forEach {
                if (it.type?.startsWith("image") == true) {
                    val url = it.url
                    if (!url.isNullOrBlank()) {
                        images.add(url)
                    }
                }
            }
        }
        var index = images.indexOf(start)
        if (index < 0) {
            images.add(0, start)
            index = 0
        }
        val intent = GalleryModule().createIntent(requireActivity(), images, index)
        startActivity(intent)
    }

    override fun onRefresh() {
        // The spinner started by the swipe is stopped by updateView once this load finishes.
        viewModel.load()
    }
}
