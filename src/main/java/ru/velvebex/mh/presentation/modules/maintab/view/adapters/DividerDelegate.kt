/*
 * Draws a configurable divider row in the main tab list from a DividerItem. The item gives
 * optional colors for the line and its background, plus a height and side margins in dp. These
 * sizes are converted to pixels with the display density of the row's context and written back
 * into the line's layout params.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.DividerItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemDividerBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate

class DividerDelegate : ActionAdapterDelegate<MainTabItem, MaintabItemDividerBinding>(null) {

    override fun isForViewType(items: List<MainTabItem>, position: Int): Boolean =
        items[position] is DividerItem

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemDividerBinding> =
        BindingHolder.newInstance(R.layout.maintab_item_divider, LayoutInflater.from(parent.context), parent, false)

    override fun getItemId(items: List<MainTabItem>?, position: Int): Long =
        items?.get(position)?.getItemId() ?: -1

    override fun onBindViewHolder(items: List<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemDividerBinding>) {
        val item = items[position] as DividerItem
        holder.binding?.run {
            val context = this.root?.context

            // Colors are resource ids resolved through the context. A null color leaves the
            // current background as it is.
            item.colorDivider?.let {
                this.viewDivider.setBackgroundColor(ContextCompat.getColor(context!!, it))
            }
            item.colorBackground?.let {
                this.containerDivider.setBackgroundColor(ContextCompat.getColor(context!!, it))
            }

            // The params are cast to MarginLayoutParams so the side margins can be set. Assigning
            // them back afterwards makes the view pick up the new size.
            val dividerParent = this.viewDivider.layoutParams as ViewGroup.MarginLayoutParams

            dividerParent.height = context!!.convertDpToPx(item.height)
            dividerParent.leftMargin = context.convertDpToPx(item.marginLeft)
            dividerParent.rightMargin = context.convertDpToPx(item.marginRight)
            this.viewDivider.layoutParams = dividerParent
        }
    }

    /**
     * Multiplies dp by the display density and truncates toward zero. For example, 1 dp at density
     * 1.5 gives 1.5, so 1 px, and 8 dp at density 3 gives 24 px.
     */
    private fun Context.convertDpToPx(sizeInDP: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDP.toFloat(), resources.displayMetrics).toInt()
}
