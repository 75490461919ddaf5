/*
 * Data-binding adapter that sets a voting item's due-date text and colour from its end date,
 * remaining days and finished flag; all three attributes must be bound together.
 */
package ru.velvebex.mh.presentation.modules.voting.list.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.mapper.asDate

@BindingAdapter("voting_date_end", "voting_days_to_end", "finished")
fun setVotingDueDate(view: TextView, dateEnd: Long, daysToEnd: Int, isFinish: Boolean) {
    val resource = view.resources
    // A finished voting takes priority over the day count and shows its end date in dark grey.
    if (isFinish) {
        view.text = resource.getString(R.string.fragment_voting_item_finished_date, DateTimeUtils.getDateFullStr(dateEnd.asDate()))
        view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_xdark))
    } else if (daysToEnd in 1..5) {
        // A count from 1 to 5, e.g. 3, gives a red plural countdown; 0, negative or 6+ days fall
        // through to the plain due date.
        view.text = resource.getQuantityString(R.plurals.fragment_voting_days_to_end, daysToEnd, daysToEnd)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.red))
    } else {
        view.text = resource.getString(R.string.fragment_voting_item_due_date, DateTimeUtils.getDateFullStr(dateEnd.asDate()))
        view.setTextColor(ContextCompat.getColor(view.context, R.color.gray_xdark))
    }
}
