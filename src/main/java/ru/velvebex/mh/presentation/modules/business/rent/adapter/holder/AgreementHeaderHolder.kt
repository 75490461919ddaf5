/*
 * Header row of the agreement details screen. It reuses BaseAgreementHolder for the name, number,
 * status and edit button. It adds a more button that asks AgreementDetailsFragment to toggle the
 * extra details.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.rent.AgreementDetailsFragment
import ru.velvebex.mh.presentation.modules.business.rent.adapter.AgreementDetailsHeaderItem

class AgreementHeaderHolder(itemView: View) : BaseAgreementHolder(itemView), AnyBindable {
    val moreButton: View = itemView.findViewById(R.id.more_button)
    val arrowImage: ImageView = itemView.findViewById(R.id.img_arrow_down)

    init {
        moreButton.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is AgreementDetailsHeaderItem) update(value)
    }

    private fun update(item: AgreementDetailsHeaderItem) {
        val agreement = item.agreement
        // The arrow is turned 180 degrees while details are shown. Its state comes from the bound
        // item, not from the click.
        arrowImage.rotation = if (item.showDetails) 180f else 0f
        update(agreement)
    }

    override fun onClick(v: View?) {
        if (v == moreButton) {
            // Only the fragment's toggle is called here, so the arrow itself changes only on the
            // next bind.
            FragmentManager.findFragment<AgreementDetailsFragment>(itemView).toggleShowMore()
            return
        }
        super.onClick(v)
    }
}
