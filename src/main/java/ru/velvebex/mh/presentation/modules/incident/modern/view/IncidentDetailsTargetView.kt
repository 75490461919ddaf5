/*
 * Shows the name of an Incident.Target in a single title view. onFinishInflate resolves that view,
 * so it must run before bind.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.presentation.common.view.AnyBindable

class IncidentDetailsTargetView : LinearLayout, AnyBindable {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var titleView: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
    }

    override fun bind(value: Any) {
        // Values of any other type are ignored, so the title keeps whatever text it had before.
        if (value is Incident.Target) {
            titleView.text = value.name
        }
    }
}
