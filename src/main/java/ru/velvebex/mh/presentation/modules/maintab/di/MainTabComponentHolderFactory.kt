package ru.velvebex.mh.presentation.modules.maintab.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Used by ViewModelProvider only when the fragment's ViewModelStore holds no MainTabComponentHolder
 * yet; the holder then keeps the given perm component.
 */
class MainTabComponentHolderFactory(private val component: MainTabPermComponent) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MainTabComponentHolder(component) as T
}
