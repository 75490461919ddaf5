/*
 * Shows a list screen for a renter's office: a banner built from the loaded office data, then a
 * loading row or error card below it. Both parts follow the view model's data stream. Creating an
 * office first checks phone confirmation, then follows the view model's create stream, whose
 * finished result shows either an error dialog or the agreements screen. Pull-to-refresh and
 * error-card actions reload the data. Adapters are built in onCreate and attached to the list in
 * onViewCreated, so onCreate must have run first.
 */
package ru.velvebex.mh.presentation.modules.business

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.business.adapter.ClassViewTypeResolver
import ru.velvebex.mh.presentation.modules.business.adapter.LayoutViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.adapter.ListAdapter
import ru.velvebex.mh.presentation.modules.business.rent.AgreementsFragment
import ru.velvebex.mh.presentation.modules.business.rent.adapter.ThreeStateAdapter
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.BannerHolder
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.ConfirmPhoneDialogFragment
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class BusinessServicesFragment : BaseListFragment(), StackFragment, ActionListener, ConfirmPhoneDialogFragment.Callbacks {

    override val navigationItem = StackFragment.NavigationItem()

    /**
     * One loading placeholder is reused for every emission while the first load still has no data.
     */
    private val loadingItem = LoadingItem(-1, null)

    private lateinit var listAdapter: ListAdapter<Any, RecyclerView.ViewHolder>
    private lateinit var threeStateAdapter: ThreeStateAdapter
    private lateinit var concatAdapter: ConcatAdapter

    lateinit var viewModel: BusinessServicesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItem.title = getString(R.string.navigation_menu_business_services)

        viewModel = ViewModelProvider(this).get(BusinessServicesViewModel::class.java)

        // The provider map and the class resolver must share this number, or banner items would
        // get no BannerHolder.
        val bannerViewType = 10
        val viewHolderProviders = mapOf(
            bannerViewType to LayoutViewHolderProvider(
                R.layout.item_rent_service_banner,
                BannerHolder::class.java,
            )
        )
        val types = mapOf<Class<*>, Int>(
            BannerHolder.Item::class.java to bannerViewType,
        )
        val viewTypeResolver = ClassViewTypeResolver(types)

        listAdapter = ListAdapter<Any, RecyclerView.ViewHolder>().apply {
            addViewHolderProviders(viewHolderProviders)
        }

        listAdapter.addViewTypeResolver(viewTypeResolver)

        threeStateAdapter = ThreeStateAdapter()

        concatAdapter = ConcatAdapter(listAdapter, threeStateAdapter)

        // The list is rebuilt on every emission. A reload over existing data keeps the banner and
        // shows no loading row. The error card appears only once loading has stopped, and any
        // other state removes it.
        viewModel.data.observe(this) {
            updateItems()
            threeStateAdapter.loading = if (it.isLoading && it.data == null) loadingItem else null
            if (it.error != null && !it.isLoading) {
                threeStateAdapter.message = MessageCardView.ErrorConfiguration(MessageCardView.Configuration(), it.error)
            } else {
                threeStateAdapter.message = null
            }
        }

        // The agreements screen opens only after creation has finished with data and no error. A
        // failed creation shows a dialog instead.
        // A result already held when this fragment starts observing was handled before, so it is
        // skipped.
        val handledCreate = viewModel.create.value
        viewModel.create.observe(this) {
            // This is a reference check, so a new result equal to the handled one is still
            // processed.
            if (it === handledCreate) return@observe
            if (!it.isLoading) {
                if (it.error != null) {
                    showErrorDialog(it.error)
                } else if (it.data != null) {
                    showAgreements()
                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloading is left to the data stream. The spinner is cleared later in updateItems, once
        // a value arrives that is not loading.
        viewModel.data.notifyStale()
    }

    private fun updateItems() {
        val items = ArrayList<Any>()
        val data = viewModel.data
        // Only a value explicitly not loading stops the spinner; a null value leaves it running.
        if (data.value?.isLoading == false) {
            refreshView?.isRefreshing = false
        }
        val renter = data.value?.data
        if (renter != null) {
            items.add(BannerHolder.Item(renter.entity, 1))
        }
        // The whole list is replaced, so without renter data the list becomes empty and only the
        // state adapter shows.
        listAdapter.replace(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // concatAdapter already exists here, because onCreate runs before onViewCreated.
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = concatAdapter
    }

    fun createRentersOffice() {
        // Without a loaded profile nothing happens
        val profile = getRootManager(this)?.user?.profile?.value ?: return
        val confirm = profile.confirm

        // A missing confirmation counts as unconfirmed. The dialog reports back through
        // onFinalButtonClick, which then starts creation.
        if (confirm == null || !confirm.isPhone) {
            ConfirmPhoneDialogFragment().apply {
                show(this@BusinessServicesFragment.childFragmentManager, "confirm_phone")
            }
        } else {
            viewModel.createOffice()
        }
    }

    fun showAgreements() {
        (activity as? StackNavigationActivity)?.showFragment(FragmentDescriptor(AgreementsFragment::class.java, null))
    }

    fun showRentFeatures() {
        (activity as? StackNavigationActivity)?.showFragment(FragmentDescriptor(FeaturesFragment::class.java, null))
    }

    /**
     * Any action carrying an error configuration or a throwable retries the load; the action name
     * and view are ignored.
     */
    override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
        if (data is MessageCardView.ErrorConfiguration || data is Throwable) {
            viewModel.data.load()
        }
    }

    override fun onFinalButtonClick(fragment: ConfirmPhoneDialogFragment, success: Boolean, button: View) {
        // A cancelled or failed confirmation leaves the office uncreated.
        if (success) {
            viewModel.createOffice()
        }
    }
}
