/*
 * Shows photos in its URLImageView children and reports taps with the photo URL. onFinishInflate
 * styles each image child and registers this view as its click listener. bind then hands out URLs
 * to the children by position and stores each URL in the child's tag. onClick passes that tag to
 * the ActionListener as the payload.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class PhotoRowView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is URLImageView) {
                child.fitBounds = true
                child.cornerRadiusScaled = 5f
                child.setOnClickListener(this)
            }
        }
    }

    override fun bind(value: Any) {
        if (value is Content) {
            for (i in 0 until childCount) {
                // The index counts every child, so a child that is not an image uses up the URL at
                // its position. URLs beyond childCount are dropped.
                val imageView = getChildAt(i) as? URLImageView ?: continue
                if (i < value.urls.size) {
                    val url = value.urls[i]
                    imageView.setUrl(url)
                    imageView.tag = url
                    imageView.isClickable = true
                } else {
                    imageView.setUrl(null)
                    imageView.tag = null
                    imageView.isClickable = false
                }
            }
        }
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, v?.tag)
    }

    class Content(val urls: List<String>)
}
