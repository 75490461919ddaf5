/*
 * Binds an editable field to an InputFieldViewModel in both directions. Typing writes the text
 * into the model, and emissions of the model's version observable redraw the text, title, hint,
 * error and input type. dataVersion holds the last version seen, so the subscription skips any
 * version not newer than it. The subscription is recreated when a different model is bound or the
 * view is reattached, and it is disposed on detach.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.velvebex.mh.R
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.profile.viewmodel.InputFieldViewModel

class ProfileInputView : LinearLayout, AnyBindable, TextView.OnEditorActionListener {

	private var model: InputFieldViewModel? = null
	lateinit var titleView: TextView
	lateinit var editView: EditText
	lateinit var errorView: TextView
	private var versionDisposable: Disposable? = null
	/**
	 * -1 means nothing has been seen yet, so a first emission of 0 or more triggers a redraw.
	 */
	private var dataVersion = -1

	constructor(context: Context?) : super(context)
	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

	private fun setModel(value: InputFieldViewModel?) {
		// Compared by identity, so rebinding the same model object keeps the existing
		// subscription.
		if (value !== model) {
			model = value
			subscribeObservables()
		}
	}

	override fun onFinishInflate() {
		super.onFinishInflate()

		titleView = findViewById(ViewIds.title)
		editView = findViewById(ViewIds.value)
		errorView = findViewById(ViewIds.error)

		editView.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				model?.value = s?.toString()
				// Reads the version after the write, so an emission of that same version is
				// skipped by the check in subscribeObservables.
				dataVersion = model?.version?.value ?: -1
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

		})

		editView.setOnEditorActionListener(this)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()

		// Stops updates while detached; onAttachedToWindow resubscribes.
		versionDisposable?.dispose()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		subscribeObservables()
	}

	private fun subscribeObservables() {
		// Reset so the first emission after resubscribing redraws, even if that version was
		// already shown.
		dataVersion = -1
		versionDisposable?.dispose()
		// Refresh the view only when the model reports a newer version than the one already shown
		versionDisposable = model?.version
				?.observeOn(AndroidSchedulers.mainThread())
				?.subscribe { version ->
					if (version > dataVersion) {
						dataVersion = version
						updateView()
					}
				}
	}

	override fun bind(value: Any) {
		if (value is InputFieldViewModel) {
			setModel(value)
			updateView()
		}
	}

	fun updateView() {
		model?.apply {
			// Text is replaced only when it differs, which avoids firing the TextWatcher again on
			// every redraw.
			if (this.value != editView.text?.toString()) {
				editView.setText(this.value, TextView.BufferType.EDITABLE)
			}

			val state = this.state
			editView.hint = state?.hint
			titleView.text = state?.label
			errorView.text = state?.error
			// Visibility of the error line and the choice of background both follow whether
			// state.error is null.
			setGone(errorView, state?.error == null)

			editView.setBackgroundResource(if (state?.error == null)
				R.drawable.bg_input_field
			else
				R.drawable.bg_input_field_error)

			// The input type changes only when the state supplies one; otherwise the previous
			// input type stays.
			state?.inputType?.also {
				editView.inputType = it
			}
		}
	}

	override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		// Only the Done action is consumed, after hiding the keyboard; other actions return false
		// and get default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			context.hideKeyboard(editView)
			return true
		}
		return false
	}
}
