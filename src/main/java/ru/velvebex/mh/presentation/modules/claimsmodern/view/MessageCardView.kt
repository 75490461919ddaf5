/*
 * A themed card that shows an icon, a title, an optional message and up to two buttons. It is
 * filled directly, from a Configuration, or from a Throwable that is turned into an error message.
 * Child views are looked up in onFinishInflate, and the theme is only drawn after that, so color
 * setters called earlier just store their values. bind sends each supported value to the private
 * update, which fills in defaults for errors, sizes the parent and keeps the shown item in data;
 * taps on the card or its buttons reach actionListener with that data.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import org.json.JSONObject

import retrofit2.HttpException

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.colorWithAlpha
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.isServerUnreachable

class MessageCardView : FrameLayout,
                        AnyBindable,
                        ActionSender,
                        View.OnClickListener {

    /**
     * Changing any of these three properties redraws the background and text colors; assigning the
     * same value again does nothing.
     */
    var darkTheme: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                updateTheme()
            }
        }

    var darkBackgroundColor: Int = 0xFF000000.toInt()
        set(value) {
            if (value != field) {
                field = value
                updateTheme()
            }
        }

    var lightBackgroundColor: Int = 0xFFFFFFFF.toInt()
        set(value) {
            if (value != field) {
                field = value
                updateTheme()
            }
        }

    override var actionListener: ActionListener? = null

    lateinit var iconView: ImageView
    lateinit var titleView: TextView
    lateinit var messageView: TextView
    lateinit var primaryButton: Button
    var secondaryButton: Button? = null

    var data: Any? = null

    private var inflated = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reads the dark and light background colors from the first two attributes of the
        // MessageCardView styleable, falling back to black and white; the setters call updateTheme
        // here, but it returns early because the view is not inflated yet.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MessageCardView)

        darkBackgroundColor = a.getColor(0, Color.BLACK)
        lightBackgroundColor = a.getColor(1, Color.WHITE)

        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        primaryButton = findViewById(R.id.primary_button)
        secondaryButton = findViewById(R.id.secondary_button)

        // The card and both buttons share one click handler; secondaryButton may be absent from
        // the layout, hence the null-safe call.
        val buttons = arrayOf<View?>(this, primaryButton, secondaryButton)
        buttons.forEach { button -> button?.setOnClickListener(this) }

        inflated = true

        // A background set in the layout is kept; otherwise the themed background is built now.
        if (background == null)
            updateTheme()
    }

    /**
     * Shows plain content without buttons; it does not change the icon's visibility or data.
     */
    fun update(icon: Drawable?, title: CharSequence?, message: CharSequence?) {
        iconView.setImageDrawable(icon)
        titleView.text = title
        messageView.text = message

        setGone(messageView, message?.isBlank() ?: true)
        primaryButton.visibility = View.GONE
        secondaryButton?.visibility = View.GONE
    }

    private fun updateTheme() {
        if (!inflated)
            return

        var backgroundColor: Int
        var titleColor: Int
        var messageColor: Int

        if (darkTheme) {
            backgroundColor = darkBackgroundColor
            titleColor = R.color.text_white
            messageColor = R.color.text_white_half_opacity
        } else {
            backgroundColor = lightBackgroundColor
            titleColor = R.color.text_normal
            messageColor = R.color.text_normal_half_opacity
        }

        // The radius is 5 dp, applied to all four corners as eight x/y values; at density 2.0 each
        // value is 10 px.
        val borderRadius = 5 * context.resources.displayMetrics.density
        val borderRadii = FloatArray(8)
        (0..7).forEach { i -> borderRadii[i] = borderRadius }

        val bg = ShapeDrawable(RoundRectShape(borderRadii, null, null)).apply {
            paint.color = backgroundColor
        }

        val rippleColor = ContextCompat.getColor(context, R.color.colorAccent)
        // The ripple uses the accent color at alpha 64 of 255, about 25 percent, over the rounded
        // fill.
        background = RippleDrawable(
            ColorStateList.valueOf(Color.argb(64, Color.red(rippleColor), Color.green(rippleColor), Color.blue(rippleColor))),
            bg,
            null
        )

        titleView.setTextColor(ContextCompat.getColor(context, titleColor))
        messageView.setTextColor(ContextCompat.getColor(context, messageColor))

        var iconTint = ContextCompat.getColor(context, R.color.colorAccent)

        // In the dark theme the glyph is tinted with the accent over a faint accent circle; in the
        // light theme a white glyph sits on a solid accent circle.
        if (darkTheme) {
            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(iconTint))
            iconView.background = ShapeDrawable(OvalShape()).apply {
                paint.color = colorWithAlpha(0.25f, iconTint)
            }
        } else {
            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(Color.WHITE))
            iconView.background = ShapeDrawable(OvalShape()).apply {
                paint.color = iconTint
            }
        }
    }

    /**
     * Shows an error in the current theme. The private update has already given the primary button
     * a retry label and this view's listener, so both are overwritten here. With retry, a tap
     * calls retry directly instead of actionListener; without it, the button is hidden.
     */
    fun update(error: Throwable, retry: ((View) -> Unit)? = null) {
        update(ErrorConfiguration(Configuration(darkTheme = darkTheme), error))

        primaryButton.setOnClickListener(if (retry != null) View.OnClickListener { retry(it) } else null)
        primaryButton.visibility = if (retry != null) View.VISIBLE else View.GONE
    }

    private fun update(conf: Configuration, throwable: Throwable? = null) {
        var icon = conf.icon
        var title = conf.title
        var message = conf.message
        var primaryButton = conf.primaryButton
        val secondaryButton = conf.secondaryButton

        this.darkTheme = conf.darkTheme

        (parent as? ViewGroup)?.let { parent ->
            val h = if (conf.fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            // Full-screen configurations make the parent match its own parent's height, and others
            // wrap content; layout is requested only when the height actually changes.
            if (h != parent.layoutParams.height) {
                parent.layoutParams.height = h
                parent.requestLayout()
            }
        }

        // When a throwable is present, click events carry it; otherwise they carry the
        // configuration.
        this.data = throwable ?: conf

        // For errors, each field the configuration left null gets a default: a no-internet icon
        // and text when isServerUnreachable holds, otherwise an info icon and a generic error
        // title.
        if (throwable != null) {
            if (throwable.isServerUnreachable()) {
                if (icon == null)
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_no_internet)

                if (title == null)
                    title = context.getString(R.string.msg_no_internet_desc)
            } else {
                if (icon == null)
                    icon = ContextCompat.getDrawable(context, R.drawable.ic_info)

                if (title == null)
                    title = context.getString(R.string.msg_error)

                if (message == null && throwable is HttpException) {
                    // Take the message from the JSON error body of the response, if there is one
                    kotlin.runCatching {
                        // use closes the body after reading it. optString returns an empty string
                        // when the key is absent, which later hides the message line. A body that
                        // is not JSON ends in onFailure and leaves the message null.
                        throwable.response()?.errorBody()?.use {
                            val json = JSONObject(it.string())
                            message = json.optString("message")
                        }
                    }.onFailure { it.printStackTrace() }
                }
            }

            // Every error gets a retry label unless one was configured, so binding a bare
            // Throwable shows a button whose taps go to onClick.
            if (primaryButton == null)
                primaryButton = context.getString(R.string.action_retry)
        }

        iconView.setImageDrawable(icon)
        setGone(iconView, icon == null)

        titleView.text = title
        messageView.text = message
        setGone(messageView, message?.isBlank() ?: true)

        this.primaryButton.text = primaryButton
        // Restores the listener that update(error, retry) may have replaced.
        this.primaryButton.setOnClickListener(this)
        setGone(this.primaryButton, primaryButton?.isBlank() ?: true)

        this.secondaryButton?.let { secondary ->
            secondary.text = secondaryButton

            setGone(secondary, secondaryButton?.isBlank() ?: true)
        }

        // This is set last because setOnClickListener in onFinishInflate made the card clickable;
        // clickable defaults to false.
        this.isClickable = conf.clickable
    }

    override fun onClick(v: View?) {
        // Each tap is reported as the action tap, with the tapped view and data, which stays null
        // until a configuration update has run.
        actionListener?.onAction(this, "tap", v, data)
    }

    private fun update(errorConf: ErrorConfiguration) = update(errorConf.config, errorConf.error)

    override fun bind(value: Any) {
        // A bare throwable gets a default Configuration, which means the dark theme; values of
        // other types are ignored.
        when (value) {
            is Throwable -> update(ErrorConfiguration(Configuration(), value))
            is Configuration -> update(value)
            is ErrorConfiguration -> update(value)
            else -> {}
        }
    }

    /**
     * Describes one card state; a null or blank message or button text hides that view.
     */
    class Configuration(
        val icon: Drawable? = null,
        val title: CharSequence? = null,
        val message: CharSequence? = null,
        val primaryButton: CharSequence? = null,
        val secondaryButton: CharSequence? = null,
        val clickable: Boolean = false,
        val darkTheme: Boolean = true,
        val fullScreen: Boolean = false
    )

    class ErrorConfiguration(val config: Configuration, val error: Throwable)
}
