/*
 * Shows a list of rental agreements: a header rebuilt from the agreements view model, followed by
 * a feed and its state footer from the base class. onCreate builds one ConcatAdapter from the
 * header ListAdapter, feedAdapter and threeStateAdapter, and onViewCreated attaches it to the
 * recycler view. Each change to the agreements data or the remote-refresh state calls
 * updateHeader. That rebuilds the header items and, through setShowFeed, adds or removes the feed
 * part of the adapter. Card, banner and menu clicks open other screens through
 * StackNavigationActivity or start the add-agreement activity.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.presentation.modules.business.FeaturesFragment
import ru.velvebex.mh.presentation.modules.business.adapter.ClassViewTypeResolver
import ru.velvebex.mh.presentation.modules.business.adapter.LayoutViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.adapter.ListAdapter
import ru.velvebex.mh.presentation.modules.business.adapter.ListResponseAdapter
import ru.velvebex.mh.presentation.modules.business.rent.adapter.ActionItem
import ru.velvebex.mh.presentation.modules.business.rent.adapter.HorizontalGalleryItem
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.AgreementCardHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.BaseAgreementHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.DashedButtonHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.HorizontalGalleryHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.ImageBannerHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.SubheadHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.SyncPanelHolder
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

class AgreementsFragment : BaseUpdateFeedFragment(), StackFragment, BaseAgreementHolder.Callbacks,
    ImageBannerHolder.Callback, Toolbar.OnMenuItemClickListener {
    override val navigationItem = StackFragment.NavigationItem()
    lateinit var agreementsViewModel: AgreementsViewModel
    private val renameHelper = RenameAgreementHelper()
    protected lateinit var adapter: ConcatAdapter
    protected lateinit var headerAdapter: ListAdapter<Any, RecyclerView.ViewHolder>
    protected lateinit var agreementsConcatAdapter: ConcatAdapter
    protected lateinit var agreementsAdapter: ListResponseAdapter<AgreementGson, AgreementCardHolder>
    /**
     * Starts true because the initial ConcatAdapter already contains the feed and footer adapters,
     * so the first setShowFeed(true) changes nothing.
     */
    private var showFeed = true
    private lateinit var bannerItemContent: ImageBannerHolder.Content

    // The feed and its state footer are shown only when there are agreements
    private fun setShowFeed(value: Boolean) {
        if (showFeed != value) {
            showFeed = value;
            if (value) {
                // The contains checks keep an adapter from being added twice. addAdapter appends
                // at the end, so after re-adding, the feed again follows the header and the state
                // footer comes last.
                if (!adapter.adapters.contains(feedAdapter))
                    adapter.addAdapter(feedAdapter)
                if (!adapter.adapters.contains(threeStateAdapter))
                    adapter.addAdapter(threeStateAdapter)
            } else {
                // Removing an adapter that is not present just returns false, so this branch is
                // harmless when called repeatedly.
                adapter.removeAdapter(feedAdapter)
                adapter.removeAdapter(threeStateAdapter)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItem.title = "Мои договоры"
        navigationItem.menu = R.menu.fragment_rent_agreements
        agreementsViewModel = ViewModelProvider(this)[AgreementsViewModel::class.java]
        feedViewModel.configure(null)
        // Built once and reused each time the agreement total is zero.
        bannerItemContent = ImageBannerHolder.Content(
            80,
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_empty_rental_agreements),
            "Возможности\nпосле подключения",
            "Узнать",
            true
        )
        // View type ids only need to be unique inside headerAdapter, because the ConcatAdapter
        // below isolates view types and remaps them per child adapter.
        val gallery = 12
        val syncPanel = 14
        val title = 3
        val banner = 21

        val viewHolderProviders = mapOf(
            gallery to LayoutViewHolderProvider(
                R.layout.item_rent_horizontal_gallery,
                HorizontalGalleryHolder::class.java
            ),
            syncPanel to LayoutViewHolderProvider(
                R.layout.item_rent_sync_panel,
                SyncPanelHolder::class.java
            ),
            title to LayoutViewHolderProvider(
                R.layout.item_subheader_status_dark,
                SubheadHolder::class.java
            ),
            banner to LayoutViewHolderProvider(
                R.layout.item_image_banner, ImageBannerHolder::class.java
            ),
        )
        // Header items are matched to layouts by their class. For example, the plain String "Лента
        // по договорам" resolves to title (3) and is drawn by SubheadHolder.
        val resolveViewTypes = mapOf(
            SyncPanelHolder.Item::class.java to syncPanel,
            HorizontalGalleryItem::class.java to gallery,
            String::class.java to title,
            ImageBannerHolder.Content::class.java to banner
        )
        val viewTypeResolver = ClassViewTypeResolver(resolveViewTypes)
        // Must run before the observers below are registered, since updateHeader puts
        // agreementsConcatAdapter into the gallery item.
        createGalleryAdapter()
        this.headerAdapter = ListAdapter()
        // The outer ConcatAdapter uses NO_STABLE_IDS, so the combined adapter still reports no
        // stable ids.
        headerAdapter.setHasStableIds(true)
        headerAdapter.addViewHolderProviders(viewHolderProviders)
        headerAdapter.addViewTypeResolver(viewTypeResolver)
        val cfg =
            ConcatAdapter.Config.Builder().setIsolateViewTypes(true).setStableIdMode(
                ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS
            ).build()
        // Order matters: header first, then feed, then the three-state footer. setShowFeed relies
        // on the feed pair being at the end.
        adapter =
            ConcatAdapter(
                cfg,
                headerAdapter,
                feedAdapter,
                threeStateAdapter
            )
        agreementsAdapter.bind(this, agreementsViewModel.agreements)
        // Both observers rebuild the whole header; a refreshRemote change only alters the sync
        // panel's refreshing flag.
        agreementsViewModel.refreshRemote.observe(this) { updateHeader() }
        agreementsViewModel.agreements.observe(this) { updateHeader() }
        feedAdapter.bind(this, feedViewModel.data)
        threeStateAdapter.bind(this, feedViewModel.data)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the add item is handled. Returning false leaves other menu items to other handlers.
        return when (item.itemId) {
            R.id.add -> {
                showAddAgreement()
                true
            }

            else -> false
        }
    }

    /**
     * Builds the horizontal gallery content: the agreement cards followed by one trailing "add"
     * card. Both are joined into agreementsConcatAdapter, which updateHeader wraps in a
     * HorizontalGalleryItem.
     */
    private fun createGalleryAdapter() {
        val horizontalGalleryAdapter = ListResponseAdapter<AgreementGson, AgreementCardHolder>().apply {
            val cardType = 13
            addViewHolderProviders(
                mapOf(
                    cardType to LayoutViewHolderProvider(
                        R.layout.item_rent_agreement_card,
                        AgreementCardHolder::class.java
                    )
                )
            )
            addViewTypeResolver(
                ClassViewTypeResolver(
                    mapOf(
                        AgreementGson::class.java to cardType,
                    )
                )
            )
        }
        agreementsAdapter = horizontalGalleryAdapter
        val finalAdapter = ListAdapter<Any, RecyclerView.ViewHolder>().apply {
            val addCardType = 20
            addViewHolderProvider(
                addCardType,
                holderProvider = LayoutViewHolderProvider(
                    R.layout.item_rent_add_card,
                    DashedButtonHolder::class.java
                )
            )
            addViewTypeResolver(ClassViewTypeResolver(valueToItemType = mapOf(ActionItem::class.java to addCardType)))

            // The action item is added once here and stays after all cards because finalAdapter
            // follows the cards adapter.
            add(
                ActionItem(
                    100,
                    "Добавить новый договор",
                    R.drawable.ic_add
                )
            )
        }
        agreementsConcatAdapter = ConcatAdapter(horizontalGalleryAdapter, finalAdapter)
    }

    private fun updateHeader() {
        // Uses the total from the last loaded page. Before any page arrives the response is null,
        // so the header is cleared while the title and feed visibility stay as they were.
        val response = agreementsViewModel.agreements.value?.pages?.lastOrNull()?.data?.response
        val items = ArrayList<Any>()
        if (response != null) {
            val count = response.total
            items.apply {
                add(HorizontalGalleryItem(agreementsConcatAdapter, 0))
                // Example: total 5 gives the gallery, a sync panel, the subheading, a visible feed
                // and the title "Мои договоры (5)". Total 0 gives the gallery, the banner, a
                // hidden feed and the plain title.
                if (count > 0) {
                    val lastUpdated = getRootManager()?.rentersOffice?.lastUpdated
                    // The sync panel is left out when there is no root manager or no last-update
                    // time.
                    if (lastUpdated != null) {
                        val isRefreshing =
                            agreementsViewModel.refreshRemote.value?.isLoading == true
                        val text = SpannableStringBuilder().also {
                            BaseAgreementHolder.appendProperty(
                                AgreementGson.Item(
                                    "Обновлено:",
                                    DateTimeUtils.getRelativeOrFullTime(lastUpdated)
                                ), it
                            )
                        }
                        // isRefreshing is true only while refreshRemote reports loading; a null
                        // state counts as not refreshing.
                        add(SyncPanelHolder.Item(2, text, isRefreshing))
                    }
                    add("Лента по договорам")
                    setShowFeed(true)
                } else {
                    add(bannerItemContent)
                    setShowFeed(false)
                }
            }
            navigationItem.title =
                "Мои договоры${
                    if (count > 0)
                        " ($count)" else ""
                }"

        }
        // Always called, so an empty list empties the header.
        headerAdapter.replace(items)
    }

    /**
     * Reloads the agreements and the feed alongside the base refresh.
     */
    override fun onRefresh() {
        super.onRefresh()
        agreementsViewModel.agreements.refresh()
        feedViewModel.data.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(view.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The paging listener is tied to the feed data only; agreement cards are not paged by
        // scrolling.
        recyclerView.addOnScrollListener(
            PaymentHistoryFragment.EndlessScrollListener(
                layoutManager,
                feedViewModel.data
            )
        )
        // Set here because refreshView belongs to the view, which does not exist yet in onCreate.
        threeStateAdapter.refreshView = refreshView
    }

    fun showDetails(agreementId: String) {
        (activity as? StackNavigationActivity)?.apply {
            // Does nothing when the host activity is not a StackNavigationActivity; the same
            // applies to the banner action below.
            showFragment(AgreementDetailsFragment.newDescriptor(agreementId))
        }
    }

    fun refreshRemote() = agreementsViewModel.refreshRemote()

    override fun onClickEditButton(
        holder: BaseAgreementHolder,
        button: ImageButton
    ) {
        // A holder with no bound agreement is ignored, so the rename dialog always gets an id and
        // title.
        val item = holder.agreement ?: return
        renameHelper.showDialog(requireContext(), item.id, item.title)
    }

    override fun onActionClicked(holder: ImageBannerHolder, v: View) {
        (activity as? StackNavigationActivity)?.apply {
            // The banner action opens FeaturesFragment with null arguments.
            showFragment(FragmentDescriptor(FeaturesFragment::class.java, null))
        }
    }

    fun showAddAgreement() {
        // Adding an agreement uses a separate activity rather than the fragment stack.
        startActivity(
            AddRentAgreementActivity.createIntent(requireContext())
        )
    }
}
