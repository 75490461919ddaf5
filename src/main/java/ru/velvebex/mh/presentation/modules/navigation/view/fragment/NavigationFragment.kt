/*
 * Builds a side navigation menu whose items are inflated in code, then shown, hidden, retitled and
 * reordered to match the current city's module configuration. City events from the root manager
 * and property changes on the view model both lead to updateView, which rereads current state and
 * applies it to the item views that already exist. Profile emissions lead to updateUserView. Each
 * subscription is paired with a lifecycle step: the view model callback lives between onStart and
 * onStop, and the Rx streams live between onResume and onPause. A click either calls a presenter
 * method or opens a stack activity that hosts a single fragment.
 */
package ru.velvebex.mh.presentation.modules.navigation.view.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.zentenor.mixture.view.AbstractFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import ru.velvebex.mh.BuildConfig
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.investment.InvestmentMainFragment
import ru.velvebex.mh.presentation.common.view.RoundRectDrawable
import ru.velvebex.mh.presentation.common.view.getGone
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.business.BusinessServicesFragment
import ru.velvebex.mh.presentation.modules.cities.CityManager
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.modern.ConstructionWorksFragment
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationComponent
import ru.velvebex.mh.presentation.modules.navigation.assembly.NavigationDaggerModule
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract
import ru.velvebex.mh.presentation.modules.navigation.view.CitySelectorView
import ru.velvebex.mh.presentation.modules.rating.RatingListFragment
import ru.velvebex.mh.presentation.modules.usefulservices.UsefulServicesListFragment
import ru.velvebex.mh.ui.CitySelectorUltraView

/**
 * Serves as the click listener for every generated menu item and for the city and user headers,
 * dispatching on the view id.
 */
class NavigationFragment : AbstractFragment<NavigationVmContract.ViewModel, NavigationVmContract.Presenter>(), View.OnClickListener {

    private var configDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null
    /**
     * Built in injectDi and read by createPresenter, so injectDi must run first.
     */
    private lateinit var diComponent: NavigationComponent
    private lateinit var cityView: CitySelectorView
    private lateinit var cityModernView: ComposeView
    private lateinit var userView: CitySelectorView

    /**
     * The city comes from the argument bundle written by newInstance. A missing bundle or key
     * yields null, which is passed to the Dagger module unchanged.
     */
    override fun injectDi() {
        val city = arguments?.getSerializable(ARG_CITY) as City?
        diComponent = AppDelegate.get().presentationComponents()
                .navigationComponent(NavigationDaggerModule(city))
    }

    override fun createPresenter(): NavigationVmContract.Presenter = diComponent.presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_navigation_modern, container, false)

    /**
     * Headers are looked up before they are styled. Section views are built last because
     * createSectionViews reads the root view through requireView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cityView = view.findViewById(R.id.nav_city)
        cityModernView = view.findViewById(R.id.nav_city_modern)
        userView = view.findViewById(R.id.user)

        cityView.setOnClickListener(this)
        userView.setOnClickListener(this)

        // Gives the city icon an oval fill whose colour depends on lightMode.
        cityView.iconView.background = ShapeDrawable(OvalShape()).apply {
            paint.color = if (lightMode) 0xfffafafa.toInt() else 0x1affffff.toInt()
        }
        userView.iconView.placeholder = ContextCompat.getDrawable(view.context, R.drawable.ic_no_photo)

        // accentMode is checked first. When it is true, the light background and light header
        // styles are skipped even if lightMode is also true.
        if (accentMode) {
            userView.makeAccentStyle()
        } else if (lightMode) {
            view.setBackgroundColor(0xfff2f2f2.toInt())
            cityView.makeLightStyle()
            userView.makeLightStyle()
        }

        createSectionViews()
    }

    /**
     * Most ids go to the presenter, while construction, rating, business, useful services and
     * investment open a stack activity directly. Ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        val presenter = presenter
        when (v.id) {
            R.id.nav_homes -> presenter.onClickNavHomes()
            R.id.nav_claims -> presenter.onClickNavClaims()
            R.id.nav_voting -> presenter.onClickNavVoting()
            R.id.nav_incidents -> presenter.onClickNavIncidents()
            R.id.nav_roads -> presenter.onClickNavRoads()
            R.id.nav_construction -> showStackActivity(ConstructionWorksFragment::class.java)
            R.id.nav_honor_board -> presenter.onClickNavHonorBoard()
            R.id.nav_initiatives -> presenter.onClickNavInitiatives()
            R.id.nav_city_programs -> presenter.onClickNavCityPrograms()
            R.id.nav_city_news -> presenter.onClickNavCityNews()
            R.id.nav_notifications -> presenter.onClickNavNotifications()
            R.id.nav_user_rating -> showStackActivity(RatingListFragment::class.java)
            R.id.nav_business -> showStackActivity(BusinessServicesFragment::class.java)
            R.id.nav_reference -> presenter.onClickNavReferenceBook()
            R.id.nav_magazine -> presenter.onClickNavMagazine()
            R.id.nav_external_links -> showStackActivity(UsefulServicesListFragment::class.java)
            R.id.nav_investment -> showStackActivity(InvestmentMainFragment::class.java)
            R.id.nav_support -> presenter.onClickNavSupport()
            R.id.nav_settings -> presenter.onClickNavSettings()
            R.id.nav_city -> presenter.onClickNavCity()
            R.id.nav_administration -> presenter.onClickNavAdministration()
            R.id.user -> presenter.onClickNavSettingsProfile()
        }
    }

    /**
     * Launches a stack with one descriptor and no fragment arguments. isAssignableFrom makes the
     * boolean true exactly when the class is ComposeFragment or one of its subclasses.
     */
    private fun showStackActivity(fragment: Class<out Fragment>) {
        startActivity(StackNavigationActivity.createIntent(requireContext(),
                listOf(FragmentDescriptor(fragment, null)),
                ComposeFragment::class.java.isAssignableFrom(fragment)))
    }

    /**
     * The divider from the inflated layout is the anchor: its parent becomes the container for
     * every generated item. It is detached here so it can be re-added between the two groups.
     */
    private fun createSectionViews() {
        val divider = requireView().findViewById<View>(R.id.divider)
        val container = divider.parent as ViewGroup
        val context = container.context
        container.removeView(divider)

        // In light mode the divider is recoloured before it is reattached.
        if (lightMode) divider.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_dark))

        val inflater = LayoutInflater.from(context)

        // Items are inflated without being attached, and the loop at the end adds them. The order
        // of this list is therefore the on-screen order until reorderModuleViews applies the
        // config.
        val viewsAboveDivider = listOf(
                createView(inflater, container, this, context, R.id.nav_homes, R.string.navigation_menu_main, R.drawable.ic_menu_home),
                createView(inflater, container, this, context, R.id.nav_claims, R.string.navigation_menu_claims, R.drawable.ic_menu_proposals),
                createView(inflater, container, this, context, R.id.nav_voting, R.string.navigation_menu_voting, R.drawable.ic_menu_polls),
                createView(inflater, container, this, context, R.id.nav_roads, R.string.navigation_menu_roads, R.drawable.ic_menu_roads),
                createView(inflater, container, this, context, R.id.nav_honor_board, R.string.navigation_menu_honor_board, R.drawable.ic_menu_honor),
                createView(inflater, container, this, context, R.id.nav_incidents, R.string.navigation_menu_incidents, R.drawable.ic_menu_works),
                createView(inflater, container, this, context, R.id.nav_notifications, R.string.navigation_menu_notifications, R.drawable.ic_menu_city_announcements),
                createView(inflater, container, this, context, R.id.nav_city_programs, R.string.navigation_menu_city_programs, R.drawable.ic_menu_city_programs),
                createView(inflater, container, this, context, R.id.nav_city_news, R.string.navigation_menu_city_news, R.drawable.ic_menu_news),
                createView(inflater, container, this, context, R.id.nav_user_rating, R.string.navigation_menu_user_rating, R.drawable.ic_menu_rating),
                createView(inflater, container, this, context, R.id.nav_business, R.string.navigation_menu_business_services, R.drawable.ic_menu_business),
                createView(inflater, container, this, context, R.id.nav_reference, R.string.navigation_menu_reference, R.drawable.ic_menu_reference),
                createView(inflater, container, this, context, R.id.nav_external_links, R.string.navigation_menu_external_links, R.drawable.ic_menu_useful_services),
                createView(inflater, container, this, context, R.id.nav_investment, R.string.navigation_menu_investment, R.drawable.ic_menu_investment),
                createView(inflater, container, this, context, R.id.nav_construction, R.string.navigation_menu_construction, R.drawable.ic_menu_construction)
        )

        val viewsBelowDivider = listOf(
                createView(inflater, container, this, context, R.id.nav_support, R.string.navigation_menu_support, R.drawable.ic_menu_support),
                createView(inflater, container, this, context, R.id.nav_settings, R.string.navigation_menu_settings, R.drawable.ic_menu_settings)
        )

        // The final order is viewsAboveDivider, then the divider, then viewsBelowDivider.
        // reorderModuleViews later moves config-driven items within this list.
        for (v in viewsAboveDivider + divider + viewsBelowDivider) container.addView(v)
    }

    /**
     * The callback is registered before super.onStart and removed in onStop, so it is active only
     * while the fragment is started.
     */
    override fun onStart() {
        viewModel?.addOnPropertyChangedCallback(vmObserver)
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Copies the root manager's current city into the view model, assigning it only when it
        // differs from the value already held. A null city leaves the view model untouched.
        viewModel?.apply {
            getRootManager(this@NavigationFragment)?.cities?.city?.let {
                if (city != it) city = it
            }
        }

        // Refreshes from the current state right away, so the menu reflects it before any event
        // arrives.
        updateView()

        updateUserView()

        getRootManager(this)?.apply {
            // Events are observed on the main thread because the handlers touch views. A
            // CityChanged event with a null new city still refreshes but keeps the previous view
            // model city. Other event types are ignored.
            configDisposable = cities.events
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        when (it) {
                            is CityManager.Event.CityChanged -> {
                                it.new?.let { viewModel?.city = it }
                                updateView()
                            }
                            is CityManager.Event.ConfigChanged -> {
                                updateView()
                            }
                            else -> {}
                        }
                    }

            // Each emission makes updateUserView reread the profile value instead of using the
            // emitted item.
            profileDisposable = user.profile
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        updateUserView()
                    }

            // The sync is requested only after both subscriptions have been made.
            user.syncIfNeeded()
        }
    }

    /**
     * Disposes both streams and nulls the fields, so the next onResume starts fresh subscriptions.
     */
    override fun onPause() {
        super.onPause()
        profileDisposable?.dispose()
        profileDisposable = null
        configDisposable?.dispose()
        configDisposable = null
    }

    override fun onStop() {
        viewModel?.removeOnPropertyChangedCallback(vmObserver)
        super.onStop()
    }

    /**
     * Any property change triggers a full updateView, whatever its id.
     */
    private val vmObserver = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
            updateView()
        }
    }

    /**
     * Hides the user header when there is no root manager or no profile value; otherwise it binds
     * the profile.
     */
    private fun updateUserView() {
        val user = getRootManager(this)?.user?.profile?.value
        userView.setGone(user == null)
        user?.let { userView.update(it) }
    }

    /**
     * Does nothing when the fragment view or the view model is absent.
     */
    private fun updateView() {
        val view = view ?: return
        val viewModel = getViewModel() ?: return
        val citiesContainer = view.findViewById<ViewGroup>(R.id.project_logo)
        // project_logo is visible only when DEFAULT_CITY_ENABLED is true.
        citiesContainer.setGone(!BuildConfig.DEFAULT_CITY_ENABLED)
        val isCitySelectorModern = BuildConfig.MODERN_CITY_SELECTOR
        // A city selector appears only when the logo block is hidden and a city is set;
        // MODERN_CITY_SELECTOR then picks the Compose selector or the classic one. Example: with
        // the logo enabled, both selectors stay hidden whatever the city.
        if (citiesContainer.getGone() && viewModel.city != null) {
            cityView.setGone(isCitySelectorModern)
            cityModernView.setGone(!isCitySelectorModern)
        } else {
            cityView.setGone(true)
            cityModernView.setGone(true)
        }
        // Content is bound even when the selector is hidden, so it is current if visibility
        // changes on a later refresh.
        viewModel.city?.let { city ->
            if (isCitySelectorModern) {
                // The Compose content is replaced on every refresh. Its click triggers the same
                // presenter action as the classic selector.
                cityModernView.setContent {
                    CitySelectorUltraView(
                        city.fullName, city.groupName,
                        { presenter.onClickNavCity() }
                    )
                }
            } else {
                cityView.update(city)
            }
        }
        // A null config hides every module item below, because updateModule treats a missing
        // config like a missing module.
        val config = getRootManager(this)?.cities?.config
        // Reordering runs before the visibility updates. It only moves views and does not depend
        // on whether they are gone.
        reorderModuleViews()
        updateModule(view, config, R.id.nav_claims, AppModule.CLAIMS)
        updateModule(view, config, R.id.nav_voting, AppModule.VOTING)
        updateModule(view, config, R.id.nav_city_news, AppModule.CITY_NEWS)
        updateModule(view, config, R.id.nav_city_programs, AppModule.CITY_PROGRAM)
        updateModule(view, config, R.id.nav_notifications, AppModule.NOTIFICATIONS)
        updateModule(view, config, R.id.nav_incidents, AppModule.REPAIR_WORKS)
        updateModule(view, config, R.id.nav_roads, AppModule.ROAD)
        updateModule(view, config, R.id.nav_honor_board, AppModule.HONOR_BOARD)
        updateModule(view, config, R.id.nav_initiatives, AppModule.INITIATIVE)
        updateModule(view, config, R.id.nav_user_rating, AppModule.USER_RATING)
        updateModule(view, config, R.id.nav_reference, AppModule.OPEN_DATA)
        updateModule(view, config, R.id.nav_external_links, AppModule.EXTERNAL_LINKS)

        updateModule(view, config, R.id.nav_investment, AppModule.INVESTMENT)
        // Construction passes false explicitly, which equals the default, so it follows the config
        // like the other modules.
        updateModule(view, config, R.id.nav_construction, AppModule.CONSTRUCTION_WORK, false)

        // Business visibility depends only on whether the RENT module is present. Its title stays
        // as the string resource.
        val businessModule = config?.findModule(AppModule.RENT.id)
        val businessView = view.findViewById<ViewGroup>(R.id.nav_business)
        businessView.setGone(businessModule == null)

        // Counters are rewritten on every refresh.
        updateCounter(view, R.id.nav_homes, viewModel.homeNoticesCounter)
        updateCounter(view, R.id.nav_claims, viewModel.claimNoticesCounter)
        updateCounter(view, R.id.nav_voting, viewModel.votingCounter)
        updateCounter(view, R.id.nav_support, viewModel.ticketsCounter)
        updateCounter(view, R.id.nav_notifications, viewModel.notificationsCounter)
    }

    /**
     * Example: a value of 3 shows "3" and makes the badge visible. A value of 0 sets the text "0"
     * but hides the badge.
     */
    private fun updateCounter(parent: View, containerId: Int, value: Int) {
        val container = parent.findViewById<ViewGroup>(containerId)
        val counterView = container.findViewById<TextView>(R.id.counter)
        counterView.text = value.toString()
        counterView.setGone(value == 0)
    }

    /**
     * An item is visible only if the config lists a module with the same id and forceHidden is
     * false. A listed module also replaces the item's title with the config title. Ids with no
     * view in the hierarchy are skipped.
     */
    private fun updateModule(view: View, config: ModulesConfigGson?, @IdRes id: Int, module: AppModule, forceHidden: Boolean = false) {
        val moduleView = view.findViewById<ViewGroup>(id) ?: return
        val moduleConfig = config?.modules?.firstOrNull { it.id == module.id }
        moduleView.setGone(moduleConfig == null || forceHidden)
        moduleConfig?.let {
            val titleView = moduleView.findViewById<TextView>(R.id.title)
            titleView.text = it.title
        }
    }

    // Moves the menu items right after the home item, in the order of the modules in the city config.
    private fun reorderModuleViews() {
        // Needs the config, the fragment view and items_container. If any of them is missing,
        // nothing moves.
        val config = getRootManager(this)?.cities?.config ?: return
        val view = view ?: return
        val parent = view.findViewById<ViewGroup>(R.id.items_container) ?: return
        // Slots for configured items start right after nav_homes. Example: nav_homes at index 0
        // gives an offset of 1.
        val offset = parent.indexOfChild(parent.findViewById(R.id.nav_homes)) + 1

        // Maps each configured module id to an item view, keeping config order. Unknown ids and
        // ids without a view in the hierarchy are dropped, so pos counts only views that were
        // found.
        val views = config.modules?.mapNotNull {
            when (it.id) {
                AppModule.CLAIMS.id -> R.id.nav_claims
                AppModule.NOTIFICATIONS.id -> R.id.nav_notifications
                AppModule.CITY_PROGRAM.id -> R.id.nav_city_programs
                AppModule.CITY_NEWS.id -> R.id.nav_city_news
                AppModule.VOTING.id -> R.id.nav_voting
                AppModule.ROAD.id -> R.id.nav_roads
                AppModule.REPAIR_WORKS.id -> R.id.nav_incidents
                AppModule.HONOR_BOARD.id -> R.id.nav_honor_board
                AppModule.USER_RATING.id -> R.id.nav_user_rating
                AppModule.OPEN_DATA.id -> R.id.nav_reference
                AppModule.EXTERNAL_LINKS.id -> R.id.nav_external_links
                AppModule.RENT.id -> R.id.nav_business
                AppModule.INITIATIVE.id -> R.id.nav_initiatives
                AppModule.PAY_JKU.id -> R.id.nav_payments
                AppModule.INVESTMENT.id -> R.id.nav_investment
                AppModule.CONSTRUCTION_WORK.id -> R.id.nav_construction
                else -> null
            }?.let { id ->
                parent.findViewById<View>(id)
            }
        } ?: return

        // Walks the views in config order and moves each one to slot pos plus offset unless it is
        // already there. Example: children homes, claims, voting with config order VOTING, CLAIMS.
        // Voting moves from index 2 to index 1. Claims then sits at index 2, which equals 1 plus
        // offset, so it stays.
        var pos = 0
        for (v in views) {
            val vPos = parent.indexOfChild(v)
            // A view at index 0, or at -1 when it is not a direct child of parent, is not moved,
            // but pos still advances.
            if (vPos > 0 && pos != vPos - offset) {
                parent.removeViewAt(vPos)
                parent.addView(v, pos + offset)
            }
            ++pos
        }
    }

    /**
     * Read from BuildConfig on each access, so its value is fixed for a given build.
     */
    private val lightMode: Boolean
        get() = BuildConfig.LIGHT_MENU

    companion object {

        val TAG = "NavigationFragment"
        /**
         * Evaluates to "NavigationFragment_ARG_CITY". newInstance and injectDi both use it as the
         * bundle key.
         */
        val ARG_CITY = "${TAG}_ARG_CITY"
        /**
         * None of the three substrings occurs in the literal package string, so this evaluates to
         * false.
         */
        private val accentMode = if ("ru.velvebex.mh".contains("kyshtym")
                || "ru.velvebex.mh".contains("miass")
                || "ru.velvebex.mh".contains("novorossiysk")) true
            else false

        @JvmStatic
        fun newInstance(city: City?): Fragment {
            return NavigationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CITY, city)
                }
            }
        }

        /**
         * Receives the fragment explicitly because the companion needs it both as the click
         * listener and for its lightMode.
         */
        private fun createView(
                inflater: LayoutInflater,
                container: ViewGroup,
                fragment: NavigationFragment,
                context: Context,
                @IdRes id: Int,
                @StringRes titleRes: Int,
                @DrawableRes iconRes: Int): View {

            // Inflated with the container for layout params but not attached; the caller adds it.
            // The id is set so that onClick, updateModule, updateCounter and reorderModuleViews
            // can find the item.
            val item = inflater.inflate(R.layout.layout_menu_item_modern, container, false)
            item.id = id

            val icon = item.findViewById<ImageView>(R.id.icon)
            val title = item.findViewById<TextView>(R.id.title)
            icon.setImageResource(iconRes)
            title.setText(titleRes)

            val accentColor = ContextCompat.getColor(context, R.color.colorAccent)
            val counterView = item.findViewById<TextView>(R.id.counter)
            // Badges start hidden, and updateCounter shows them for nonzero values.
            counterView.setGone(true)

            counterView.background = RoundRectDrawable(context, 8f, accentColor)

            // With the literal package string, the miass test passes and derbent does not match.
            // Icons are therefore tinted with the accent colour exactly when lightMode or
            // accentMode is true.
            if (!"ru.velvebex.mh".contains("miass")
                    && (fragment.lightMode
                            || accentMode
                            || "ru.velvebex.mh".contains("derbent"))) {
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(accentColor))
            }

            // The light item style applies even when accentMode is true, unlike the header styling
            // in onViewCreated.
            if (fragment.lightMode) {
                item.setBackgroundResource(R.drawable.bg_nav_menu_item_light)
                title.setTextColor(ContextCompat.getColor(context, R.color.text_normal))
            }

            item.setOnClickListener(fragment)
            return item
        }
    }
}
