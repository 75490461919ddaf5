/*
 * ViewModel that keeps a perm component across recreation and destroys its view model when
 * cleared.
 */
package ru.velvebex.mh.presentation.modules.voting.details.di

import androidx.lifecycle.ViewModel

internal class ComponentHolder(val component : VotingDetailsPermComponent): ViewModel(){
    override fun onCleared() {
        super.onCleared()
        component.viewModel.destroy()
    }
}
