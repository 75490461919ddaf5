/*
 * List-row form of the city program card. On top of the base card it rounds the preview corners,
 * and bind fills a properties container with one child view per property. Taps on the whole row,
 * the more button and the inherited counters all reach this onClick, which reports a "tap" with
 * the tapped view and no data.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import ru.velvebex.mh.R
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.fillWithViews
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram

class CityProgramItemView : BaseCityProgramItemView, ActionSender, View.OnClickListener {

    // views
    lateinit var propertiesView: ViewGroup
    lateinit var moreButton: Button

    override var actionListener: ActionListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        previewImage.cornerRadiusScaled = 5.0f
        propertiesView = findViewById(ViewIds.properties)
        moreButton = findViewById(ViewIds.more_button)

        setOnClickListener(this)
        moreButton.setOnClickListener(this)
    }

    override fun bind(cityProgram: CityProgram) {
        super.bind(cityProgram)
        // The container is sized to the property count before the loop, which expects a child to
        // exist at each property index.
        propertiesView.fillWithViews(R.layout.item_city_program_property, cityProgram.properties.size)

        for ((i, property) in cityProgram.properties.withIndex()) {
            propertiesView.getChildAt(i).apply {
                // Clears the background of each child before binding; children that are not
                // AnyBindable keep whatever content they had.
                background = null
                (this as? AnyBindable)?.bind(property)
            }
        }
    }

    /**
     * Row taps and more-button taps differ only by v; the row itself arrives as v when the card
     * body is tapped.
     */
    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }

}
