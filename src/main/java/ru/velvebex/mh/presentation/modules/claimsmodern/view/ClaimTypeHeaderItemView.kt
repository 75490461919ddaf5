/*
 * Renders the header above a list of claim types: a title and an optional search field. Typing is
 * debounced. Each edit cancels the pending runnable and schedules a "text_changed" action one
 * second later, so only the last query of a quick burst reaches actionListener. bind writes the
 * model's query into the field with dispatchActions switched off, so text set from the model is
 * not sent back as a search. In edit mode no text watcher is registered.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.claimsmodern.model.ClaimTypeHeader

class ClaimTypeHeaderItemView : LinearLayout, AnyBindable, ActionSender {
    override var actionListener: ActionListener? = null

    /**
     * This holds the single pending delayed dispatch, so the next call can cancel it before
     * scheduling another.
     */
    private var sendActionRunnable: Runnable? = null

    lateinit var titleView: TextView

    lateinit var searchContainerView: ViewGroup

    lateinit var searchView: EditText

    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    /**
     * This gates the text watcher and is false only while bind is replacing the field's text.
     */
    private var dispatchActions = true

    override fun onFinishInflate() {
        super.onFinishInflate()

        titleView = findViewById(ViewIds.title)

        searchContainerView = findViewById(ViewIds.edit_container)

        searchView = findViewById(ViewIds.edit_query)

        if (isInEditMode) {
            return
        }

        // Actions

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (dispatchActions) {
                    sendSearchAction(s?.toString())
                }
            }
        })
    }

    /**
     * A delay of 0 sends the action at once. Any other delay replaces whatever dispatch is still
     * pending.
     */
    fun sendSearchAction(query: String?, delay: Long = 1000) {
        sendActionRunnable?.let {
            handler.removeCallbacks(it)
            sendActionRunnable = null
        }

        // The pending runnable was cancelled above, so a stale delayed query cannot arrive after
        // this immediate one.
        if (delay == 0L) {
            actionListener?.onAction(
                    this,
                    "text_changed",
                    searchView,
                    query
            )
            return
        }

        // The query is captured when the runnable is scheduled, not read from the field when it
        // runs.
        val finalRunnable = Runnable {
            actionListener?.onAction(
                    this,
                    "text_changed",
                    searchView,
                    query
            )
        }
        this.sendActionRunnable = finalRunnable
        handler.postDelayed(finalRunnable, delay)
    }

    override fun bind(value: Any) {
        if (value !is ClaimTypeHeader) {
            return
        }

        titleView.text = value.title

        // Text is only replaced when it differs. This keeps text matching the model, such as the
        // user's own typing echoed back, from being rewritten and having its cursor reset.
        if (searchView.text?.toString() != value.searchQuery) {
            // The previous flag is saved and restored instead of being forced back to true.
            val dispatchActions = dispatchActions
            this.dispatchActions = false
            searchView.setText(value.searchQuery, TextView.BufferType.EDITABLE)
            // This moves the cursor to the end of the newly set query.
            searchView.setSelection(searchView.text.length)
            this.dispatchActions = dispatchActions
        }
        // A non-null hint shows the search field with that hint. A null hint hides the whole
        // search container.
        value.searchHint?.let {
            searchView.hint = it
            searchContainerView.isVisible = true
        } ?: run {
            searchContainerView.isVisible = false
        }
    }
}
