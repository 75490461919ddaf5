/*
 * A bottom-sheet dialog walks the user through confirming a phone number in two server round
 * trips: first the phone is submitted, then a numeric code is checked. ConfirmViewModel keeps an
 * integer state in LiveData, along with the accepted phone and the last error. onClick reads that
 * state to decide what each button does, and the state observer redraws the sheet through
 * updateView. When the code check succeeds, a PhoneConfirmedEvent is posted on the default
 * EventBus, and the closing button reports the outcome through Callbacks.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.fragment

import android.app.Application
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.data.model.common.handleHttpException
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.event.PhoneConfirmedEvent
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.support.view.PhoneEditView

class ConfirmPhoneDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * These views are bound in onViewCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleView: TextView
    lateinit var messageView: TextView
    lateinit var descriptionView: TextView
    lateinit var phoneView: PhoneEditView
    lateinit var fieldView: EditText
    lateinit var errorView: TextView
    lateinit var loadingView: ProgressBar
    lateinit var successView: ViewGroup
    lateinit var primaryButton: Button
    lateinit var secondaryButton: Button

    /**
     * Scoped to this fragment through ViewModelProvider, so the flow state and any pending request
     * outlive configuration changes while the views are rebuilt.
     */
    private lateinit var viewModel: ConfirmViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ConfirmViewModel::class.java)
        viewModel.state.observe(this) { state ->
            if (!isResumed) return@observe
            // Passing true lets updateView clear the code field on transitions into INITIAL or
            // PHONE_OK.
            updateView(true)
            if (state == ConfirmViewModel.STATE_CODE_OK) {
                EventBus.getDefault().post(PhoneConfirmedEvent(viewModel.phone ?: ""))
            }
        }
        // The style has to be set before the dialog is built, which is why it happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_confirm_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleView = view.findViewById(R.id.txt_title)
        messageView = view.findViewById(R.id.message)
        descriptionView = view.findViewById(R.id.txt_desc)
        phoneView = view.findViewById(R.id.phone_input)
        fieldView = view.findViewById(R.id.text_input)
        errorView = view.findViewById(R.id.txt_error)
        loadingView = view.findViewById(R.id.progress)
        successView = view.findViewById(R.id.success_message)
        primaryButton = view.findViewById(R.id.primary_button)
        secondaryButton = view.findViewById(R.id.secondary_button)

        titleView.text = "Подтверждение профиля"
        messageView.text = "Для доступа ко всем функциям системы необходимо подтвердить профиль"

        // Both inputs share this listener: the Done action or an Enter key press acts as a tap on
        // the primary button, so the same state-driven logic in onClick runs. Returning true
        // consumes the event.
        val listener = TextView.OnEditorActionListener { _, i, event ->
            if (i == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                primaryButton.performClick()
                true
            } else {
                false
            }
        }

        // Set explicitly so the phone keyboard offers the Done action that the listener handles.
        phoneView.editView.imeOptions = EditorInfo.IME_ACTION_DONE
        phoneView.editView.setOnEditorActionListener(listener)
        fieldView.setOnEditorActionListener(listener)

        for (button in arrayOf(primaryButton, secondaryButton))
            button.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Both inputs are read up front, but each branch uses at most one of them.
        hideKeyboard()

        val phone = phoneView.phone
        val code = fieldView.text?.toString()

        if (view == primaryButton) {
            // The loading states have no branch here because updateView hides the primary button
            // while a request runs.
            when (viewModel.state.value) {
                ConfirmViewModel.STATE_INITIAL, ConfirmViewModel.STATE_PHONE_ERROR -> {
                    viewModel.checkPhone(phone)
                }
                ConfirmViewModel.STATE_PHONE_OK, ConfirmViewModel.STATE_CODE_ERROR -> {
                    viewModel.checkCode(code)
                }
                ConfirmViewModel.STATE_CODE_OK -> {
                    dismiss()
                    callbacks?.onFinalButtonClick(this, true, primaryButton)
                }
            }
        } else if (view == secondaryButton) {
            // For example, pressing the secondary button during PHONE_LOADING disposes the request
            // and returns to INITIAL, while during CODE_LOADING it returns to PHONE_OK.
            when (viewModel.state.value) {
                ConfirmViewModel.STATE_PHONE_LOADING, ConfirmViewModel.STATE_CODE_LOADING -> {
                    viewModel.cancel()
                }
                ConfirmViewModel.STATE_INITIAL, ConfirmViewModel.STATE_PHONE_ERROR -> {
                    dismiss()
                    callbacks?.onFinalButtonClick(this, false, secondaryButton)
                }
                ConfirmViewModel.STATE_PHONE_OK, ConfirmViewModel.STATE_CODE_ERROR -> {
                    // The phone is read before reset, because reset clears it; it is then written
                    // back so the user can edit the number rather than retype it.
                    val phone = viewModel.phone
                    viewModel.reset()
                    phoneView.phone = phone ?: ""
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws without animation, so a state that changed while the sheet was paused is still
        // shown and the typed code is kept.
        updateView(false)
    }

    /**
     * Starts from defaults (texts and buttons visible, loading and success hidden, inputs enabled,
     * not cancelable), overrides them per state, then applies every value once at the end.
     */
    private fun updateView(animate: Boolean) {
        val state = viewModel.state.value ?: ConfirmViewModel.STATE_INITIAL
        val errorText = viewModel.error?.message

        var messageVisibility = View.VISIBLE
        var descriptionVisibility = View.VISIBLE
        var primaryButtonVisibility = View.VISIBLE
        var secondaryButtonVisibility = View.VISIBLE
        var loadingVisibility = View.GONE
        var successVisibility = View.GONE
        var inputIsEnabled = true

        var primaryButtonText = R.string.str_confirm
        var secondaryButtonText = R.string.str_confirm_back
        // Only the phone-entry states set this to true, so back and swipe cannot dismiss the sheet
        // during code entry, loading or success.
        var cancelable = false

        when (state) {
            ConfirmViewModel.STATE_INITIAL, ConfirmViewModel.STATE_PHONE_ERROR -> {
                phoneView.setGone(false)
                fieldView.setGone(true)
                descriptionView.setText(R.string.str_confirm_phone_title)
                primaryButtonText = R.string.str_confirm_phone
                cancelable = true
            }
            ConfirmViewModel.STATE_PHONE_OK, ConfirmViewModel.STATE_CODE_ERROR -> {
                phoneView.setGone(true)
                fieldView.setGone(false)
                fieldView.inputType = InputType.TYPE_CLASS_NUMBER
                fieldView.setHint(R.string.str_confirm_post_code_title)
                descriptionView.text = getString(R.string.str_confirm_code_with_phone_title, viewModel.phone ?: "")
            }
            // This branch leaves the input visibility alone, so whichever field was showing stays
            // on screen, disabled, under the progress bar.
            ConfirmViewModel.STATE_PHONE_LOADING, ConfirmViewModel.STATE_CODE_LOADING -> {
                secondaryButtonText = R.string.str_cancel
                loadingVisibility = View.VISIBLE
                inputIsEnabled = false
                primaryButtonVisibility = View.GONE
            }
            ConfirmViewModel.STATE_CODE_OK -> {
                phoneView.setGone(true)
                fieldView.setGone(true)
                messageVisibility = View.GONE
                descriptionVisibility = View.GONE
                primaryButtonText = R.string.action_close
                successVisibility = View.VISIBLE
                secondaryButtonVisibility = View.GONE
            }
        }

        // A fresh code entry starts empty, while a CODE_ERROR redraw keeps the wrong code so the
        // user can correct it.
        if (animate && (state == ConfirmViewModel.STATE_INITIAL || state == ConfirmViewModel.STATE_PHONE_OK)) {
            fieldView.text = null
        }

        // The error text comes straight from the view model, which checkPhone, checkCode and reset
        // clear before acting.
        if (errorText != null) {
            errorView.visibility = View.VISIBLE
            errorView.text = errorText
        } else {
            errorView.visibility = View.GONE
        }

        messageView.visibility = messageVisibility
        descriptionView.visibility = descriptionVisibility
        phoneView.isEnabled = inputIsEnabled
        fieldView.isEnabled = inputIsEnabled
        loadingView.visibility = loadingVisibility
        successView.visibility = successVisibility
        primaryButton.setText(primaryButtonText)
        primaryButton.visibility = primaryButtonVisibility
        secondaryButton.setText(secondaryButtonText)
        secondaryButton.visibility = secondaryButtonVisibility

        isCancelable = cancelable
    }

    val callbacks: Callbacks?
        get() = parentFragment as? Callbacks ?: targetFragment as? Callbacks ?: activity as? Callbacks

    class ConfirmViewModel(application: Application) : MyHouseViewModel(application) {

        /**
         * Always holds one of the companion constants, because init sets INITIAL.
         */
        val state = MutableLiveData<Int>()
        /**
         * Assigned only after the server accepts the phone, so the code prompt shows the accepted
         * number; reset clears it.
         */
        var phone: String? = null
        var error: Throwable? = null

        var confirmed: Boolean? = null
        /**
         * Holds the single request in flight. checkPhone, checkCode and cancel dispose it first,
         * so a stale response cannot change the state later.
         */
        var disposable: Disposable? = null

        init {
            state.value = STATE_INITIAL
        }

        fun checkPhone(phone: String?) {
            disposable?.dispose()
            error = null
            // A blank phone fails locally with a validation error and sends no request.
            if (phone.isNullOrBlank()) {
                error = ValidationError("Обязательное поле")
                notifyStateChanged(STATE_PHONE_ERROR)
                return
            }
            notifyStateChanged(STATE_PHONE_LOADING)
            disposable = apiService.confirmPhone(phone).throwErrorIfFailed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this@ConfirmViewModel.phone = phone
                    notifyStateChanged(STATE_PHONE_OK)
                }, { e ->
                    error = e.handleHttpException()
                    notifyStateChanged(STATE_PHONE_ERROR)
                })
        }

        fun checkCode(code: String?) {
            // Follows the same pattern as checkPhone. A successful response that reports failure
            // becomes a wrong-code validation error, while a transport failure goes through
            // handleHttpException; both end in CODE_ERROR.
            disposable?.dispose()
            error = null
            confirmed = null
            if (code.isNullOrBlank()) {
                error = ValidationError("Обязательное поле")
                notifyStateChanged(STATE_CODE_ERROR)
                return
            }
            notifyStateChanged(STATE_CODE_LOADING)
            disposable?.dispose()
            disposable = apiService.confirmCode(code).throwErrorIfFailed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        confirmed = true
                        // The user model is notified and a profile update is requested before
                        // CODE_OK, so observers of the new state see the refresh already
                        // requested.
                        root.user.notifyServiceAttached("phone")
                        root.user.requestUpdateProfile(true)
                        notifyStateChanged(STATE_CODE_OK)
                    } else {
                        error = ValidationError("Неправильный код")
                        notifyStateChanged(STATE_CODE_ERROR)
                    }
                }, { e ->
                    error = e.handleHttpException()
                    notifyStateChanged(STATE_CODE_ERROR)
                })
        }

        /**
         * Returns to phone entry and clears the phone, the confirmation flag and the error.
         */
        fun reset() {
            phone = null
            confirmed = null
            error = null
            notifyStateChanged(STATE_INITIAL)
        }

        override fun onCleared() {
            super.onCleared()
            // Drops any pending request when the owning fragment is finally destroyed.
            disposable?.dispose()
        }

        fun notifyStateChanged(newState: Int) {
            // LiveData notifies observers even when the value is unchanged, so a repeated
            // PHONE_ERROR still redraws and shows the new error.
            state.value = newState
        }

        fun cancel() {
            // After disposal neither subscribe callback runs, so the state set below is final. A
            // code request falls back to code entry; anything else falls back to INITIAL.
            disposable?.dispose()
            when (state.value) {
                STATE_CODE_LOADING -> {
                    notifyStateChanged(STATE_PHONE_OK)
                }
                else -> {
                    notifyStateChanged(STATE_INITIAL)
                }
            }
        }

        companion object {
            /**
             * Each stage, phone and code, has its own loading, success and error value; the
             * fragment groups them in pairs when mapping them to screens and buttons.
             */
            const val STATE_INITIAL = 0
            const val STATE_PHONE_LOADING = 1
            const val STATE_PHONE_OK = 2
            const val STATE_PHONE_ERROR = 3
            const val STATE_CODE_LOADING = 4
            const val STATE_CODE_OK = 5
            const val STATE_CODE_ERROR = 6
        }
    }

    /**
     * Carries a message for a local or server-reported input problem; updateView shows that
     * message in the error view.
     */
    class ValidationError(message: String) : Throwable(message)

    interface Callbacks {

        /**
         * The success argument is true only when the primary button closes the sheet after
         * CODE_OK; the secondary button reports false from the phone-entry states.
         */
        fun onFinalButtonClick(fragment: ConfirmPhoneDialogFragment, success: Boolean, button: View)
    }
}
