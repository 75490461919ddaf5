/*
 * Hosts the login and sign-up forms, sends user input as user actions through the dispatcher and
 * redraws itself from the view actions it receives back. onCreate inflates the data-bound layout
 * and builds the DI component, which restores the view model and subscribes this screen, then
 * wires the buttons to dispatches. Fields are checked locally before a login or sign-up action is
 * sent, so those two actions are never dispatched with input that fails validation. Screen mode,
 * registration mode, the loading overlay and info dialogs change only in response to view actions.
 * The ESIA button follows a remote config flag that is re-read on each resume.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.ViewSubscriber
import ru.velvebex.mh.arch.dsp.router.manageBy
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.databinding.ActivityLoginBinding
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs
import ru.velvebex.mh.presentation.common.view.helpers.input_validation.ValidatorBuilder
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeUserAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeUserAction.ClickOnLogInAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeUserAction.ClickOnSignUpAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeUserAction.ClickOnSocialAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeViewAction.LoadingAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeViewAction.LoadingStopAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeViewAction.SetRegistrationModeAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeViewAction.SetScreenModeAction
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract.TypeViewAction.ShowInfoDialogAction
import ru.velvebex.mh.presentation.modules.auth.entryng.di.LoginComponent
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginViewData.EntryMode
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginViewData.RegistrationMode
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginVm
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

//------------------------------------------------------------------------------------------------//
//
// Constants Defining
//
//------------------------------------------------------------------------------------------------//

private val TAG = LoginActivity::class.java.name

// Args
internal val ARG_SIGN_UP_MODE = "$TAG.ARG_SIGN_UP_MODE"

class LoginActivity : AppCompatActivity(), AndroidComponent {

    companion object {
        /**
         * injectDi reads the extras with !!, so this activity must be started with an intent that
         * carries extras, such as the one built here.
         */
        fun createIntent(source: Context, signUpMode: Boolean): Intent {
            val intent = Intent(source, LoginActivity::class.java)
            intent.putExtra(ARG_SIGN_UP_MODE, signUpMode)

            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP makes an existing
            // LoginActivity in the task come forward, closing the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }

    private lateinit var binding: ActivityLoginBinding
    private lateinit var diComponent: LoginComponent
    /**
     * Both lazies read the diComponent field, so they must not be touched before injectDi assigns
     * it.
     */
    private val vm: LoginVm by lazy { diComponent.viewModel }
    private val dispatcher: ActionDispatcher by lazy { diComponent.dispatcher }
    /**
     * Last dialog opened by showInfoDialog, kept so onDestroy can dismiss it.
     */
    private var errorDialog: MaterialDialog? = null

    private fun injectDi(savedInstanceState: Bundle?) {
        // A missing ARG_SIGN_UP_MODE value defaults to false, which requests the login form.
        val isSignUpMode = intent.extras!!.getBoolean(ARG_SIGN_UP_MODE, false)

        // The component is built for this activity and the requested mode, and the view model
        // inside it takes isSignUpMode to choose its initial entry mode.
        val diComponent = AppDelegate.get().presentationComponents().loginComponentFactory().create(this, isSignUpMode)
        diComponent.inject(this)

        diComponent.router.manageBy(this)

        // On a fresh start this only posts the initial screen and registration modes. After
        // recreation it first restores the saved LoginViewData, so the saved mode overrides the
        // intent extra.
        diComponent.viewModel.restoreInstanceState(savedInstanceState)
        this.diComponent = diComponent
        // This subscription is made after restoreInstanceState has already posted the initial mode
        // actions.
        observeAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Both flags start false (login form, phone registration) until the view model's mode
        // actions set them.
        binding.isSignUpMode = false
        binding.isEmailRegistration = false

        // Must run after the binding exists, because the view model's actions write binding
        // properties.
        injectDi(savedInstanceState)

        // The login and sign-up buttons validate locally before dispatching; the switch and
        // restore controls dispatch right away.
        binding.layoutLogin.btnLogin.setOnClickListener {
            handleOnClickLogin()
        }
        binding.layoutSignup.btnLogIn.setOnClickListener {
            handleOnClickSignUp()
        }
        binding.containerSwitchOnSignup.setOnClickListener {
            dispatcher.dispatch(TypeUserAction.ClickOnSwitchOnSignUpAction())
        }
        binding.containerSwitchOnLogin.setOnClickListener {
            dispatcher.dispatch(TypeUserAction.ClickOnSwitchOnLoginAction())
        }
        binding.layoutSignup.txtSwitchSignupType.setOnClickListener {
            dispatcher.dispatch(TypeUserAction.ClickOnSwitchRegistrationTypeAction())
        }
        binding.containerRestore.setOnClickListener {
            dispatcher.dispatch(TypeUserAction.ClickOnRestorePasswordAction())
        }
        // Each provider button sends the same click action with its own SocialType, and the view
        // model turns it into a router action.
        binding.ibtnGosuslugi.setOnClickListener { handleOnClickSocialAuth(SocialType.ESIA) }
        binding.ibtnYa.setOnClickListener { handleOnClickSocialAuth(SocialType.YA) }
        binding.ibtnGl.setOnClickListener { handleOnClickSocialAuth(SocialType.GL) }
        binding.ibtnFb.setOnClickListener { handleOnClickSocialAuth(SocialType.FB) }
        binding.ibtnVk.setOnClickListener { handleOnClickSocialAuth(SocialType.VK) }
        binding.ibtnOk.setOnClickListener { handleOnClickSocialAuth(SocialType.OK) }

        binding.ibtnFb.setGone(true)

        val policyText = "Продолжая, я принимаю и соглашаюсь с " +
                "<a href=\"https://homeapp.example/rules/agreement\">Правилами пользования</a> и " +
                "<a href=\"https://homeapp.example/rules/personal-date\">Политикой конфиденциальности</a>"

        // COMPACT mode renders the anchors as link spans, and LinkMovementMethod is what makes
        // those spans respond to taps.
        binding.policy.text = HtmlCompat.fromHtml(policyText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.policy.movementMethod = LinkMovementMethod.getInstance()

        val etxtPhone = binding.layoutSignup.etxtPhone
        // The terminated mask accepts no characters beyond the phone pattern, and the watcher
        // formats the text as it is typed, so the sign-up handler later reads the formatted text.
        val phoneMask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
        MaskFormatWatcher(phoneMask).installOn(etxtPhone)
    }

    override fun onResume() {
        super.onResume()

        // Applies the currently active value at once and again after fetchAndActivate completes.
        // The complete listener runs whether the fetch succeeded or failed.
        updateEsiaButton()

        val remoteConfig = AppDelegate.get().remoteConfig

        remoteConfig.fetchAndActivate().addOnCompleteListener { updateEsiaButton() }
    }

    private fun updateEsiaButton() {
        // This flag drives the ESIA button binding and is read from the active remote config
        // values.
        val isEsiaEnabled = AppDelegate.get().remoteConfig.getBoolean("esia_login_enabled")
        binding.isEsiaEnabled = isEsiaEnabled
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its LoginViewData into outState and returns the same bundle, which
        // is then passed to super.
        super.onSaveInstanceState(vm.saveInstanceState(outState))
    }

    override fun onDestroy() {
        // Dismisses the last info dialog before the activity is torn down.
        NotifyDialogs.dismissDialog(errorDialog)

        super.onDestroy()
    }

    override fun getActivity(): Activity = this

    /**
     * Actions
     */

    private fun observeAction() {
        // Subscribes with the activity itself as the key. Only ViewAction instances are handled;
        // everything else falls into the empty else branch.
        dispatcher.subscribe(this, object : ViewSubscriber() {

            override fun onAction(action: RetentiveAction) {
                when (action) {
                    is ViewAction -> onViewAction(action)
                    else -> {
                    }
                }
            }

            override fun onViewAction(action: ViewAction) {
                // Actions whose mark() returns null are dropped before any UI change.
                if (action.mark() == null)
                    return

                when (action) {
                    is LoadingAction -> {
                        binding.loading.visibility = View.VISIBLE
                    }
                    is LoadingStopAction -> {
                        binding.loading.visibility = View.GONE
                    }

                    is SetScreenModeAction -> {
                        handleSetScreenModeAction(action.mode)
                    }
                    is SetRegistrationModeAction -> {
                        handleSetRegistrationModeAction(action.mode)
                    }

                    is ShowInfoDialogAction -> {
                        showInfoDialog(action.message)
                    }
                }
            }
        })
    }

    private fun handleSetScreenModeAction(entryMode: EntryMode) {
        binding.containerScroll.smoothScrollTo(0, 0)
        // Switch the mode only after the scroll to the top has started
        Handler().postDelayed({
            when(entryMode) {
                EntryMode.LOGIN -> binding.isSignUpMode = false
                EntryMode.SIGN_UP -> binding.isSignUpMode = true
            }
        }, 50)
    }

    private fun handleSetRegistrationModeAction(mode: RegistrationMode) {
        when(mode) {
            // validateSignUpFields decides between phone and email checks from the phone field's
            // visibility, not from this flag.
            RegistrationMode.PHONE -> binding.isEmailRegistration = false
            RegistrationMode.EMAIL -> binding.isEmailRegistration = true
        }

    }

    /**
     * Event Handlers
     */

    private fun handleOnClickLogin() {
        // When validation fails, nothing is dispatched and the loading overlay is not shown.
        if (!validateLoginFields()) return
        val login = binding.layoutLogin.etxtPhoneOrEmail.text.toString()
        val password = binding.layoutLogin.etxtPassword.text.toString()
        dispatcher.dispatch(ClickOnLogInAction(login, password))
    }

    private fun handleOnClickSignUp() {
        if (!validateSignUpFields()) return
        val lyoutSignup = binding.layoutSignup

        val name = lyoutSignup.etxtName.text.toString()
        val surname = lyoutSignup.etxtSurname.text.toString()
        // Both phone and email are sent. The view model keeps only the one matching its
        // registration mode; for example, EMAIL mode forwards the email text and drops the phone.
        val phone = lyoutSignup.etxtPhone.text.toString()
        val email = lyoutSignup.etxtEmail.text.toString()
        val password = lyoutSignup.etxtPassword.text.toString()

        dispatcher.dispatch(ClickOnSignUpAction(name, surname, phone, email, password))
    }

    private fun handleOnClickSocialAuth(type: SocialType) {
        dispatcher.dispatch(ClickOnSocialAction(type))
    }

    /**
     * Utils
     */

    private fun showInfoDialog(message: String) {
        errorDialog = NotifyDialogs.getInfoDialog(getActivity(), message).show()
    }

    private fun validateLoginFields(): Boolean {
        // Errors in both forms are cleared first, so messages from an earlier attempt or from the
        // other form do not linger.
        resetErrors()
        val required = getString(R.string.validation_error_required)
        val phoneEmailError = getString(R.string.validation_error_phone_email)

        val layoutLogin = binding.layoutLogin
        val inplLogin = layoutLogin.etxtPhoneInfo
        val etxtLogin = layoutLogin.etxtPhoneOrEmail
        val etxtPassword = layoutLogin.etxtPassword
        val inplPassword = layoutLogin.etxtPasswordInfo

        // The login field gets a required check and a phone-or-email format check, while the
        // password gets only a required check.
        return ValidatorBuilder()
                .addRequiredValidation(inplLogin, etxtLogin, required)
                .addRequiredValidation(inplPassword, etxtPassword, required)
                .addPhoneEmailValidation(inplLogin, etxtLogin, phoneEmailError)
                .build()
                .validate()
    }

    private fun validateSignUpFields(): Boolean {
        resetErrors()
        val required = getString(R.string.validation_error_required)
        val phoneEmailError = getString(R.string.validation_error_phone_email)
        val layoutSignup = binding.layoutSignup
        val validator = ValidatorBuilder()
                .addRequiredValidation(layoutSignup.inplName, layoutSignup.etxtName, required)
                .addRequiredValidation(layoutSignup.inplSurname, layoutSignup.etxtSurname, required)
                .addRequiredValidation(layoutSignup.inplPassword, layoutSignup.etxtPassword, required)

        val etxtPhone = layoutSignup.etxtPhone
        val inplPhone = layoutSignup.inplPhone
        val etxtEmail = layoutSignup.etxtEmail
        val inplEmail = layoutSignup.inplEmail
        // The visible contact field decides what is checked: phone gets a required and a
        // phone-format check, otherwise email gets a required and a phone-or-email check. Name,
        // surname and password are always required.
        if (inplPhone.visibility == View.VISIBLE) {
            validator.addRequiredValidation(inplPhone, etxtPhone, required)
                    .addPhoneValidation(inplPhone, etxtPhone, phoneEmailError)
        } else {
            validator.addRequiredValidation(inplEmail, etxtEmail, required)
                    .addPhoneEmailValidation(inplEmail, etxtEmail, phoneEmailError)
        }

        return validator.build().validate()
    }

    /**
     * Sets the error of every validated input in both layouts to null, which removes any shown
     * message.
     */
    private fun resetErrors() {
        val layoutLogin = binding.layoutLogin
        layoutLogin.etxtPhoneInfo.error = null
        layoutLogin.etxtPasswordInfo.error = null
        val layoutSignup = binding.layoutSignup
        layoutSignup.inplName.error = null
        layoutSignup.inplSurname.error = null
        layoutSignup.inplPhone.error = null
        layoutSignup.inplEmail.error = null
        layoutSignup.inplPassword.error = null
    }
}
