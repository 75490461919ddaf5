/*
 * Base FrameLayout for thumbnail cells that turns clicks on itself into "tap" actions for an
 * optional listener; subclasses override bind to fill their content and call super in
 * onFinishInflate to keep clicks wired.
 */
package ru.velvebex.mh.presentation.modules.maintab.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable

/**
 * Базовый класс View с возможностью обработки событий нажатия.
 */
open class CityProgramItemThumbnailBaseView : FrameLayout, AnyBindable, ActionSender, View.OnClickListener {

    override var actionListener: ActionListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bind(value: Any) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Without a listener the tap is dropped; otherwise this view is the sender, followed by
        // the clicked view and no extra data.
        actionListener?.onAction(this, "tap", v, null)
    }

}
