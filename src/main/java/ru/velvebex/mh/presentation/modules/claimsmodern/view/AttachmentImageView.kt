/*
 * Rounded-corner container that shows the image of a file attached to a claim. Its child views are
 * looked up once XML inflation finishes, and update then loads the file's URL into the image.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider

class AttachmentImageView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var imageView: URLImageView
    lateinit var touchView: View

    /**
     * The lateinit children are assigned only here, so update must not be called before inflation
     * finishes; the layout must contain the cover and touch_area ids.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        imageView = findViewById(R.id.cover)
        touchView = findViewById(R.id.touch_area)

        imageView.fitBounds = true

        // The corner radius is 10 dp converted to pixels, for example 20 px at density 2.0;
        // clipToOutline then clips the children to this shape.
        outlineProvider = RoundRectOutlineProvider(10 * resources.displayMetrics.density)
        clipToOutline = true
    }

    fun update(file: ClaimDetailGson.AttachedFile) {
        imageView.setUrl(file.url)
    }
}
