/*
 * Shows a banner with an image, a title and one action button from a Content value. The bound
 * Content is kept so the hosting fragment can read it when the button is pressed. Clicks go up to
 * the fragment that contains the item view, and only when that fragment implements Callback.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.business.adapter.HasLongId

class ImageBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable,
    View.OnClickListener {

    val imageView: ImageView
    val titleView: TextView
    val actionButton: Button

    /**
     * Last bound Content, or null before the first bind; only this holder can change it.
     */
    var content: Content? = null
        private set

    init {
        imageView = itemView.findViewById(R.id.image)
        titleView = itemView.findViewById(R.id.title)
        actionButton = itemView.findViewById(R.id.action)
        actionButton.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is Content) {
            update(value)
        }
    }

    private fun update(content: Content) {
        this.content = content
        imageView.setImageDrawable(content.image)
        titleView.text = content.title
        actionButton.text = content.action
        // lightText picks white title text, otherwise the normal text color.
        titleView.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                if (content.lightText) R.color.text_white else R.color.text_normal
            )
        )
    }

    override fun onClick(v: View) {
        // findFragment throws IllegalStateException if the item view is not inside a fragment, so
        // this holder must be shown within one.
        val fragment = FragmentManager.findFragment<Fragment>(itemView)
        if (fragment is Callback) {
            fragment.onActionClicked(this, v)
        }
    }

    interface Callback {
        fun onActionClicked(holder: ImageBannerHolder, view: View)
    }

    /**
     * Row model; id comes from HasLongId and image and action may be null.
     */
    class Content(
        override val id: Long,
        val image: Drawable?,
        val title: CharSequence,
        val action: CharSequence?,
        val lightText: Boolean
    ) : HasLongId

}
