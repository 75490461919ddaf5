/*
 * Shows a claim's map preview as a static image and reports taps on it. onFinishInflate finds the
 * optional touch overlay, the full-screen button and the image. Both clickable views send the same
 * "tap" action, passing the tapped view so the listener can tell them apart. bind accepts only a
 * Content, picks whether the image is shown, and applies rounded-corner clipping.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider
import ru.velvebex.mh.presentation.common.view.setGone

class ClaimMapView : ConstraintLayout, ActionSender, AnyBindable, View.OnClickListener {
    override var actionListener: ActionListener? = null

    /**
     * This is nullable because the layout may lack the overlay, and every use goes through a safe
     * call.
     */
    var touchOverlayView: View? = null

    lateinit var mapImageView: URLImageView

    var openFullscreenButton: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()

        touchOverlayView = findViewById(ViewIds.touch_overlay)

        openFullscreenButton = findViewById(ViewIds.open_in_full)

        mapImageView = findViewById(ViewIds.map_image)

        touchOverlayView?.setOnClickListener(this)

        openFullscreenButton?.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value !is Content) {
            return
        }

        // geoJson takes priority: when it is present the image is hidden even if a URL is also
        // given. When both are blank, the image and its visibility stay as the previous bind left
        // them.
        if (!value.geoJson.isNullOrBlank()) {
            setGone(mapImageView, true)
        } else if (!value.mapImageUrl.isNullOrBlank()) {
            mapImageView.setUrl(value.mapImageUrl)
            setGone(mapImageView, false)
        }

        // cornerRadius is in dp and is scaled to pixels; for example, 8 at density 2.0 gives 16
        // px. Zero only turns clipping off and leaves any earlier outline provider in place.
        if (value.cornerRadius == 0F) {
            clipToOutline = false
        } else {
            val radiusDp = value.cornerRadius * resources.displayMetrics.density
            outlineProvider = RoundRectOutlineProvider(radiusDp)
            clipToOutline = true
        }
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(
                this,
                "tap",
                v,
                null
        )
    }

    /**
     * cornerRadius is in dp, and 0 means no rounding. geoJson and mapImageUrl may be null or
     * blank.
     */
    data class Content(val geoJson: String?, val mapImageUrl: String?, val cornerRadius: Float)
}
