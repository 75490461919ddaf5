/*
 * Shows one city program as a card. After inflation it looks up its child views by id and styles
 * the pills and counter icons once, and bind then fills them from a CityProgram. Taps on the
 * rating and request counters go to actionListener as a "tap" action carrying the tapped view.
 * Subclasses extend onFinishInflate and bind, and may override updateRequestViewsVisibility, which
 * bind calls last with the module's question setting.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.cityprogram.drawable.PillDrawable
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView
import ru.velvebex.mh.presentation.modules.opendata.view.RatingCountView

/**
 * City program item view
 */
open class BaseCityProgramItemView : ConstraintLayout, AnyBindable, ActionSender, View.OnClickListener {

    // views
    lateinit var previewImage: URLImageView
    lateinit var statusView: TextView
    lateinit var kindView: TextView
    lateinit var titleView: TextView

    lateinit var numberView: TextView
    lateinit var ratingsView: RatingCountView
    lateinit var requestsView: RatingCountView

    override var actionListener: ActionListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Every lookup happens here, once the children exist; the lateinit fields stay unset until
     * then, so reading them earlier, for example by binding before inflation finishes, throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        previewImage = findViewById(ViewIds.img_preview)
        kindView = findViewById(ViewIds.txt_type)
        statusView = findViewById(ViewIds.status)
        numberView = findViewById(ViewIds.number)
        titleView = findViewById(ViewIds.txt_title)
        ratingsView = findViewById(ViewIds.rating_count)
        requestsView = findViewById(ViewIds.request_count)

        for (view in arrayOf(ratingsView, requestsView)) {
            view.setOnClickListener(this)
        }

        previewImage.fitBounds = true
        // Both pills start with fixed colors; bind replaces the status pill's color for each item.
        kindView.background = PillDrawable(0xFF353E45.toInt())
        statusView.background = PillDrawable(0xFFFF0000.toInt())
        ratingsView.iconView.setImageResource(R.drawable.ic_finger_up_accent_color)
        requestsView.iconView.setImageResource(R.drawable.ic_chat_small)
    }

    /**
     * Values that are not a CityProgram are ignored, and the previous content stays on screen.
     */
    override fun bind(value: Any) {
        if (value is CityProgram) bind(value)
    }

    open fun bind(cityProgram: CityProgram) {
        previewImage.setUrl(cityProgram.imageUrl)
        kindView.setText(cityProgram.kind.title)
        statusView.setText(cityProgram.status.title)
        (statusView.background as? PillDrawable)?.apply {
            paint.color = cityProgram.status.color
            invalidateSelf()
        }
        numberView.text = "№" + cityProgram.id
        titleView.text = cityProgram.title

        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so 3 selects the form for 3 and also prints 3.
        ratingsView.titleView.text = resources.getQuantityString(R.plurals.city_program_rating_count,
                cityProgram.assessmentCount, cityProgram.assessmentCount)

        requestsView.titleView.text = resources.getQuantityString(R.plurals.city_program_request_count,
                cityProgram.questionCount, cityProgram.questionCount)

        // Looks up enableUserQuestions in the city program module config; a missing config, module
        // or key, or a value that is not a Boolean, falls back to true, so requests stay visible.
        val enableQuestions = RootManager.from(context).cities.config
                ?.findModule(AppModule.CITY_PROGRAM.id)?.config
                ?.get("enableUserQuestions") as? Boolean
                ?: true
        updateRequestViewsVisibility(enableQuestions)
    }

    protected open fun updateRequestViewsVisibility(enableQuestions: Boolean) {
        requestsView.setGone(!enableQuestions)
    }

    /**
     * Sends null data, so listeners tell the ratings and requests counters apart only by v.
     */
    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }

}
