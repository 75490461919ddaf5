/*
 * Shows a home's detail information as one RecyclerView list built from the view model's homeInfo,
 * and turns row actions into scrolling, browser, dialer or navigation to other screens. injectDi
 * reads the Home from the fragment arguments and builds the DI component, and createPresenter and
 * createViewModel take their objects from it, so injectDi must run before either. onCreate builds
 * the adapter, and onCreateView binds the layout, fills the adapter and attaches it to the list.
 * From onStart to onStop a property callback rebuilds the list when homeInfo changes and shows the
 * error text when error changes. The retry buttons on the error and empty views both call
 * presenter.retry.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.DefaultItemAnimator

import org.parceler.Parcels

import ru.velvebex.mh.BR
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.utils.IntentUtils
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson
import ru.velvebex.mh.data.model.presentation.BaseModel
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Award
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Company
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Divider
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Footer
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HeaderInfo
import ru.velvebex.mh.data.model.presentation.home.homeInfo.InfoItemModel
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Map
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Passport
import ru.velvebex.mh.databinding.FragmentHomeInfoBinding
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModule
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsComponent
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoVmContract
import ru.velvebex.mh.presentation.modules.home.details.view.activity.HomeDetailsActivity
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.AwardDelegate
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.CompanyDelegate
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.DividerDelegate
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.FooterDelegate
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.HeaderDelegate
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.MapDelegate
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.PassportDelegate
import ru.velvebex.mh.presentation.modules.home.details.view.adapters.SectionInfoItemDelegate
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity

class HomeInfoFragment :
    AbstractFragment<HomeInfoVmContract.ViewModel, HomeInfoVmContract.Presenter>(),
    ActionClickListener {

    companion object {

        val TAG: String = "HomeInfoFragment"
        /**
         * The argument key is built from TAG, giving "HomeInfoFragment_ARG_HOME". newInstance
         * writes it and injectDi reads it, so both must keep using this one key.
         */
        private val ARG_HOME = TAG + "_ARG_HOME"

        @JvmStatic
        fun newInstance(home: Home): HomeInfoFragment {
            val fragment = HomeInfoFragment()
            val args = Bundle()
            // The Home is wrapped with Parceler so that injectDi can get it back with
            // Parcels.unwrap.
            args.putParcelable(ARG_HOME, Parcels.wrap(home))
            fragment.arguments = args
            return fragment
        }
    }

    private var mBinding: FragmentHomeInfoBinding? = null

    private var diComponent: HomeDetailsComponent? = null

    /**
     * Created in onCreate, before onCreateView uses it, so the same adapter and its items outlive
     * a recreated view.
     */
    private var mAdapter: BindableAdapter<List<BaseModel>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every delegate gets this fragment as its ActionClickListener, so row actions come back
        // to onActionClick.
        mAdapter = BindableAdapter(
            HeaderDelegate(this),
            PassportDelegate(this),
            CompanyDelegate(this),
            AwardDelegate(this),
            SectionInfoItemDelegate(this),
            MapDelegate(this),
            FooterDelegate(this),
            DividerDelegate(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.fragment_home_info, container, false)

        mBinding = DataBindingUtil.bind(v)
        mBinding!!.viewModel = viewModel

        val config = ListConfig.Builder(mAdapter)
            .setItemAnimator(DefaultItemAnimator())
            .setHasFixedSize(true)
            .build(activity)

        // Runs before the list is configured so already loaded data shows at once. If homeInfo is
        // still null nothing is added, and the list waits for the homeInfo callback.
        fillAdapter()

        config.applyConfig(activity, mBinding!!.rvHomeInfo)

        mBinding!!.nvError.setOnBtnClickListener(notifyViewListener)
        mBinding!!.nvEmpty.setOnBtnClickListener(notifyViewListener)

        return v
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so a homeInfo change made while the fragment is
        // stopped does not refill the list by itself.
        viewModel!!.addOnPropertyChangedCallback(vmObserver)
    }

    override fun onStop() {
        super.onStop()
        viewModel!!.removeOnPropertyChangedCallback(vmObserver)
    }

    override fun injectDi() {
        // requireArguments throws if the fragment was created without arguments, which newInstance
        // always sets.
        val home: Home = Parcels.unwrap(requireArguments().getParcelable(ARG_HOME))
        diComponent = AppDelegate.get().presentationComponents().homeDetailsComponent(
            HomeDetailsDaggerModule(
                home
            )
        )
    }

    override fun createPresenter(): HomeInfoVmContract.Presenter {
        // diComponent!! throws if injectDi has not run yet.
        return diComponent!!.homeInfoPresenter
    }

    override fun createViewModel(): HomeInfoVmContract.ViewModel {
        return diComponent!!.homeInfoViewModel
    }

    override fun onActionClick(view: View, actionType: String, model: Any?) {
        // The action strings must match the ones the delegates send. Any other string is ignored.
        when (actionType) {
            "click_top" -> {
                mBinding!!.rvHomeInfo.smoothScrollToPosition(0)
                // The safe cast leaves the app bar alone when the host activity is not a
                // HomeDetailsActivity. The scroll still happens.
                val activity = activity as? HomeDetailsActivity
                activity?.mBinding?.appbar?.setExpanded(true, true)
            }
            "details" -> {
                // The delegate must pass a Company for "details" and "call", because the cast
                // throws otherwise.
                val url = (model as Company).url
                IntentUtils.showBrowser(requireActivity(), url)
            }
            "call" -> {
                val phone = (model as Company).phone
                IntentUtils.showDial(requireActivity(), phone)
            }
            "click" -> if (model is InfoItemModel) {
                navigateFromItem(model)
            }
        }
    }

    private fun navigateFromItem(item: InfoItemModel) {
        val categoryId = item.categoryId
        val objectId = item.objectId
        val houseId = item.houseId

        val intent: Intent
        // categoryId takes priority, so an item with both categoryId and houseId opens
        // OpenDataActivity. objectId is passed even when null, and an item with neither id returns
        // without starting anything.
        if (categoryId != null) {
            intent = OpenDataActivity.createIntent(requireContext(), categoryId, objectId, true)
        } else if (houseId != null) {
            intent =
                HomeDetailsModule().createHomeDetailsActivityIntent(requireActivity(), Home().apply { extId = houseId })
        } else {
            return
        }

        startActivity(intent)
    }

    private val notifyViewListener = View.OnClickListener {
        presenter.retry()
    }

    private fun fillAdapter() {
        // With no homeInfo the adapter is left untouched, so any items already shown stay.
        val homeInfo = viewModel!!.homeInfo ?: return

        val list = ArrayList<BaseModel>()
        // Each section adds one Divider with its own id "0", "1" and so on, and the count grows
        // only when a section is added. For example, company and awards present, social empty and
        // municipal present give dividers "0", "1" and "2".
        var numDivider = 0

        if (homeInfo.company != null) {
            list.add(homeInfo.company!!)
            list.add(Divider(numDivider++.toString()))
        }

        // A null or empty awards list skips the whole section, header included.
        if (homeInfo.awards?.takeIf { it.isNotEmpty() } != null) {
            list.add(HeaderInfo(getString(R.string.fragment_home_info_title_awards)))
            for (item in homeInfo.awards!!) {
                val baseModel = Award().apply {
                    name = item.name
                    description = item.desc
                    image = item.image
                }
                list.add(baseModel)
            }
            list.add(Divider(numDivider++.toString()))
        }

        // addItemsSection returns the next divider number, so reassigning it keeps the ids
        // unbroken across skipped sections.
        numDivider = addItemsSection(
            list,
            numDivider,
            getString(R.string.fragment_home_info_title_organizations),
            homeInfo.social
        )
        numDivider = addItemsSection(
            list,
            numDivider,
            getString(R.string.fragment_home_info_title_reference),
            homeInfo.municipal
        )
        numDivider = addItemsSection(
            list,
            numDivider,
            getString(R.string.fragment_home_info_title_police),
            homeInfo.police
        )
        numDivider = addItemsSection(
            list,
            numDivider,
            getString(R.string.fragment_home_info_title_doctor),
            homeInfo.doctors
        )

        if (homeInfo.passport?.takeIf { it.isNotEmpty() } != null) {
            list.add(HeaderInfo(getString(R.string.fragment_home_info_subtitle_information)))
            for (item in homeInfo.passport!!) {
                val baseModel = Passport().apply {
                    value = item.value
                    label = item.label
                    area = item.area
                    unit = item.unit
                }
                list.add(baseModel)
            }
            list.add(Divider(numDivider++.toString()))
        }

        // The map section has a header but no trailing divider.
        if (homeInfo.map != null) {
            list.add(HeaderInfo(getString(R.string.fragment_home_info_address)))
            list.add(Map().apply {
                image = homeInfo.map!!.image
                address = homeInfo.map!!.address
                coords = homeInfo.map!!.coords
            })
        }

        // The footer is always added, so the list holds at least one item even when every section
        // is skipped.
        list.add(Footer("0"))

        // The whole list is replaced and fully redrawn, with no item-by-item diff.
        mAdapter!!.items = list
        mAdapter!!.notifyDataSetChanged()
    }

    // Returns the divider number to use for the next section.
    private fun addItemsSection(
        list: MutableList<BaseModel>,
        numDivider: Int,
        title: String,
        socialList: List<HomeInfoResponseGson.InfoItemGson>?
    ): Int {
        // A null or empty list adds nothing, not even the header, and hands back the same divider
        // number.
        if (socialList == null || socialList.isEmpty()) {
            return numDivider
        }
        list.add(HeaderInfo(title))
        for (item in socialList) {
            val baseModel = InfoItemModel().apply {
                name = item.title
                type = item.type
                address = item.address
                position = item.position
                // filterNotNull drops null entries from phones and email. A null list stays null.
                phones = item.phones?.filterNotNull()
                email = item.email?.filterNotNull()
                icon = item.icon
                iconSvg = item.iconSvg
                houseId = item.houseId
                objectId = item.objectId
                categoryId = item.categoryId
            }
            list.add(baseModel)
        }
        // Uses the number it was given and returns it plus one. For example, numDivider 2 adds
        // Divider("2") and returns 3.
        list.add(Divider(numDivider.toString()))
        return numDivider + 1
    }

    private val vmObserver: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            // The callback is registered only on viewModel, so this cast holds for the calls it
            // receives.
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                // Only the two ids below are acted on; any other property change is ignored.
                val viewModel: HomeInfoVmContract.ViewModel = observable as HomeInfoVmContract.ViewModel
                // Property ids from the generated data binding BR class
                if (propertyId == BR.error) {
                    mBinding!!.nvError.description = viewModel.error
                } else if (propertyId == BR.homeInfo) {
                    fillAdapter()
                }
            }
        }

}
