/*
 * A composite input row that pairs a title, an editable field and an error label. All three are
 * found by id among its inflated children in onFinishInflate, and the properties forward to them.
 * The field is either a plain EditText with id edit or the edit view inside a PhoneEditView, and
 * reads prefer the phone view's value when one exists.
 */
package ru.velvebex.mh.presentation.modules.business.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.support.view.PhoneEditView

/**
 * The lateinit views are set only in onFinishInflate, so touching any text property before
 * inflation finishes throws.
 */
class LabeledEditTextView : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var titleView: TextView
    lateinit var errorView: TextView
    lateinit var fieldView: EditText

    var phoneEditView: PhoneEditView? = null

    /**
     * Null text is written and also passed as true to setGone; any non-null text, even empty,
     * passes false.
     */
    var titleText: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            titleView.setGone(value == null)
        }

    var errorText: CharSequence?
        get() = errorView.text
        set(value) {
            errorView.text = value
            errorView.setGone(value == null)
        }

    /**
     * Reads return PhoneEditView.phone when a phone view exists and its phone is non-null. Writes
     * always go to fieldView.
     */
    var fieldText: CharSequence?
        get() = phoneEditView?.phone ?: fieldView.text
        set(value) {
            fieldView.setText(value, TextView.BufferType.EDITABLE)
        }

    var hintText: CharSequence?
        get() = fieldView.hint
        set(value) {
            fieldView.hint = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        errorView = findViewById(R.id.error)
        phoneEditView = findViewById(R.id.phone_edit)
        // If no child has id edit, the PhoneEditView's edit view is used; if neither child exists,
        // the !! throws.
        fieldView = findViewById(R.id.edit) ?: phoneEditView!!.editView
    }
}
