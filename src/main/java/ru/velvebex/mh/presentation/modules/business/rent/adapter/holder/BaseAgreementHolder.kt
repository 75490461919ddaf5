/*
 * Shared base for agreement rows. It binds the title, the first property as the number and a
 * status pill. Edit-button taps go to the hosting fragment when that fragment implements
 * Callbacks. Subclasses call super.update before filling their own views, and handle their own
 * buttons in onClick before delegating here.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.text.inSpans
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.presentation.modules.cityprogram.drawable.PillDrawable

abstract class BaseAgreementHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    interface Callbacks {
        fun onClickEditButton(holder: BaseAgreementHolder, button: ImageButton)
    }

    val nameView: TextView = itemView.findViewById(R.id.name)

    val editButton: ImageButton = itemView.findViewById(R.id.edit)

    val numberView: TextView = itemView.findViewById(R.id.number)

    val statusView: TextView = itemView.findViewById(R.id.status)

    /**
     * Set by update and read by subclass click handlers. It stays null until the first update.
     */
    var agreement: AgreementGson? = null

    init {
        editButton.setOnClickListener(this)
    }

    companion object {
        /**
         * Appends the title, a space, and then the value in bold. Callers add any separators
         * between properties.
         */
        fun appendProperty(prop: AgreementGson.Item, string: SpannableStringBuilder) {
            string.append(prop.title).append(' ')
            string.inSpans(StyleSpan(Typeface.BOLD)) {
                append(prop.value)
            }
        }
    }

    open fun update(agreement: AgreementGson) {
        this.agreement = agreement

        nameView.text = agreement.title

        // With no items, the number view gets null text and is cleared.
        numberView.text = agreement.items.firstOrNull()?.let {
            SpannableStringBuilder().apply { appendProperty(it, this) }
        }

        // These ARGB literals exceed the Int range, so Kotlin types them as Long. toInt keeps the
        // same 32 bits for the drawable.
        val statusColor = if (agreement.status.active) 0xFFDFFFEA else 0xFFFFE3E3
        statusView.background = PillDrawable(statusColor.toInt())
        // The label text follows the same active flag as the pill colour.
        statusView.text = if (agreement.status.active) "Активный" else "Неактивный"
    }

    override fun onClick(v: View?) {
        if (v == editButton) {
            val fragment = FragmentManager.findFragment<Fragment>(itemView)
            val cb = if (fragment is Callbacks) fragment else null
            cb?.onClickEditButton(this, v as ImageButton)
            return
        }
    }
}
