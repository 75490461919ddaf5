/*
 * Builds the flat item list for the dgtwin main screen from two loading states and hands it to
 * MegaAdapter, which picks a holder by item class. Setting either categoriesState or
 * quickActionsState rebuilds the whole list, so two assignments in a row rebuild it twice. The
 * header is always first and the old-categories subhead always last. The categories block appears
 * only when category data is non-empty.
 */
package ru.velvebex.mh.dgtwin.view.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.QuickAction
import ru.velvebex.mh.dgtwin.view.adapter.holders.CategoryItemViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.holders.DgTwinHeaderItemViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.holders.SpaceItemViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.holders.SubheadViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.items.CategoryCardItem
import ru.velvebex.mh.dgtwin.view.adapter.items.DgTwinHeaderItem
import ru.velvebex.mh.dgtwin.view.adapter.items.SpaceItem
import ru.velvebex.mh.dgtwin.view.adapter.items.SubheadItem
import ru.velvebex.mh.dgtwin.viewmodel.DataSource
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter

class DgTwinMainAdapter(
    val router: DgTwinRouter
) : MegaAdapter<Any>() {

    /**
     * Registration order fixes the view type numbers. Setting diffCompare makes replace compute a
     * DiffUtil diff instead of calling notifyDataSetChanged.
     */
    init {
        diffCompare = HasIdDiffCompare()
        registerViewType(DgTwinHeaderItem::class.java, DgTwinHeaderItemViewHolder::class.java, R.layout.item_compose)
        registerViewType(SpaceItem::class.java, SpaceItemViewHolder::class.java, R.layout.item_space)
        registerViewType(SubheadItem::class.java, SubheadViewHolder::class.java, R.layout.item_section_title_dgtwin)
        registerViewType(CategoryCardItem::class.java, CategoryItemViewHolder::class.java, R.layout.item_dgtwin_category)
    }

    var categoriesState: DataSource.State<List<Category>>? = null
        set(value) {
            field = value
            updateItems()
        }
    var quickActionsState: DataSource.State<List<QuickAction>>? = null
        set(value) {
            field = value
            updateItems()
        }

    /**
     * Example: three categories give header, subhead, 8f space, three cards, 12f space and the old
     * subhead, eight items in all; null or empty data gives three items.
     */
    fun updateItems() {
        // The properties are copied into locals so each state is read once for this rebuild.
        val categoriesState = categoriesState

        val items = ArrayList<Any>()

        val quickActionsState = quickActionsState
        val hasCategories = !categoriesState?.data.isNullOrEmpty()
        // The header always gets quickActionsState, even when it is null, together with whether
        // any categories exist.
        items.add(DgTwinHeaderItem("header", quickActionsState, hasCategories, router))

        val app = AppDelegate.get()
        val categories = categoriesState?.data
        if (!categories.isNullOrEmpty()) {
            val subhead = makeColoredSubhead("categories_subhead",
                app.getString(R.string.subhead_all_sections), Color.WHITE)

            items.add(subhead)
            items.add(SpaceItem("categories_subhead_space", 8f))

            // Each card gets its index and the total count, for example 1 and 3 for the middle
            // card of three.
            for ((index, category) in categories.withIndex()) {
                items.add(CategoryCardItem(category, index, categories.size))
            }
        }

        items.add(SpaceItem("old_categories_space", 12f))
        val oldCategoriesSubhead = makeColoredSubhead("old_categories_subhead",
            app.getString(R.string.subhead_objects_and_organizations_categories), Color.WHITE)
        items.add(oldCategoriesSubhead)

        replace(items)
    }

    /**
     * Colors the whole text with one span; key is passed to SubheadItem unchanged.
     */
    private fun makeColoredSubhead(key: String, text: String, @ColorInt color: Int): SubheadItem {
        val title = SpannableString(text)
        title.setSpan(
            ForegroundColorSpan(color),
            0,
            title.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return SubheadItem(key, title)
    }

}
