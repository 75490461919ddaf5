/*
 * Binds a home card in the main tab list with a counter badge, a logo loaded through Coil's
 * singleton loader, an optional alias, address and company name. Every bind resets each view from
 * the current item, because recycled holders keep the previous item's state. Taps on the card
 * container are passed with the item to the constructor's listener.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil3.SingletonImageLoader
import coil3.dispose
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyHomeItem
import ru.velvebex.mh.data.model.presentation.maintab.MainTabItem
import ru.velvebex.mh.databinding.MaintabItemBlockBodyHomeBinding
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class BlockBodyHomeDelegate(val listener: (BlockBodyHomeItem) -> Unit) : ActionAdapterDelegate<MainTabItem, MaintabItemBlockBodyHomeBinding>(null) {
    override fun isForViewType(items: List<MainTabItem>, position: Int) = items[position] is BlockBodyHomeItem

    override fun onCreateViewHolder(parent: ViewGroup) = BindingHolder.newInstance<MaintabItemBlockBodyHomeBinding>(R.layout.maintab_item_block_body_home, LayoutInflater.from(parent.context), parent, false)

    override fun onBindViewHolder(items: List<MainTabItem>, position: Int, holder: BindingHolder<MaintabItemBlockBodyHomeBinding>) {
        val item = items[position] as BlockBodyHomeItem

        holder.binding?.run {
            // A counter of zero or below hides the badge with INVISIBLE instead of GONE, so the
            // badge keeps its space and the layout does not shift between cards with and without
            // counts.
            if (item.counter <= 0) {
                txtCount.visibility = View.INVISIBLE
            } else {
                txtCount.visibility = View.VISIBLE
                txtCount.text = item.counter.toString()
            }

            // Blank image strings skip loading; otherwise the request targets imgLogo directly, so
            // Coil shows the shared placeholder until the image arrives.
            if (item.image.isNotBlank()) {
                SingletonImageLoader.get(imgLogo.context).enqueue(
                    ImageRequest.Builder(imgLogo.context).data(item.image).target(imgLogo).apply {
                        placeholder(URLImageView.defaultPlaceholder)
                        // The corner radius is 6 dp turned into pixels. For example, at a density
                        // of 2.0 it becomes 12 px, and at 3.0 it becomes 18 px.
                        transformations(RoundedCornersTransformation(6 * imgLogo.context.resources.displayMetrics.density))
                    }.build(),
                )
            } else {
                // Disposing first cancels any request still pending from an earlier bind of this
                // recycled view, so an old logo cannot land after the drawable is cleared.
                imgLogo.dispose()
                imgLogo.setImageDrawable(null)
            }

            // A blank alias collapses its row with GONE; a non-blank alias restores visibility,
            // because recycling may have left it hidden.
            if (item.alias.isBlank()) {
                txtHomeAlias.visibility = View.GONE
            } else {
                txtHomeAlias.visibility = View.VISIBLE
                txtHomeAlias.text = item.alias
            }

            txtAddress.text = item.address
            txtCompany.text = item.companyName

            // The listener is rebound each time so a tap reports the item currently shown.
            containerItemHome.setOnClickListener {
                listener.invoke(item)
            }
        }
    }
}
