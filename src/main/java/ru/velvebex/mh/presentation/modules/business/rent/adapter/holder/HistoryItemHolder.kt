/*
 * Binds one rent history entry from HistoryItemGson into four text views found once at
 * construction. The date is stored in seconds and shown as a full date-and-time string. The
 * addition view's visibility follows whether addition is null, and the amount is written through a
 * setAmount extension taken from UpdateHolder's scope.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.gson.rent.HistoryItemGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone

class HistoryItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable {

    val titleView: TextView
    val dateView: TextView
    val additionView: TextView
    val amountView: TextView

    init {
        titleView = itemView.findViewById(R.id.title)
        dateView = itemView.findViewById(R.id.date)
        additionView = itemView.findViewById(R.id.addition)
        amountView = itemView.findViewById(R.id.amount)
    }

    /**
     * Values of any other type are ignored, so the views keep whatever the holder showed before.
     */
    override fun bind(value: Any) {
        if (value is HistoryItemGson) {
            update(value)
        }
    }

    private fun update(item: HistoryItemGson) {
        titleView.text = item.title
        // The model date is in seconds while Date takes milliseconds, so 1 becomes 1000 ms.
        dateView.text = DateTimeUtils.getDateAndTimeFullStr(Date(item.date * 1000L))
        additionView.text = item.addition
        additionView.setGone(item.addition == null)
        // amountView is cleared first and filled only when amount is non-null.
        amountView.text = null
        // The amount view is left empty for null amounts.
        item.amount?.also { amount ->
            with(UpdateHolder) { amountView.setAmount(amount) }
        }
    }
}
