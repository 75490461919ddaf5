/*
 * Shows a full-screen, frameless dialog that hosts a Compose house-search screen, configured by an
 * integer mode passed in the fragment arguments. onCreateView maps that integer to a
 * SearchHouseMode and reads the current account from Koin. It provides the account's scope to the
 * composition, then renders SearchHouseScreen with a proceed callback and a support callback. The
 * proceed callback converts the search result by mode: pick posts a home-approved event on the
 * default EventBus, and search hands district, street and house to a Callbacks host found by
 * getCallbacks. Every mode then dismisses the dialog, and onStart stretches the window to fill the
 * screen.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import org.greenrobot.eventbus.EventBus
import org.koin.compose.LocalKoinScope
import org.koin.compose.koinInject
import org.koin.core.annotation.KoinExperimentalAPI
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.data.model.presentation.District as DistrictData
import ru.velvebex.mh.data.model.presentation.Street as StreetData
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.data.model.presentation.home.House
import ru.velvebex.mh.navigation.DeeplinkPathGenerator
import ru.velvebex.mh.navigation.navigateTo
import ru.velvebex.mh.presentation.modules.home.selecthome.SelectHomeModuleInput
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.city.data.fullName
import ru.velvebex.mh.shared.module.city.ui.SearchHouseScreen
import ru.velvebex.mh.shared.module.city.viewmodel.SearchHouseMode
import ru.velvebex.mh.shared.module.city.viewmodel.SearchResult
import ru.velvebex.mh.shared.ui.ApplicationTheme

@OptIn(KoinExperimentalAPI::class)
class SearchHomeDialogFragment2 : AppCompatDialogFragment() {

    /**
     * Integer mode codes stored under ARG_MODE; onCreateView accepts only these three values and
     * throws on any other.
     */
    companion object {
        const val MODE_PICK = 2
        const val MODE_ADD = 1
        const val MODE_SEARCH = 3

        private const val ARG_MODE = "mode"

        /**
         * The mode goes into the arguments bundle, which the framework restores when it recreates
         * the fragment, so the mode survives recreation.
         */
        fun newInstance(mode: Int): SearchHomeDialogFragment2 {
            val fragment = SearchHomeDialogFragment2()
            val args = Bundle()
            args.putInt(ARG_MODE, mode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog's own frame, leaving the Compose content drawn over
        // the transparent theme.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Transparent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(inflater.context)

        // With no arguments the result is null, and with no key it is -1; both reach else, and
        // error() throws IllegalStateException, so instances must come from newInstance.
        val mode = when (arguments?.getInt(ARG_MODE, -1)) {
            MODE_PICK -> SearchHouseMode.PICK
            MODE_ADD -> SearchHouseMode.ADD
            MODE_SEARCH -> SearchHouseMode.SEARCH
            else -> error("Unsupported mode")
        }

        view.setContent {
            val accountManager = koinInject<AccountManager>()
            // The !! throws if no account is current when composition runs; the account's Koin
            // scope is then provided so injections inside the screen use that scope.
            val account = accountManager.currentAccount!!
            CompositionLocalProvider(LocalKoinScope provides account.scope) {
                ApplicationTheme {
                    val ctx = LocalContext.current
                    // Keyed on mode and the fragment, so the same lambda is kept across
                    // recompositions and is rebuilt only if either changes.
                    val onProceed: (SearchResult?) -> Unit = remember(mode, this@SearchHomeDialogFragment2) {
                        {
                            when (mode) {
                                SearchHouseMode.PICK -> {
                                    // Pick posts only when the result carries a building; for a
                                    // null result or a null building nothing is posted, but the
                                    // dialog still closes.
                                    val b = it?.building
                                    if (b != null) {
                                        val home = Home().apply {
                                            // Here `it` is the SearchResult, and its city is a
                                            // pair whose second element supplies the full name.
                                            city = it?.city?.second?.fullName
                                            name = b.title
                                            address = b.address
                                            extId = b.id
                                            isMkd = b.isMkd
                                        }
                                        EventBus.getDefault().post(SelectHomeModuleInput.HomeApprovedEvent(home))
                                    }
                                }
                                SearchHouseMode.SEARCH -> {
                                    // Each part is null when the result lacks it, and the whole
                                    // call receives three nulls for a null result; inside each let
                                    // block, `it` shadows the outer result.
                                    onCommitSearch(
                                        it?.district?.let {
                                            DistrictData(it.id, it.title)
                                        },
                                        it?.street?.let {
                                            StreetData().apply {
                                                extId = it.id
                                                name = it.title
                                                city = City(it.cid, it.city, false)
                                                prefix = it.prefix
                                            }
                                        },
                                        it?.building?.let {
                                            House().apply {
                                                id = it.id
                                                name = it.title
                                                address = it.address
                                                isMkd = it.isMkd
                                                // Latitude and longitude are set only when
                                                // coordinates exist; otherwise they keep whatever
                                                // House starts with.
                                                it.coordinates?.let {
                                                    latitude = it.lat
                                                    longitude = it.lng
                                                }
                                            }
                                        }
                                    )
                                }

                                // Add and address modes pass nothing on; they only reach the
                                // dismiss below.
                                SearchHouseMode.ADD,  SearchHouseMode.ADDRESS-> {}
                            }
                            // The loss-allowing variant does not throw if the callback fires after
                            // the fragment's state was saved.
                            dismissAllowingStateLoss()
                        }
                    }
                    // Keyed on the context, so the support lambda is rebuilt if LocalContext
                    // changes.
                    val onSupport = remember(ctx) {
                        {
                            navigateTo(DeeplinkPathGenerator.support(), false, ctx)
                        }
                    }
                    SearchHouseScreen(mode, account, onProceed, onSupport)
                }
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the dialog covers the whole screen
        // instead of wrapping its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    
    private fun onCommitSearch(district: DistrictData?, street: StreetData?, building: House?) {
        // When no host implements Callbacks, the search result is dropped without error.
        getCallbacks()?.onCommitSearch(district, street, building)
    }

    // Looks for the callbacks host: target fragment, then parent fragment, then activity.
    private fun getCallbacks(): SearchHomeDialogFragment.Callbacks? {
        var callbacks: Any? = targetFragment
        if (callbacks is SearchHomeDialogFragment.Callbacks) {
            return callbacks
        }
        callbacks = parentFragment
        if (callbacks is SearchHomeDialogFragment.Callbacks) {
            return callbacks
        }
        callbacks = activity
        if (callbacks is SearchHomeDialogFragment.Callbacks) {
            return callbacks
        }
        // Reached when the target fragment, parent fragment and activity all lack the interface,
        // for example when the dialog is shown from a host that does not implement it.
        return null
    }
}
