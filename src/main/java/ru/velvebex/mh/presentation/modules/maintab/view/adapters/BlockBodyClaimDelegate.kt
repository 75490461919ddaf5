package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil3.load
import coil3.request.placeholder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.claim.v2.Claim
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyClaimItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockBodyClaimBinding
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

/**
 * Binds one claim card; tapping the card passes its Claim to the listener.
 */
class BlockBodyClaimDelegate constructor(val listener: (Claim) -> Unit) : ActionAdapterDelegate<MainTabItem,
        MaintabItemBlockBodyClaimBinding>(null) {

    override fun isForViewType(items: MutableList<MainTabItem>, position: Int): Boolean {
        return items[position] is BlockBodyClaimItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindingHolder<MaintabItemBlockBodyClaimBinding> {
        return BindingHolder.newInstance<MaintabItemBlockBodyClaimBinding>(
            R.layout.maintab_item_block_body_claim,
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        items: MutableList<MainTabItem>,
        position: Int,
        holder: BindingHolder<MaintabItemBlockBodyClaimBinding>
    ) {
        val item = items[position] as BlockBodyClaimItem
        holder.binding?.run {
            val claim: Claim = item.claim
            // lastModified is in seconds; the formatter multiplies it by 1000 to get milliseconds.
            txtClaimCreatedAt.text = convertToFormattedDate(claim.lastModified)
            // Prefixes the numero sign, so num 15 shows as №15.
            txtClaimNum.text = "\u2116" + claim.num
            // With no status, the status text and its rounded background are not set.
            claim.status?.let {
                txtClaimStatus.text = it.title
                // colorHex comes without '#', e.g. "FF0000" becomes "#FF0000". parseColor throws
                // IllegalArgumentException on anything but RRGGBB or AARRGGBB.
                val color = Color.parseColor("#${it.colorHex}")
                setRoundedBackground(txtClaimStatus, color)
            }
            imgClaimIcon.load(claim.icon){
                placeholder(URLImageView.defaultPlaceholder)
            }

            // A missing history counts as zero unread. INVISIBLE keeps the badge's space, so the
            // layout does not shift.
            val countUnread = claim.history?.countNew ?: 0

            if(countUnread <= 0 ){
                txtCount.visibility = View.INVISIBLE
            } else {
                txtCount.visibility = View.VISIBLE
                txtCount.text = countUnread.toString()
            }

            txtClaimGroup.text = claim.group
            txtClaimType.text = claim.type
            txtClaimAddress.text = claim.address

            // A null or blank executor hides both the label and the value.
            val executorNotExist = claim.executor.isNullOrBlank()
            executor.text = claim.executor
            executorLabel.setGone(executorNotExist)
            executor.setGone(executorNotExist)

            containerItemClaim.setOnClickListener { listener(claim) }
        }
    }

    override fun getItemId(items: MutableList<MainTabItem>?, position: Int): Long {
        return items?.get(position)?.getItemId()
            ?: -1
    }

    private fun convertToFormattedDate(timestamp: Long): String {
        val timestampMillis = timestamp * 1000
        val date = Date(timestampMillis)
        // The month is spelled out in the device locale, e.g. 90 seconds formats against 90000 ms.
        val formatter = SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault())
        return formatter.format(date)
    }

    private fun setRoundedBackground(v: View, backgroundColor: Int) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The radius is in pixels, not dp.
            cornerRadius = 32.0f
            setColor(backgroundColor)
        }
        v.background = drawable
    }
}
