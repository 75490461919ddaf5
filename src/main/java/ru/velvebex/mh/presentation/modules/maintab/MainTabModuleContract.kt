/*
 * Contract for a module that supplies the main tab's fragment, implemented by MainTabModule.
 */
package ru.velvebex.mh.presentation.modules.maintab

import androidx.fragment.app.Fragment

interface MainTabModuleContract {

    fun createFragment(): Fragment
}
