/*
 * On each city config change, module root fragments show the retro toolbar, titled from the config
 * module matching the subclass's kind, and install the legacy menu on it.
 */
package ru.velvebex.mh.ui

import android.view.View
import androidx.appcompat.widget.Toolbar
import ru.velvebex.mh.R
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.core.navigation.LegacyController

abstract class LegacyModuleRootFragment : LegacyFragment(), LegacyController {
    abstract fun getModuleKind(): CityConfig.Module.Kind

    override fun onCityConfigChanged(value: CityConfig) {
        view?.findViewById<Toolbar>(R.id.retro_toolbar)?.let {
            it.visibility = View.VISIBLE
            // If the config has no module of this kind, the title is set to null.
            it.title = value.findModule(getModuleKind())?.title
            showLegacyMenu(it)
        }
    }
}
