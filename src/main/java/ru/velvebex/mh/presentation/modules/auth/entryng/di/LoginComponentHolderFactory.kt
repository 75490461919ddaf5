package ru.velvebex.mh.presentation.modules.auth.entryng.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the holder that keeps the given perm graph; ViewModelProvider calls it only when the
 * activity has no holder yet.
 */
class LoginComponentHolderFactory(private val component: LoginPermComponent) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginComponentHolder(component) as T
}
