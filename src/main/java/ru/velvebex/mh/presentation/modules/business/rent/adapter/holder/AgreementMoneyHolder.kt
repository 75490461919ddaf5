/*
 * Shows an agreement's money block on the details screen by passing the bound header item's
 * agreement to AgreementMoney. Values of other types are ignored.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.rent.adapter.AgreementDetailsHeaderItem
import ru.velvebex.mh.presentation.modules.business.rent.adapter.AgreementMoney

class AgreementMoneyHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable {
    val money = AgreementMoney(itemView.findViewById(R.id.money))

    override fun bind(value: Any) {
        if (value is AgreementDetailsHeaderItem) money.update(value.agreement)
    }

}
