package ru.velvebex.mh.presentation.modules.auth.modern

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity.Companion.stackActivity
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity
import ru.velvebex.mh.shared.module.claim.viewmodel.getMessage
import ru.velvebex.mh.shared.module.claim.viewmodel.validatePersonName
import ru.velvebex.mh.shared.module.core.BuildConfig
import ru.velvebex.mh.shared.module.core.agreementUrl
import ru.velvebex.mh.shared.module.core.personalDataUrl
import ru.velvebex.mh.shared.module.core.policyUrl

/**
 * Base of the login steps hosted in StackNavigationActivity. All steps of one activity share a
 * single LoginViewModel. The step whose view is resumed consumes the view model's one-shot actions:
 * it opens the next step, shows the error or, once a token is stored, goes on to the main screen.
 */
abstract class BaseLoginFragment : Fragment(), StackFragment, KoinComponent {

    override val navigationItem = StackFragment.NavigationItem()

    protected lateinit var viewModel: LoginViewModel
        private set

    private val buildConfig: BuildConfig by inject()

    protected val agreementUrl: String
        get() = buildConfig.agreementUrl

    protected val policyUrl: String
        get() = buildConfig.policyUrl

    protected val personalDataUrl: String
        get() = buildConfig.personalDataUrl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]

        // The social flow opens the name step directly, with the hash it received as an argument.
        arguments?.getString("hash")?.let { viewModel.updateHash(it, arguments?.getString("social_type")) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.version.observe(viewLifecycleOwner) { onModelVersionChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        // Actions that arrived while this step was not resumed are handled now.
        handleActions()
    }

    /**
     * Called for every state change of the view model while the view is started. Overrides call
     * super first and then update their views.
     */
    open fun onModelVersionChanged(version: Int) {
        handleActions()
    }

    private fun handleActions() {
        // Only a resumed step acts, so a dialog or a new step is never started from the background.
        if (!isResumed) return
        while (viewModel.actions.isNotEmpty()) {
            when (viewModel.actions.removeAt(0)) {
                LoginViewModel.Action.SHOW_CONFIRM_CODE -> showStep(ConfirmFragment::class.java)
                LoginViewModel.Action.SHOW_CONFIRM_USER -> showStep(UserInfoFragment::class.java)
                LoginViewModel.Action.FINISH -> showMainScreen()
                LoginViewModel.Action.SHOW_ERROR -> viewModel.error?.let { showErrorDialog(it) }
            }
        }
    }

    /**
     * A resent code keeps the code step on screen, so a step is pushed only from another step.
     */
    private fun showStep(step: Class<out BaseLoginFragment>) {
        if (javaClass != step) {
            stackActivity?.showFragment(FragmentDescriptor(step))
        }
    }

    /**
     * The token is already stored. The task is cleared, so Back cannot return to the login steps.
     */
    private fun showMainScreen() {
        val activity = activity ?: return
        activity.startActivity(MainActivity.createIntent(activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /**
     * The first press stops a running request; without one the step goes back, and the last step
     * closes the screen.
     */
    protected fun cancelOrGoBack() {
        if (!viewModel.cancel()) {
            stackActivity?.back()
        }
    }

    /**
     * The trimmed text, or null when it is blank; the error view shows the message or is cleared.
     */
    protected fun validateNotEmpty(editText: EditText, errorView: TextView?): String? {
        val value = editText.text?.toString()?.trim()
        return if (value.isNullOrEmpty()) {
            errorView?.text = getString(R.string.validation_error_required)
            null
        } else {
            errorView?.text = null
            value
        }
    }

    /**
     * Like validateNotEmpty, and the name must also pass the person-name rules.
     */
    protected fun EditText.validatePersonName(errorView: TextView?): String? {
        val value = validateNotEmpty(this, errorView) ?: return null
        val error = value.validatePersonName()
        errorView?.text = error?.getMessage()
        return if (error == null) value else null
    }
}
