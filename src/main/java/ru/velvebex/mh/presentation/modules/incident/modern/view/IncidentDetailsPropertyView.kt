/*
 * Shows one titled property row with an optional image button whose clicks go to actionListener.
 * bind takes one of three value shapes and fills the title and subtitle views. onFinishInflate
 * must run before bind, because it resolves the views that bind writes to. A Triple stores its
 * third element in buttonData, which onClick later hands to the listener as the payload. Pair and
 * Incident.Contractor values pass true to setGone for the button but leave buttonData as it was,
 * and values of any other type are ignored.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone

/**
 * Универсальный блок деталей обращения:
 * - bind(Pair<String,String?>): заголовок + значение, скрыть кнопку
 * - bind(Triple<String,String?,Any?>): показать/скрыть кнопку, клики отдают данные
 * - bind(Incident.Contractor): кнопка скрыта, поведение для текущего исполнителя
 */
class IncidentDetailsPropertyView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    /**
     * Nullable so that a layout without R.id.button is tolerated: every later button call is a
     * safe call and is skipped.
     */
    var button: ImageButton? = null
    /**
     * Written only by the Triple branch of bind, so it keeps its last value through later Pair or
     * Contractor binds.
     */
    private var buttonData: Any? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        button = findViewById<ImageButton>(R.id.button).also {
            it?.setOnClickListener(this)
        }
    }

    override fun bind(value: Any) {
        when (value) {
            is Pair<*, *> -> {
                titleView.text = value.first?.toString()
                // A CharSequence second element is kept as is, which keeps any spans; other
                // objects go through toString, and null clears the subtitle.
                subtitleView.text = value.second?.let { it as? CharSequence ?: it.toString() }
                button?.setGone(true)
            }
            is Triple<*, *, *> -> {
                titleView.text = value.first?.toString()
                subtitleView.text = value.second?.let { it as? CharSequence ?: it.toString() }
                buttonData = value.third
                // Показываем кнопку, только если третье значение не null
                button?.setGone(value.third == null)
            }
            is Incident.Contractor -> {
                // скрываем кнопку
                button?.setGone(true)
                // рендерим контент для текущего исполнителя
                update(value)
            }
        }
    }

    /**
     * Builds the subtitle as the contractor title followed by one "Тел.:" line per phone with a
     * non-blank number, adding the comment in parentheses only when it is non-blank. For example,
     * title "Crew", phones ("123", "day") and ("", "x") give "Crew\nТел.: 123 (day)". A null title
     * or null phone list is treated as empty.
     */
    private fun update(contractor: Incident.Contractor) {
        titleView.text = resources.getString(R.string.activity_detail_claim_current_executor)
        val sb = StringBuilder(contractor.title ?: "")
        val phones = contractor.phones ?: emptyList()
        for (phone in phones) {
            val pn = phone.number
            val comment = phone.comment
            if (!pn.isNullOrBlank()) {
                sb.append("\nТел.: ").append(pn)
                if (!comment.isNullOrBlank()) sb.append(" (").append(comment).append(')')
            }
        }
        subtitleView.text = sb
    }

    override fun onClick(v: View?) {
        // Sends the action name "button", the clicked view and buttonData, which is null until a
        // Triple with a non-null third element has been bound.
        actionListener?.onAction(this, "button", v, buttonData)
    }
}
