package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider
import ru.velvebex.mh.presentation.common.view.parseColorSafe
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class IncidentDetailsHeaderView : LinearLayout, AnyBindable {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var numberView: TextView
    lateinit var statusView: TextView
    lateinit var iconView: URLImageView
    lateinit var counterView: TextView
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView

    /**
     * The child views are looked up only after inflation, so bind must not run before this point.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        numberView = findViewById(R.id.number)
        statusView = findViewById(R.id.status)
        iconView = findViewById(R.id.icon)
        counterView = findViewById(R.id.counter)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        // Clips the status background to a pill shape.
        statusView.outlineProvider = PillOutlineProvider()
        statusView.clipToOutline = true
    }

    override fun bind(value: Any) {
        // Values that are not an Incident are ignored.
        if (value is Incident) {
            update(value)
        }
    }

    private fun update(incident: Incident) {
        numberView.text = "№" + incident.number
        incident.status?.let { status ->
            statusView.text = status.title
            // Color.DKGRAY is passed as the fallback colour.
            statusView.setBackgroundColor(parseColorSafe(status.color, Color.DKGRAY))
        }
        iconView.setUrl(incident.icon)
        titleView.text = incident.title
        subtitleView.text = incident.typeTitle
        // A null or blank type title hides the subtitle.
        subtitleView.visibility = if (incident.typeTitle?.isNotBlank() == true) View.VISIBLE else View.GONE
        // A null updates list counts as zero unread, and the counter is then hidden.
        val n = incident.updates?.count { it.isUnread } ?: 0
        counterView.setGone(n <= 0)
        if (n > 0) {
            counterView.text = n.toString()
        }
    }
}
