/*
 * Provides the main tab's closing footer row for FooterItem entries. Its preferences control
 * reports taps through the action handler given to the base class.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.FooterItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemFooterBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener

class FooterDelegate(actionHandler: ActionClickListener) :
    ActionAdapterDelegate<MainTabItem, MaintabItemFooterBinding>(actionHandler) {

    override fun isForViewType(items: List<MainTabItem>, position: Int): Boolean =
        items[position] is FooterItem

    /**
     * Nothing here depends on the item, so binding is empty. The click handler is wired once in
     * onCreateViewHolder instead.
     */
    override fun onBindViewHolder(items: List<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemFooterBinding>) {

    }

    override fun onCreateViewHolder(parent: ViewGroup?): BindingHolder<MaintabItemFooterBinding> = BindingHolder.newInstance<MaintabItemFooterBinding>(R.layout.maintab_item_footer, LayoutInflater.from(parent?.context), parent, false).apply {
        // Set at creation rather than on bind because it carries no item data. The handler
        // receives the clicked view, the action name "tap" and this holder.
        binding!!.preferences.setOnClickListener {
            actionHandler?.onActionClick(it, "tap", this)
        }
    }
}
