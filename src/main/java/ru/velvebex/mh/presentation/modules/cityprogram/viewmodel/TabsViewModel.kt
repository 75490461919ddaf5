/*
 * Holds tabs and the selected tab id as LiveData; a new list keeps the selection if its id
 * survives, else selects the first tab.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TabsViewModel: ViewModel() {
    val tabs = MutableLiveData<List<Tab>>()
    val selectedId = MutableLiveData<Long>()
    var offsetX: Int = 0

    fun updateTabs(tabs: List<Tab>) {
        // Tab is a data class, so an equal list is ignored outright.
        if (tabs != this.tabs.value) {
            val selectedId = selectedId.value

            this.tabs.postValue(tabs)

            if (tabs.isNotEmpty()) {
                val hasSelectedTab = tabs.any { it.id == selectedId }
                tabs.firstOrNull()?.apply {
                    if (!hasSelectedTab) {
                        this@TabsViewModel.selectedId.value = id
                    }
                }
            }
        }
    }

    data class Tab(val id: Long, val title: CharSequence)
}
