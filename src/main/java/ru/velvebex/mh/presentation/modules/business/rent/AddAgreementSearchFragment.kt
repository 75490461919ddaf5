/*
 * Looks up an agreement by number and phone, then hands both to viewModel.search. The search-state
 * observer shows the progress bar and disables both fields while loading, and it raises an error
 * dialog once a failed load ends. The phone field's search key and the primary action both run
 * doSearch, which validates both fields before sending any request. The secondary action cancels a
 * running search. Below the form, a support sentence ends in a clickable link that opens a new
 * ticket dialog.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.Observer

import ru.velvebex.mh.R
import ru.velvebex.mh.R.id as ViewIds
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.data.model.gson.rent.SearchAgreementsResponseGson
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.business.view.LabeledEditTextView
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment

class AddAgreementSearchFragment : AddAgreementStepFragment(), OnEditorActionListener {

    /**
     * All four views are bound in onViewCreated.
     */
    lateinit var numberText: LabeledEditTextView
    lateinit var phoneText: LabeledEditTextView
    lateinit var progressView: ProgressBar
    lateinit var supportTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The explicit Observer type argument matches the element type of viewModel.search.
        viewModel.search.observe(
                this,
                Observer<DataState<List<SearchAgreementsResponseGson.Item>>> { state ->
                    setGone(progressView, !state.isLoading)

                    // Locking the fields stops the user from editing the query while a search
                    // runs.
                    numberText.isEnabled = !state.isLoading
                    phoneText.isEnabled = !state.isLoading

                    if (!state.isLoading && state.error != null) {
                        showErrorDialog(state.error)
                    }
                }
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rent_add_agreement_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        numberText = view.findViewById(ViewIds.number)
        phoneText = view.findViewById(ViewIds.phone)
        progressView = view.findViewById(ViewIds.progress)
        supportTextView = view.findViewById(ViewIds.support)
        // Runs only after supportTextView is bound, because it writes to that lateinit view.
        configureSupportLabelView()

        numberText.hintText = "Номер договора"
        phoneText.apply {
            hintText = "912 345-67-89"
            fieldView.apply {
                // Only the phone field gets the search key and this listener, so the number field
                // keeps its default IME action.
                inputType = InputType.TYPE_CLASS_PHONE
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                setOnEditorActionListener(this@AddAgreementSearchFragment)
            }
        }

        setGone(progressView, true)
    }

    private fun configureSupportLabelView() {
        // updateDrawState uses the paint's link colour and turns off the underline for the link
        // part only.
        val supportSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }

            // The dialog uses childFragmentManager with the tag "new_ticket", so it is tied to
            // this fragment.
            override fun onClick(widget: View) {
                CreateTicketDialogFragment
                        .newTicketInstance()
                        .show(childFragmentManager, "new_ticket")
            }
        }

        fun buildSpannableString() =
                SpannableStringBuilder().apply {
                    append("Если у вас возникли проблемы с подключением, ")
                    // Length is captured before the second phrase is appended, so the span covers
                    // just that phrase. If the first part is 45 characters long, the span runs
                    // from 45 to the final length. EXCLUSIVE_EXCLUSIVE keeps text inserted at
                    // either edge outside the span.
                    val supportStart = length
                    append("напишите в службу поддержки")
                    setSpan(supportSpan, supportStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        supportTextView.apply {
            text = buildSpannableString()
            // A ClickableSpan gets no clicks unless the TextView has a LinkMovementMethod.
            movementMethod = LinkMovementMethod()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch()
            return true
        }

        return false
    }

    override fun onAction(button: Button) {
        doSearch()
    }

    override fun onSecondaryAction(button: Button): Boolean {
        // Returning true means a running search was cancelled. Returning false means none was
        // loading.
        if (viewModel.search.value?.isLoading == true) {
            viewModel.search.cancel()
            return true
        }

        return false
    }

    private fun doSearch() {
        hideKeyboard()

        // Both fields are validated before the check, so both can show their errors at once
        // instead of stopping at the first.
        val number = validateField(numberText)
        val phone = validateField(phoneText)

        if (number != null && phone != null) {
            viewModel.search(number, phone)
        }
    }

    /**
     * Returns null and sets the required-field error when the text is null, empty or whitespace.
     * Otherwise it returns the text exactly as typed.
     */
    private fun validateField(view: LabeledEditTextView): String? {
        val s = view.fieldText
        return if (s.isNullOrBlank()) {
            view.errorText = "Обязательно для заполнения"
            null
        } else {
            s.toString()
        }
    }
}
