package ru.velvebex.mh.presentation.modules.initiatives.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.initiatives.model.InitiativeType

/**
 * Row of the initiative type step (item_claim_type): shows the type's title, and a tap sends the type to the list
 * that holds the row (ActionListenerRecyclerView), which forwards it to the step.
 */
class TypeItemView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {

    private lateinit var titleView: TextView

    override var actionListener: ActionListener? = null

    private var data: Any? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        setOnClickListener(this)
    }

    override fun bind(value: Any) {
        data = value
        titleView.text = (value as? InitiativeType)?.title
    }

    override fun onClick(v: View?) {
        (actionListener ?: parent as? ActionListener)?.onAction(this, "tap", v, data)
    }
}
