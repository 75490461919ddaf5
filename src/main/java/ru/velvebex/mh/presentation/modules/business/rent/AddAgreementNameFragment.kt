/*
 * Collects a name for the agreement chosen in an earlier step and passes it to the shared view
 * model's addAgreement. The view model's add state drives a progress bar and an error dialog, and
 * its selected value fills the description line. The keyboard's Done key and the primary action
 * button both go through doAdd. The secondary action cancels an add that is still loading.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.os.Bundle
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
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.SearchAgreementItemHolder
import ru.velvebex.mh.presentation.modules.business.view.LabeledEditTextView

class AddAgreementNameFragment : AddAgreementStepFragment(), OnEditorActionListener {

    /**
     * Bound in onViewCreated, so reading these any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameView: LabeledEditTextView
    lateinit var descriptionView: TextView
    lateinit var loadingView: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as owner, LiveData delivers values only once the fragment is at least
        // started, which comes after onViewCreated, so the lateinit views are already bound when
        // this runs.
        viewModel.add.observe(
                this,
                Observer { state ->
                    setGone(loadingView, !state.isLoading)

                    // The dialog waits until loading ends, so a stale error is not shown while a
                    // new attempt is in flight.
                    if (!state.isLoading && state.error != null) {
                        showErrorDialog(state.error)
                    }
                }
        )

        viewModel.selected.observe(
                this,
                Observer {
                    // Reads the current selected value instead of the observer argument; a null
                    // selection sets the text to null and clears the line.
                    descriptionView.text = viewModel.selected.value?.let { with(SearchAgreementItemHolder) { it.buildDescription() } }
                }
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_rent_add_agreement_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nameView = view.findViewById(ViewIds.name)
        nameView.titleText = "Введите название договора"
        nameView.hintText = "Название договора"
        // Only the Done key is configured, and it is routed to this fragment's onEditorAction.
        nameView.fieldView.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener(this@AddAgreementNameFragment)
        }

        descriptionView = view.findViewById(ViewIds.description)

        loadingView = view.findViewById(ViewIds.progress)

        // Hidden at first, until the add state reports loading.
        setGone(loadingView, true)
    }

    /**
     * Returns true to consume Done; any other action id returns false and falls back to default
     * handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            doAdd()
            return true
        }

        return false
    }

    override fun onAction(button: Button) {
        doAdd()
    }

    /**
     * True means a running add was cancelled, and false means nothing was loading to cancel.
     */
    override fun onSecondaryAction(button: Button): Boolean {
        if (viewModel.add.value?.isLoading == true) {
            viewModel.add.cancel()
            return true
        }

        return false
    }

    /**
     * The keyboard hides first in every case. Null, empty or whitespace-only input shows the
     * required-field error and sends no request. Otherwise the error is cleared and the text is
     * sent unchanged, with no trimming.
     */
    private fun doAdd() {
        hideKeyboard()

        val name = nameView.fieldText
        if (name.isNullOrBlank()) {
            nameView.errorText = "Обязательно для заполнения"
        } else {
            nameView.errorText = null
            viewModel.addAgreement(name.toString())
        }
    }
}
