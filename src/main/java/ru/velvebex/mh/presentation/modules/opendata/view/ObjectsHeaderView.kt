/*
 * Heads a list of one category's objects. It shows the category through a nested CategoryItemView,
 * a count line, and a map banner. The banner text is set once in onFinishInflate, and bind
 * refreshes only the category and the count, so rebinding never touches the banner. Clicks on the
 * banner's primary button go to actionListener as "tap", with that button as the view argument.
 */
package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MapBannerView
import ru.velvebex.mh.presentation.modules.opendata.model.Category

class ObjectsHeaderView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {
    private lateinit var categoryView: CategoryItemView
    lateinit var statusView: TextView

    lateinit var mapPanelView: MapBannerView


    override var actionListener: ActionListener? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        categoryView = findViewById(R.id.category)

        statusView = findViewById(R.id.status)
        mapPanelView = findViewById(R.id.map_panel)

        // Only the banner's primary button is wired, so clicks elsewhere in the header never reach
        // onClick.
        mapPanelView.primaryButton.setOnClickListener(this)

        mapPanelView.bind(MapBannerView.Content(
            "Все объекты категории",
            "Показать на карте"
        ))
    }

    override fun bind(value: Any) {
        if (value !is Category) {
            return
        }

        // The same Category object is passed on unchanged to the nested view's bind.
        categoryView.bind(value)
        statusView.text = "Объектов в категории: ${value.objectsCount}"
        // setGone receives true for a count of zero or below, e.g. 0, but the text above is still
        // assigned first.
        statusView.setGone(value.objectsCount <= 0)
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }
}
