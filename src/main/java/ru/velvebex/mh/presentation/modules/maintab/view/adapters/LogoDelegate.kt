/*
 * Adapter delegate for the logo header row of the main tab list. It matches LogoItem positions,
 * inflates the logo layout and binds no data, so every logo row looks the same.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.LogoItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.LayoutHeaderMainLogoDbBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

class LogoDelegate : ActionAdapterDelegate<MainTabItem, LayoutHeaderMainLogoDbBinding>(null) {

    /**
     * Uses the item's own id as the row id and gives -1 only when the list itself is null; a
     * position outside the list still throws.
     */
    override fun getItemId(items: MutableList<MainTabItem>?, position: Int): Long {
        return items?.get(position)?.getItemId() ?: -1L
    }

    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        return items[position] is LogoItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<LayoutHeaderMainLogoDbBinding> {
        return BindingHolder.newInstance(
            R.layout.layout_header_main_logo_db,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: MutableList<MainTabItem>,
        position: Int,
        holder: BindingHolder<LayoutHeaderMainLogoDbBinding>
    ) {
        //noop
    }
}
