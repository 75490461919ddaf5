/*
 * Row that shows an ActionItem's icon and title. Any tap on the row calls showAddAgreement on the
 * hosting AgreementsFragment.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.rent.AgreementsFragment
import ru.velvebex.mh.presentation.modules.business.rent.adapter.ActionItem

class DashedButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable, View.OnClickListener {
    val iconView: ImageView = itemView.findViewById(R.id.icon)

    val titleView: TextView = itemView.findViewById(R.id.title)

    var item: Any? = null

    init {
        itemView.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        // Values other than ActionItem leave the previous icon and title.
        if (value is ActionItem) update(value)
    }

    private fun update(item: ActionItem) {
        this.item = item
        iconView.setImageResource(item.icon)
        titleView.setText(item.title)
    }

    override fun onClick(v: View?) {
        // The bound item is not consulted, so every instance performs the same action.
        FragmentManager.findFragment<AgreementsFragment>(itemView).showAddAgreement()
    }
}
