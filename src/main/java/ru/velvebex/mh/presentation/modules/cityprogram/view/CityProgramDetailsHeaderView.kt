/*
 * Details header form of the city program card, adding rate and question buttons whose taps go
 * through the inherited onClick to actionListener. When the module disables user questions, the
 * question button is hidden together with the request counter.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.presentation.common.view.setGone

/**
 * Detailed city program view
 */
class CityProgramDetailsHeaderView : BaseCityProgramItemView {

    // views
    private lateinit var rateButton: Button
    private lateinit var questionButton: Button

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()

        rateButton = findViewById(ViewIds.rate_button)
        questionButton = findViewById(ViewIds.question_button)

        rateButton.setOnClickListener(this)
        questionButton.setOnClickListener(this)
    }

    /**
     * Calling super keeps the request counter in step with the button, since both hide on the same
     * flag.
     */
    override fun updateRequestViewsVisibility(enableQuestions: Boolean) {
        super.updateRequestViewsVisibility(enableQuestions)
        questionButton.setGone(!enableQuestions)
    }

}
