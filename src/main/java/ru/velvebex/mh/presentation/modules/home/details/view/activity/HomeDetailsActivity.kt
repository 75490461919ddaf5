/*
 * Shows one home's details screen and connects it to its presenter and view model. injectDi builds
 * the Dagger component from the home carried in the intent; createPresenter and createViewModel
 * read their instances from that component, so injectDi must run before either. onCreate binds the
 * layout and header and wires the header buttons to the presenter. It then has the presenter fill
 * the ViewPager before the tabs are linked to it. Between onStart and onStop a property callback
 * on the view model redraws the title and image, rebuilds the menu when ownership changes and
 * shows errors as toasts.
 */
package ru.velvebex.mh.presentation.modules.home.details.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import coil3.size.Scale

import org.parceler.Parcels

import ru.velvebex.mh.BR
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.databinding.ActivityHomeDetailsBinding
import ru.velvebex.mh.databinding.LayoutHomeDetailsHeaderBinding
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsComponent
import ru.velvebex.mh.presentation.modules.home.details.assembly.HomeDetailsDaggerModule
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityVmContract

/**
 * A home's details: a header with the home and the owner's actions above the pages "about the
 * house", the home feed and the home's claims.
 */
class HomeDetailsActivity : BaseActivity<ActivityVmContract.ViewModel, ActivityVmContract.Presenter>() {

    /**
     * The screen's views: the bound root of activity_home_details, the plain views inside it, and
     * the bound header.
     */
    class Views(val root: ActivityHomeDetailsBinding, val header: LayoutHomeDetailsHeaderBinding) {
        /**
         * These plain views are looked up once, inside the bound root, when Views is built in
         * onCreate.
         */
        val appbar: AppBarLayout = root.root.findViewById(R.id.appbar)
        val tabs: TabLayout = root.root.findViewById(R.id.tabs)
        val viewPager: ViewPager = root.root.findViewById(R.id.view_pager)
    }

    /**
     * Null until onCreate runs. While it is null, showHome still sets the title but skips the
     * image.
     */
    var mBinding: Views? = null

    private var diComponent: HomeDetailsComponent? = null

    /**
     * Added in onStart and removed in onStop, so it reacts only while the activity is started. The
     * cast holds because it is added only to this screen's view model.
     */
    private val vmObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            val vm = sender as ActivityVmContract.ViewModel
            when (propertyId) {
                BR.home -> showHome(vm.home)
                BR.ownType -> invalidateOptionsMenu()
                // A null error is ignored; each non-null error that is set raises one short toast.
                BR.error -> vm.error?.let { Toast.makeText(this@HomeDetailsActivity, it, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = DataBindingUtil.setContentView<ActivityHomeDetailsBinding>(this, R.layout.activity_home_details)
        // With attachToRoot true the header is added to container_header at once; the returned
        // binding covers the header layout alone.
        val header = LayoutHomeDetailsHeaderBinding.inflate(
            layoutInflater,
            root.root.findViewById<ViewGroup>(R.id.container_header),
            true
        )
        // The header binds straight to the view model, so its data-bound fields update without
        // going through vmObserver.
        header.viewModel = viewModel
        val views = Views(root, header)
        mBinding = views

        setToolbar(true)

        header.btnClaim.setOnClickListener { presenter.onClaimPressed() }
        header.btnSubscribe.setOnClickListener { presenter.onSubscribePressed() }
        header.btnSettingsHome.setOnClickListener { presenter.onSettingsPressed() }

        // The pages must exist before setupWithViewPager, which builds the tabs from the adapter's
        // page titles.
        presenter.createViewPagerFragments(views.viewPager)
        views.tabs.setupWithViewPager(views.viewPager)

        // Draws the home known at creation; later changes arrive through vmObserver once onStart
        // registers it.
        showHome(viewModel.home)
    }

    override fun onStart() {
        super.onStart()
        viewModel.addOnPropertyChangedCallback(vmObserver)
        // Changes made while stopped were not observed.
        showHome(viewModel.home)
        invalidateOptionsMenu()
    }

    override fun onStop() {
        viewModel.removeOnPropertyChangedCallback(vmObserver)
        super.onStop()
    }

    /**
     * The photo and settings entries are for the user's own homes only.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (viewModel.ownType == ActivityVmContract.OwnType.MY) {
            menu.add(Menu.NONE, MENU_PHOTO, Menu.NONE, R.string.home_details_menu_photo)
            menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.home_details_menu_settings)
        }
        // For UNKNOWN or NOT_MY the menu keeps only the base entries. invalidateOptionsMenu,
        // called on an ownType change, reruns this check.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_PHOTO -> {
                presenter.onMenuHomePhotoPressed()
                true
            }
            MENU_SETTINGS -> {
                presenter.onSettingsPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun injectDi() {
        // A home passed whole comes from the app's own screens; a deep link brings only its id.
        val wrapped = intent.getParcelableExtra<android.os.Parcelable>(ARG_HOME)
        // A Parcels-wrapped home under ARG_HOME takes precedence. Without it, a new Home is filled
        // with only the id from ARG_HOME_ID, which is 0 when that extra is missing too.
        val home: Home = if (wrapped != null) {
            Parcels.unwrap(wrapped)
        } else {
            Home().apply { extId = intent.getLongExtra(ARG_HOME_ID, 0L) }
        }
        // The component is created here for this activity instance and holds the home given to
        // HomeDetailsDaggerModule.
        diComponent = AppDelegate.get().presentationComponents().homeDetailsComponent(HomeDetailsDaggerModule(home))
    }

    override fun createPresenter(): ActivityVmContract.Presenter {
        // This needs injectDi to have run first; otherwise the !! throws a NullPointerException.
        return diComponent!!.presenter
    }

    override fun createViewModel(): ActivityVmContract.ViewModel {
        return diComponent!!.viewModel
    }

    private fun showHome(home: Home?) {
        // The name is preferred over the address for the title. With neither one, or with no home,
        // the title becomes null.
        supportActionBar?.title = home?.name ?: home?.address
        val imageView = mBinding?.header?.imgHome ?: return
        val avatar = home?.avatar
        // A missing or empty avatar leaves the image view untouched, so any earlier image stays
        // shown.
        if (!avatar.isNullOrEmpty()) {
            CoilHelper.loadImage(imageView, avatar, Scale.FILL, null, 0, 0)
        }
    }

    companion object {
        private const val TAG = "HomeDetailsActivity"
        /**
         * The extra keys carry the class tag as a prefix, which keeps them apart from other extras
         * in the same intent.
         */
        private const val ARG_HOME = TAG + "_ARG_HOME"
        private const val ARG_HOME_ID = TAG + "_ARG_HOME_ID"

        /**
         * These item ids are added in onCreateOptionsMenu and matched in onOptionsItemSelected.
         */
        private const val MENU_PHOTO = 1
        private const val MENU_SETTINGS = 2

        @JvmStatic
        fun createIntent(activity: Activity, home: Home): Intent {
            return Intent(activity, HomeDetailsActivity::class.java).apply {
                // Parcels.wrap makes the home Parcelable; injectDi reverses it with
                // Parcels.unwrap.
                putExtra(ARG_HOME, Parcels.wrap(home))
            }
        }

        /**
         * Extras for a start by id alone, as a deep link has it.
         */
        fun createArguments(homeId: Long): Bundle = Bundle().apply {
            // Only the id key is set, so injectDi builds a Home that holds just its extId.
            putLong(ARG_HOME_ID, homeId)
        }
    }
}
