/*
 * Renders a row of statistics panels, one per Content.Item. bind sizes the row with fillWithViews
 * from the item count. It then fills child i with item i's title, count text and icon, looking up
 * the three views by id inside each panel.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.fillWithViews

class HeaderStatisticsPanelsView : LinearLayout, AnyBindable {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun bind(value: Any) {
        if (value is Content) {
            fillWithViews(R.layout.layout_statistics_panel, value.items.size)
            value.items.forEachIndexed { i, data ->
                val container = getChildAt(i)
                val titleView = container.findViewById<TextView>(R.id.title)
                val iconView = container.findViewById<ImageView>(R.id.icon)
                val countView = container.findViewById<TextView>(R.id.count)
                titleView.text = data.title
                countView.text = data.value
                // A null icon clears any drawable left over from an earlier bind of the same
                // panel.
                iconView.setImageDrawable(data.icon)
            }
        }
    }

    /**
     * Holds the panel data, and the list order sets the panel order.
     */
    class Content(val items: List<Item>) {

        class Item(val title: CharSequence, val value: CharSequence, val icon: Drawable?)
    }
}
