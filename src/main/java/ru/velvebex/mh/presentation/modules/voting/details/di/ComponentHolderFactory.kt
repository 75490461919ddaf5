package ru.velvebex.mh.presentation.modules.voting.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Used by ViewModelProvider only when the owner's ViewModelStore holds no ComponentHolder yet; the
 * holder then keeps the given perm component.
 */
internal class ComponentHolderFactory(private val component: VotingDetailsPermComponent) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ComponentHolder(component) as T
}
