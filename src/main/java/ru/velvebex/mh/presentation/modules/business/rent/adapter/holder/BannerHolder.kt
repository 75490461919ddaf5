/*
 * Draws the renters-office banner and sends its two buttons to BusinessServicesFragment. update
 * picks one of two layouts. An office with contracts gets a contract counter and a go button.
 * Otherwise the banner shows a description, a create button and a features button. needCreate, set
 * in update, tells onClick whether the action button creates an office or shows agreements.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.RentersOfficeGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.business.BusinessServicesFragment
import ru.velvebex.mh.presentation.modules.business.adapter.HasLongId

class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, AnyBindable {
    val backgroundView: ImageView = itemView.findViewById(R.id.img_background)

    val titleView: TextView = itemView.findViewById(R.id.title)

    val descriptionView: TextView = itemView.findViewById(R.id.description)

    val statCountView: ViewGroup = itemView.findViewById(R.id.stat_count)

    val actionButton: Button = itemView.findViewById(R.id.action)

    val moreButton: Button = itemView.findViewById(R.id.more_button)

    /**
     * True only when the last update had no office. An office with zero contracts still leaves it
     * false.
     */
    private var needCreate = false

    init {
        actionButton.setOnClickListener(this)
        moreButton.setOnClickListener(this)
    }

    /**
     * Expects the stat layout's first child to hold the value and its second child the caption,
     * and both must be TextViews.
     */
    private fun updateStat(view: ViewGroup, title: String?, value: String) {
        (view.getChildAt(1) as TextView).text = title
        (view.getChildAt(0) as TextView).text = value
    }

    override fun bind(value: Any) {
        when (value) {
            is Item -> update(value.data)
            is RentersOfficeGson -> update(value)
        }
    }

    /**
     * Banner list entry whose data may be null. The id comes from HasLongId.
     */
    class Item(
        val data: RentersOfficeGson?,
        override val id: Long,
    ) : HasLongId

    fun update(entity: RentersOfficeGson?) {
        titleView.setText(R.string.rent_office_banner_title)
        needCreate = entity == null

        // An office with count 0 takes the else branch and shows the create texts. Because
        // needCreate is false, its action button still calls showAgreements.
        if (entity != null && entity.contract.count > 0) {
            descriptionView.setGone(true)
            statCountView.setGone(false)
            moreButton.setGone(true)
            actionButton.setText(R.string.rent_office_go)
            updateStat(statCountView, entity.contract.title, entity.contract.count.toString())
        } else {
            descriptionView.setGone(false)
            statCountView.setGone(true)
            moreButton.setGone(false)
            descriptionView.setText(R.string.rent_office_banner_description)
            actionButton.setText(R.string.rent_office_create)
            moreButton.setText(R.string.rent_office_see_features)
        }
    }

    override fun onClick(v: View?) {
        val fragment = FragmentManager.findFragment<BusinessServicesFragment>(itemView)
        if (v == actionButton) {
            if (needCreate) fragment.createRentersOffice()
            else fragment.showAgreements()
            return
        }

        if (v == moreButton) {
            fragment.showRentFeatures()
            return
        }
    }

}
