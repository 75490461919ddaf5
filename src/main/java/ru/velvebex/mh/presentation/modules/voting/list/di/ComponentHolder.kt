/*
 * Keeps the permanent component inside a ViewModel so it survives fragment recreation, and
 * destroys that component's view model once the owner is cleared for good.
 */
package ru.velvebex.mh.presentation.modules.voting.list.di

import androidx.lifecycle.ViewModel

internal class ComponentHolder(
    val component: VotingListPermComponent
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        component.viewModel.apply {
            destroy()
        }
    }
}
