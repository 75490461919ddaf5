/*
 * Renders one agreement search result as a multi-line text, one line per property, with each value
 * in bold. Rows with exist set are shaded, have their touch area made non-clickable and pass true
 * to setGone for the icon. Rows without it can be tapped, and the tap hands the stored item to the
 * enclosing AddAgreementSelectFragment. The click path therefore depends on update having stored
 * the item first.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.gson.rent.SearchAgreementsResponseGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.business.rent.AddAgreementSelectFragment

class SearchAgreementItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable,
    View.OnClickListener {

    val textView: TextView
    val iconView: ImageView
    val touchView: View

    /**
     * Set by update and read by onClick; null until the first bind, in which case a click does
     * nothing.
     */
    private var item: SearchAgreementsResponseGson.Item? = null

    init {
        textView = itemView.findViewById(R.id.text)
        iconView = itemView.findViewById(R.id.icon)
        touchView = itemView.findViewById(R.id.touch_area)
        touchView.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is SearchAgreementsResponseGson.Item) {
            update(value)
        }
    }

    private fun update(item: SearchAgreementsResponseGson.Item) {
        this.item = item
        textView.text = item.buildDescription()
        itemView.setBackgroundColor(if (item.exist) 0xfff2f2f2.toInt() else Color.WHITE)
        // Already existing agreements can't be selected again.
        touchView.isClickable = !item.exist
        iconView.setGone(item.exist)
    }

    override fun onClick(v: View?) {
        // Only the touch area registers this listener, so this check matches only that view.
        if (v == touchView) {
            item?.also { item ->
                FragmentManager.findFragment<AddAgreementSelectFragment>(itemView).onSelectAgreement(this, item)
            }
        }
    }

    companion object {
        fun SearchAgreementsResponseGson.Item.buildDescription(): CharSequence {
            val string = SpannableStringBuilder()
            // Newlines go only between properties, so two properties give "A x\nB y" with no
            // trailing break, and an empty list gives empty text.
            data.forEachIndexed { i, prop ->
                if (i != 0) {
                    string.append('\n')
                }
                appendProperty(prop, string)
            }
            return string
        }

        fun appendProperty(prop: SearchAgreementsResponseGson.Property, string: SpannableStringBuilder) {
            string.append(prop.title).append(' ')
            // start marks where the value begins, so only the value and not the title gets the
            // bold span.
            val start = string.length
            // For "date" properties the value is epoch seconds; a null or non-numeric value shows
            // the fixed placeholder instead of a date.
            val value = if (prop.type == "date") {
                val date = prop.value?.toLongOrNull()
                if (date == null) {
                    "Неопределенный срок"
                } else {
                    val d = Date(date * 1000)
                    DateTimeUtils.getDateStr(d)
                }
            } else prop.value ?: "-"
            string.append(value)
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the value is bold too, but
            // text appended after it is not.
            string.setSpan(StyleSpan(Typeface.BOLD), start, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
