/*
 * Binds a Category card row: the name, a summary of page names, an image loaded asynchronously
 * through Coil, and a background and divider chosen from the row's position. The view itself is
 * the click listener, so each tap reports the most recently bound Category to an ActionListener.
 */
package ru.velvebex.mh.dgtwin.view.adapter.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.view.adapter.BindableViewHolder
import ru.velvebex.mh.dgtwin.view.adapter.items.CategoryCardItem
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.getNextActionListener
import ru.velvebex.mh.presentation.common.view.setGone

internal class CategoryItemViewHolder(view: View) : BindableViewHolder<CategoryCardItem>(view),
    View.OnClickListener, ActionSender {

    /**
     * Checked first on each tap. When null, the listener is looked up with getNextActionListener,
     * and the tap is dropped if neither one exists.
     */
    override var actionListener: ActionListener? = null
    val primaryText: TextView = view.findViewById(R.id.text)
    val secondaryText: TextView = view.findViewById(R.id.text2)
    val imageView: ImageView = view.findViewById(R.id.image)
    val dividerView: View = view.findViewById(R.id.divider)
    /**
     * Stays null until the first bind, so a tap before then sends null as the payload.
     */
    private var category: Category? = null

    init {
        view.setOnClickListener(this)
    }

    override fun bind(item: CategoryCardItem) {
        this.category = item.content
        primaryText.text = item.content.name?.name
        secondaryText.text = item.description
        SingletonImageLoader.get(imageView.context).enqueue(
            ImageRequest.Builder(this@CategoryItemViewHolder.imageView.context)
                .data(item.content.image?.url)
                .target(this@CategoryItemViewHolder.imageView)
                .build()
        )
        // For example, with count 1, position 0 is both first and last, so it gets bg_list_card.
        // In a list of 3, positions 0, 1 and 2 get top, middle and bottom.
        val isFirst = item.position == 0
        val isLast = item.position == item.count - 1
        dividerView.setGone(isFirst)

        val bgRes = when {
            isFirst && isLast -> R.drawable.bg_list_card
            isFirst -> R.drawable.bg_list_card_top
            isLast -> R.drawable.bg_list_card_bottom
            else -> R.drawable.bg_list_card_middle
        }
        itemView.setBackgroundResource(bgRes)
    }

    override fun onClick(view: View?) {
        (actionListener ?: itemView.getNextActionListener())?.onAction(this, "tap", view, category)
    }

}
