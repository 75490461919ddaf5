package ru.velvebex.mh.ui

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.core.navigation.LegacyController
import ru.velvebex.mh.shared.module.profile.data.Profile

/**
 * A legacy fragment shown inside the shared app. It receives the session data from
 * LegacyFragmentContent and reports a new city config through onCityConfigChanged.
 */
abstract class LegacyFragment : Fragment(), LegacyController {

    override var account: Account? = null

    override var profile: Profile? = null

    override var cityConfig: CityConfig? = null
        set(value) {
            // The config is handed over on every update; only a new one is reported.
            if (value != field) {
                field = value
                value?.let { onCityConfigChanged(it) }
            }
        }

    open fun onCityConfigChanged(value: CityConfig) {
    }

    /**
     * Builds a provider that hands a toolbar's menu calls to the fragment's own options menu.
     */
    fun createLegacyMenuProvider(): MenuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            onCreateOptionsMenu(menu, menuInflater)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            onOptionsItemSelected(menuItem)
    }

    private val legacyMenuProvider by lazy { createLegacyMenuProvider() }

    /**
     * Puts the fragment's options menu on [toolbar] once, however often the city config changes.
     */
    fun showLegacyMenu(toolbar: Toolbar) {
        toolbar.removeMenuProvider(legacyMenuProvider)
        toolbar.addMenuProvider(legacyMenuProvider)
    }
}
