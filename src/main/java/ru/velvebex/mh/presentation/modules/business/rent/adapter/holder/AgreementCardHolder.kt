/*
 * Renders an agreement as a list card. The base class fills the name, number and status, and this
 * class adds the remaining properties and the money block. A tap on the card opens that
 * agreement's details in AgreementsFragment. Taps on other views, such as the edit button, fall
 * through to BaseAgreementHolder.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.rent.AgreementsFragment
import ru.velvebex.mh.presentation.modules.business.rent.adapter.AgreementMoney

class AgreementCardHolder(itemView: View) : BaseAgreementHolder(itemView), AnyBindable {
    val descriptionView: TextView = itemView.findViewById(R.id.description)
    /**
     * Wraps the money view, whose background is set once in init to the card-bottom drawable.
     */
    val money = AgreementMoney(itemView.findViewById(R.id.money))

    init {
        money.view.setBackgroundResource(R.drawable.bg_list_card_bottom)
        itemView.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is AgreementGson) update(value)
    }

    override fun update(agreement: AgreementGson) {
        super.update(agreement)

        val description = SpannableStringBuilder()
        // The first item is skipped because the base class already shows it as the number. Each
        // later item goes on its own line, so three items yield two lines.
        agreement.items.drop(1).forEach {
            if (description.isNotEmpty()) description.append('\n')
            appendProperty(it, description)
        }
        descriptionView.text = description
        descriptionView.setLineSpacing(0f, 1.2f)

        money.update(agreement)
    }

    override fun onClick(v: View?) {
        if (v == itemView) {
            // Nothing happens if no agreement is bound, it has no id, or the host is not an
            // AgreementsFragment. A missing host throws IllegalStateException, which is caught
            // below.
            agreement?.id?.let { id ->
                val fragment = try {
                    FragmentManager.findFragment<Fragment>(itemView) as? AgreementsFragment
                } catch (e: IllegalStateException) {
                    null
                }
                fragment?.showDetails(id)
            }
            return
        }
        super.onClick(v)
    }
}
