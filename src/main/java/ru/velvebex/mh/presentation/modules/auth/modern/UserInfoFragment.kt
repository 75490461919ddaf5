/*
 * Collects a first and last name and three consent checkboxes after a social sign-in, then asks
 * the shared view model to confirm the user. Bundle arguments from createArguments prefill the
 * name fields, but only fields that are still blank. The editor action on the first-name field
 * moves focus to the last-name field. While the view model reports loading, the progress bar is
 * shown and input is locked. Submitting validates both names and requires every checkbox in the
 * consent container to be checked. If any box is unchecked, a dialog can check them all and retry
 * the submit.
 */
package ru.velvebex.mh.presentation.modules.auth.modern

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.common.view.setGone

@Suppress("MemberVisibilityCanBePrivate")
class UserInfoFragment : BaseLoginFragment(), View.OnClickListener, TextView.OnEditorActionListener {

    companion object {
        const val ARG_FIRST_NAME = "first_name"
        const val ARG_LAST_NAME = "last_name"

        @Suppress("SameParameterValue")
        @JvmStatic
        fun createArguments(socialType: SocialType, hash: String, firstName: String?, lastName: String?): Bundle {
            return Bundle()
                    .apply { putString("social_type", socialType.value) }
                    .apply { putString("hash", hash) }
                    .apply { firstName?.also { putString(ARG_FIRST_NAME, it) } }
                    .apply { lastName?.also { putString(ARG_LAST_NAME, it) } }
        }
    }

    private lateinit var firstNameView: EditText
    private lateinit var lastNameView: EditText
    private lateinit var progressView: ProgressBar
    private lateinit var actionButton: Button
    private lateinit var cancelButton: Button
    private lateinit var acceptView: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_user_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationItem.title = "Добро пожаловать"

        firstNameView = view.findViewById(R.id.first_name)
        lastNameView = view.findViewById(R.id.last_name)
        acceptView = view.findViewById(R.id.accept)
        progressView = view.findViewById(R.id.progress)
        actionButton = view.findViewById(R.id.action_button)
        cancelButton = view.findViewById(R.id.cancel_button)

        updateField(firstNameView, ARG_FIRST_NAME)
        updateField(lastNameView, ARG_LAST_NAME)

        // Each label is HTML with one link. Setting LinkMovementMethod makes that link tappable
        // inside the checkbox text instead of only toggling the box.
        fun updateCheckbox(checkBoxId: Int, html: String) {
            acceptView.findViewById<CheckBox>(checkBoxId).run {
                setText(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
                movementMethod = LinkMovementMethod()
            }
        }
        updateCheckbox(R.id.accept_agreement, "Принимаю <a href=\"$agreementUrl\">Условия использования портала «${getString(R.string.app_name)}»</a>")
        updateCheckbox(R.id.accept_personal_data, "Даю <a href=\"$personalDataUrl\">Согласие на обработку персональных данных</a>")
        updateCheckbox(R.id.accept_policy, "Ознакомлен с <a href=\"$policyUrl\">Политиками конфиденциальности</a>")

        listOf(firstNameView, lastNameView).forEach { it.setOnEditorActionListener(this) }
        listOf(actionButton, cancelButton).forEach { it.setOnClickListener(this) }
    }

    /**
     * Returning false lets the default handling of the action run as well. Only the first-name
     * field moves focus; any other source, here the last-name field, hides the keyboard.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (v == firstNameView) {
            lastNameView.requestFocus()
        }
        else {
            hideKeyboard()
        }
        return false
    }

    /**
     * Fills the field only when it is blank and the argument is present and non-blank. For
     * example, a blank "first_name" argument leaves an empty field empty.
     */
    private fun updateField(editText: EditText, name: String) {
        if (editText.text.isNullOrBlank()) {
            arguments?.getString(name)?.also { if (!it.isNullOrBlank()) editText.setText(it, TextView.BufferType.EDITABLE) }
        }
    }

    override fun onModelVersionChanged(version: Int) {
        super.onModelVersionChanged(version)

        // While loading, the progress bar shows and the action button hides. Both name fields are
        // disabled, but the cancel button stays usable.
        viewModel.isLoading.also {
            progressView.setGone(!it)
            actionButton.setGone(it)
            firstNameView.isEnabled = !it
            lastNameView.isEnabled = !it
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            actionButton -> saveData()
            cancelButton -> cancelOrGoBack()
        }
    }

    private fun saveData() {
        fun checkField(editText: EditText, v: TextView?): String? {
            return editText.validatePersonName(v)
        }

        // Both fields are validated before either result is tested, so each field's error view is
        // updated in the same pass. A null result from either one stops the save.
        val firstName = checkField(firstNameView, view?.findViewById(R.id.error_first_name))
        val lastName = checkField(lastNameView, view?.findViewById(R.id.error_last_name))

        if (firstName != null && lastName != null) {
            // All consent checkboxes must be checked before confirming the user
            (0 until acceptView.childCount).mapNotNull { acceptView.getChildAt(it) as? CheckBox }.forEach {
                // The first unchecked box opens the dialog and the method returns, so one click
                // shows at most one dialog and does not confirm the user.
                if (!it.isChecked) {
                    AlertDialog.Builder(requireContext())
                            .setTitle("Подтверждение")
                            .setMessage("Для продолжения необходимо принять условия соглашения и политики конфиденциальности")
                            .setPositiveButton("Принимаю") { _, _ ->
                                (0 until acceptView.childCount).mapNotNull { acceptView.getChildAt(it) as? CheckBox }.forEach {
                                    it.isChecked = true
                                }
                                // Runs the whole save again after checking all boxes. The names
                                // are revalidated, and the checkbox loop now passes.
                                saveData()
                            }
                            .setNegativeButton(R.string.str_cancel, null)
                            .show()
                    return
                }
            }
            // Reached only when both names are valid and every checkbox in the consent container
            // is checked.
            viewModel.confirmUser(firstName, lastName)
        }
    }
}
