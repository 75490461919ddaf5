/*
 * Fills a single text view with either an agreement's property list or a plain CharSequence,
 * depending on the value the adapter binds.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.rent.adapter.AgreementDetailsHeaderItem

class AgreementDescriptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable {
    val textView: TextView = itemView.findViewById(R.id.text)

    override fun bind(value: Any) {
        // Values of any other type leave the previous text in place.
        if (value is AgreementDetailsHeaderItem) update(value.agreement)
        else if (value is CharSequence) textView.text = value
    }

    private fun update(agreement: AgreementGson) {
        val description = SpannableStringBuilder()
        // Uses the same layout as the card description: the first item is left out, and the rest
        // are joined by newlines, each with a bold value after its title.
        agreement.items.drop(1).forEach {
            if (description.isNotEmpty()) description.append('\n')
            BaseAgreementHolder.appendProperty(it, description)
        }
        textView.text = description
    }
}
