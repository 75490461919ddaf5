/*
 * Row for one file attached to a city program. bind stores the CityProgram.File and shows its
 * title, plus its extension in upper case followed by a readable size in parentheses. A tap
 * anywhere on the row sends a "tap" action carrying the stored file, either to actionListener or,
 * when that is unset, to the listener returned by getNextActionListener.
 */
package ru.velvebex.mh.presentation.modules.cityprogram.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.core.utils.FileUtils
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.getNextActionListener
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import java.util.Locale

class CityProgramFileView : ConstraintLayout, AnyBindable, ActionSender, View.OnClickListener {

    // data
    private var data: CityProgram.File? = null

    // views
    lateinit var titleView: TextView
    lateinit var detailsView: TextView

    override var actionListener: ActionListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(ViewIds.title)
        detailsView = findViewById(ViewIds.details)
        setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if (value is CityProgram.File) {
            data = value
            // The size is converted to Int before it is formatted.
            val size = FileUtils.getReadableFileSize(value.size.toInt())
            titleView.text = value.title
            // When ext is null, only the parenthesized size is shown; Locale.ROOT keeps the
            // upper-casing independent of the device language.
            detailsView.text = "${value.ext?.uppercase(Locale.ROOT) ?: ""} ($size)"
        }
    }

    override fun onClick(v: View?) {
        // Falls back to getNextActionListener, so the row still reports taps when no listener has
        // been set on it directly.
        val listener = actionListener ?: getNextActionListener()
        listener?.onAction(this, "tap", v, data)
    }

}
