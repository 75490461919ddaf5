/*
 * Holds the lasting component in a ViewModel so it outlives fragment re-creation; when cleared,
 * its view model is destroyed.
 */
package ru.velvebex.mh.presentation.modules.maintab.di

import androidx.lifecycle.ViewModel

class MainTabComponentHolder(val component: MainTabPermComponent) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        component.getViewModel().destroy()
    }
}
