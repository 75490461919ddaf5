/*
 * Drives the confirmation-code step of login. The user types a code and submits it with the action
 * button or a keyboard action, can cancel, or can ask for a new code once a countdown runs out.
 * Each time onModelVersionChanged fires, the screen is rebuilt from the shared viewModel: message
 * text, progress, input enabling and the resend area. While the fragment is resumed and
 * viewModel.codeResendDate lies in the future, a runnable re-posts itself every second on the
 * message view's handler to refresh the countdown, and onPause removes it.
 */
package ru.velvebex.mh.presentation.modules.auth.modern

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.presentation.common.view.RoundRectDrawable
import ru.velvebex.mh.presentation.common.view.colorWithAlpha
import ru.velvebex.mh.presentation.common.view.setGone

/**
 * Acts as its own click and editor-action listener, so the button and the keyboard both reach the
 * same confirmCode path.
 */
class ConfirmFragment : BaseLoginFragment(), View.OnClickListener, TextView.OnEditorActionListener {
    private lateinit var messageView: TextView
    private lateinit var codeView: EditText
    private lateinit var progressView: ProgressBar
    private lateinit var actionButton: Button
    private lateinit var cancelButton: Button
    private lateinit var resendButton: Button
    private lateinit var resendTitleView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationItem.title = "Подтверждение профиля"

        messageView = view.findViewById(R.id.message)
        codeView = view.findViewById(R.id.code)
        progressView = view.findViewById(R.id.progress)
        actionButton = view.findViewById(R.id.action_button)
        cancelButton = view.findViewById(R.id.cancel_button)
        resendButton = view.findViewById(R.id.resend)
        resendTitleView = view.findViewById(R.id.resend_title)

        codeView.setOnEditorActionListener(this)

        resendButton.background = RoundRectDrawable(
                view.context, 6f, colorWithAlpha(0.15f, ContextCompat.getColor(view.context, R.color.colorAccent)))

        updateResendViews()

        for (i in listOf(actionButton, cancelButton, resendButton)) {
            i.setOnClickListener(this)
        }
    }

    /**
     * Every editor action submits, whatever actionId it carries. Returning false leaves the event
     * unconsumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        confirmCode()
        return false
    }

    override fun onClick(v: View) {
        when (v) {
            actionButton -> confirmCode()
            cancelButton -> cancelOrGoBack()
            resendButton -> resendCode()
        }
    }

    /**
     * The view check guards the lateinit views, which exist only after onViewCreated. A missing
     * handler means the view is not attached, so no tick is posted.
     */
    private fun scheduleResendTimerIfNeeded() {
        if (view != null) {
            val handler = messageView.handler ?: return
            // Removing any pending tick before posting keeps at most one in the queue, even though
            // onResume, onModelVersionChanged and the runnable itself all call this.
            handler.removeCallbacks(updateResendRunnable)
            if (isResumed) {
                val now = System.currentTimeMillis()
                if (now < viewModel.codeResendDate) {
                    // One second matches the whole-second resolution of the countdown text.
                    handler.postDelayed(updateResendRunnable, 1000L)
                }
            }
        }
    }

    private val updateResendRunnable = Runnable {
        updateResendViews()
        scheduleResendTimerIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while paused; onResume restarts it.
        messageView.handler?.removeCallbacks(updateResendRunnable)
    }

    override fun onResume() {
        super.onResume()

        updateResendViews()
        scheduleResendTimerIfNeeded()
    }

    private fun confirmCode() {
        hideKeyboard()

        // When validateNotEmpty returns null, nothing is sent to the viewModel.
        val code = validateNotEmpty(codeView, view?.findViewById(R.id.error)) ?: return

        viewModel.confirmCode(code)
    }

    private fun resendCode() {
        viewModel.resendCode()
    }

    override fun onModelVersionChanged(version: Int) {
        super.onModelVersionChanged(version)

        val loginResponse = viewModel.loginResponse
        messageView.text = if (loginResponse != null) {
            val text = loginResponse.sendCodeText
            if (text != null) {
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else null
        } else null
        // The message is hidden when there is no login response or no sendCodeText.
        messageView.setGone(messageView.text.isNullOrBlank())

        val loading = viewModel.isLoading
        // While loading, the progress bar takes the place of the action button.
        progressView.setGone(!loading)
        actionButton.setGone(loading)

        codeView.isEnabled = !loading

        resendButton.isEnabled = !loading

        updateResendViews()
        scheduleResendTimerIfNeeded()
    }

    private fun updateResendViews() {
        val now = System.currentTimeMillis()
        // diff is in milliseconds. For example, a resend date 75000 ms ahead gives 75 seconds,
        // which is formatted as 01:15.
        val diff = viewModel.codeResendDate - now

        val showResendButton = diff > 0
        val remainTime = if (showResendButton) DateUtils.formatElapsedTime(diff / 1000) else null

        // The resend button is gone while the countdown is running and comes back once diff
        // reaches zero or below.
        resendButton.setGone(showResendButton)

        resendTitleView.text = when {
            remainTime != null -> {
                val text = getString(R.string.auth_code_resend_timer, remainTime)
                val spannable = SpannableStringBuilder(text)
                val index = text.indexOf(remainTime)
                // Colouring is skipped when the time text is not found (-1) or sits at index 0.
                if (index > 0) {
                    val color = ContextCompat.getColor(resendButton.context, R.color.colorAccent)
                    spannable.setSpan(
                            ForegroundColorSpan(color), index, index + remainTime.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                spannable
            }
            else -> getString(R.string.auth_code_not_received)
        }
    }
}
