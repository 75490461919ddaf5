/*
 * Describes a loading row by colour and optional message, with an optional callback interface
 * taking a LoadingItemView.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.viewmodel

import ru.velvebex.mh.presentation.modules.incident.modern.view.LoadingItemView

data class LoadingItem(val color: Int, val message: String?, val callback: Callback? = null) {
    interface Callback {
        fun onDisplay(view: LoadingItemView)
    }
}
