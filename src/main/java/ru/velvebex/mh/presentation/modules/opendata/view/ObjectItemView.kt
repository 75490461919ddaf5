/*
 * Shows one CategoryObject as a tappable list row: onFinishInflate finds the three text children
 * and makes the row its own click listener, bind fills them, and each tap is passed to the owner's
 * actionListener as "tap". bind must run only after onFinishInflate, because that is where the
 * lateinit views are assigned.
 */
package ru.velvebex.mh.presentation.modules.opendata.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.opendata.model.CategoryObject

class ObjectItemView : LinearLayout, AnyBindable, ActionSender, View.OnClickListener {
    lateinit var typeView: TextView
    lateinit var titleView: TextView
    lateinit var addressView: TextView

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        typeView = findViewById(R.id.type)
        titleView = findViewById(R.id.title)
        addressView = findViewById(R.id.address)
        // Set on the whole row rather than on a child, so a tap anywhere on it reaches onClick.
        setOnClickListener(this)
    }

    override fun bind(value: Any) {
        // Any other value type is ignored, so the row keeps whatever it showed before.
        if (value !is CategoryObject) {
            return
        }

        typeView.text = value.kind?.title
        titleView.text = value.title
        addressView.text = value.address
        // setGone receives true when address is null, empty or whitespace only, e.g. " ".
        addressView.setGone(value.address.isNullOrBlank())
        typeView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    override fun onClick(v: View?) {
        actionListener?.onAction(this, "tap", v, null)
    }
}
