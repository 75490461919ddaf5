/*
 * Injectable implementation of the main tab module whose factory returns whatever
 * MainTabFragment.newInstance creates on each call.
 */
package ru.velvebex.mh.presentation.modules.maintab

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.velvebex.mh.presentation.modules.maintab.view.MainTabFragment

class MainTabModule @Inject constructor() : MainTabModuleContract {

    override fun createFragment(): Fragment = MainTabFragment.newInstance()
}
