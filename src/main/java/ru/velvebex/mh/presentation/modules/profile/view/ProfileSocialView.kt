/*
 * Renders one social-account row: a title, a tinted image, a check mark and a colored indicator
 * when the account is linked, and an optional action button. The card is clipped to rounded
 * corners. Clicks on either the touch area or the button are reported to actionListener together
 * with the bound item.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider
import androidx.core.view.isGone
import ru.velvebex.mh.presentation.modules.profile.viewmodel.ProfileSocialItem

class ProfileSocialView : ConstraintLayout, AnyBindable, View.OnClickListener, ActionSender {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var indicatorView: View
    lateinit var textView: TextView
    lateinit var imageView: ImageView
    lateinit var checkView: ImageView
    lateinit var buttonView: Button
    lateinit var touchArea: View
    override var actionListener: ActionListener? = null
    private var item: ProfileSocialItem? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The 8dp radius is converted to pixels, for example 16 px at density 2.0; clipToOutline
        // makes child views follow the rounded corners too.
        outlineProvider = RoundRectOutlineProvider(context.resources.displayMetrics.density * 8)
        clipToOutline = true

        indicatorView = findViewById(R.id.indicator)
        textView = findViewById(R.id.title)
        imageView = findViewById(R.id.image)
        checkView = findViewById(R.id.checkbox)
        buttonView = findViewById(R.id.button)
        touchArea = findViewById(R.id.touch_area)

        // Both views share one handler, so the listener gets the same "button" action from either;
        // the clicked view tells the two apart.
        touchArea.setOnClickListener(this)
        buttonView.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is ProfileSocialItem) {
            item = value
            textView.text = value.text
            imageView.setImageResource(value.image)
            // The indicator and the check mark appear only for checked items.
            indicatorView.isGone = !value.checked
            checkView.isGone = !value.checked
            ImageViewCompat.setImageTintList(imageView, value.imageTint)
            // A checked item's row stops taking taps, so only the action button stays active for
            // it.
            touchArea.isClickable = !value.checked
            buttonView.text = value.action
            // A null action hides the button completely instead of showing it empty.
            buttonView.isGone = value.action == null
        }
    }

    override fun onClick(v: View?) {
        // item stays null until bind has received a ProfileSocialItem, and the listener then gets
        // null.
        actionListener?.onAction(this, "button", v, item)
    }

}
