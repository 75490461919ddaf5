/*
 * Builds view holders by looking up a provider registered under the view type RecyclerView passes
 * to onCreateViewHolder. Providers must be registered before the adapter creates holders.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ViewHolderProviderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * Keyed by view type. Registering a second provider for the same type replaces the first.
     */
    protected val holderProviders = SparseArray<ViewHolderProvider<out VH>>()

    fun addViewHolderProvider(viewType: Int, holderProvider: ViewHolderProvider<out VH>) {
        holderProviders.put(viewType, holderProvider)
    }

    fun addViewHolderProviders(providers: Map<Int, ViewHolderProvider<*>>) {
        providers.forEach { (viewType, provider) ->
            holderProviders.put(viewType, provider as ViewHolderProvider<VH>)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // A view type with no registered provider fails immediately instead of returning a holder.
        return (holderProviders[viewType]
            ?: throw IllegalStateException("Failed to get ViewHolder for view type $viewType"))
            .createViewHolder(parent)
    }
}
