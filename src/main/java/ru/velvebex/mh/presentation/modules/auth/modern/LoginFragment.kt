/*
 * Runs the login screen, where the user types a phone number or an email on one of two tabs or
 * starts an ESIA or social sign-in, each option shown or hidden by a remote config flag. A phone
 * login without a captcha token needs a captcha config from the view model first. If that config
 * is missing, the fragment sets a flag, asks the view model to load it, and resumes the login from
 * onModelVersionChanged. When the config carries a websiteUrl, GetCaptchaContract opens the
 * captcha screen, and the token it returns goes back into performLogin, which then requests the
 * code with it.
 */
package ru.velvebex.mh.presentation.modules.auth.modern

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.text.HtmlCompat

import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.gson.captcha.CaptchaConfig
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.common.view.gone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.auth.social.SocialAuthModule
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.support.view.PhoneEditView

/**
 * The fragment is its own listener for button clicks, tab changes and keyboard actions, so all
 * three interfaces route into the same performLogin and tab logic.
 */
class LoginFragment : BaseLoginFragment(), View.OnClickListener,
    TabLayout.OnTabSelectedListener, TextView.OnEditorActionListener {
    private lateinit var tabLayout: TabLayout
    private lateinit var inputFlipper: ViewFlipper
    private lateinit var phoneInput: PhoneEditView
    private lateinit var emailInput: EditText
    private lateinit var progressView: ProgressBar
    private lateinit var actionButton: Button

    private lateinit var gosusligiButton: ImageView

    private lateinit var socialButtonsLayout: ViewGroup
    private lateinit var facebookButton: ImageView
    private lateinit var googleButton: ImageView
    private lateinit var vkontakteButton: ImageView
    private lateinit var odnoklassnikiButton: ImageView
    private lateinit var yandexButton: ImageView
    private lateinit var legalView: TextView

    /**
     * Set only when a phone login finds no captcha config and cleared only when a model update
     * brings one, so each onModelVersionChanged in between rechecks the config.
     */
    private var awaitingCaptchaConfig = false

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires; a null result ends the flow quietly, while a token re-enters
     * performLogin and skips the captcha branch.
     */
    private val captchaLauncher = registerForActivityResult(GetCaptchaContract()) {
        if (it != null) {
            performLogin(token = it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationItem.title = "Вход"

        tabLayout = view.findViewById(R.id.tabs)
        inputFlipper = view.findViewById(R.id.input_flipper)
        phoneInput = view.findViewById(R.id.phone_input)
        emailInput = view.findViewById(R.id.email)
        progressView = view.findViewById(R.id.progress)
        actionButton = view.findViewById(R.id.action_button)
        gosusligiButton = view.findViewById(R.id.ibtn_gosuslugi)
        socialButtonsLayout = view.findViewById(R.id.container_social_btn)
        facebookButton = view.findViewById(R.id.ibtn_fb)
        googleButton = view.findViewById(R.id.ibtn_gl)
        vkontakteButton = view.findViewById(R.id.ibtn_vk)
        odnoklassnikiButton = view.findViewById(R.id.ibtn_ok)
        yandexButton = view.findViewById(R.id.ibtn_ya)
        legalView = view.findViewById(R.id.legal)

        phoneInput.editView.hint = "912 345-67-89"

        // Runs before the tab state is restored and before the tab listener is attached, so any
        // forced switch to the phone tab here calls onTabSelected directly.
        updateSocialButtons()
        updateLegalText()

        val showHideButtons = listOf(
            actionButton,
            gosusligiButton,
            facebookButton,
            googleButton,
            vkontakteButton,
            odnoklassnikiButton,
            yandexButton
        )

        // All seven buttons share this fragment as click listener; onClick tells them apart by
        // view id.
        showHideButtons.forEach { it.setOnClickListener(this) }

        // An editor action on either field starts the same login as the action button.
        listOf(phoneInput.editView, emailInput).forEach {
            it.setOnEditorActionListener(this)
        }

        // restore tab's state
        val textInput = when (viewModel.loginType) {
            LoginViewModel.LoginType.PHONE -> phoneInput.editView
            LoginViewModel.LoginType.EMAIL -> emailInput
        }
        // Puts the saved login back into the field that matches the saved login type.
        textInput.setText(viewModel.login, TextView.BufferType.EDITABLE)

        // The tab is selected and onTabSelected is called by hand, because the listener is not yet
        // registered and the flipper would otherwise keep its default child.
        when (viewModel.loginType) {
            LoginViewModel.LoginType.PHONE -> tabLayout.getTabAt(0)
            LoginViewModel.LoginType.EMAIL -> tabLayout.getTabAt(1)
        }?.also { tab ->
            tabLayout.selectTab(tab)
            onTabSelected(tab)
        }

        // register tab's listener only after restoring
        tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Cached config values are applied at once, then again after fetchAndActivate succeeds; the
     * isResumed check keeps a late callback from touching views once the fragment has left the
     * resumed state.
     */
    override fun onResume() {
        super.onResume()
        updateSocialButtons()

        AppDelegate.get().remoteConfig.fetchAndActivate().addOnSuccessListener {
            if (isResumed) {
                updateSocialButtons()
            }
        }
    }

    /**
     * Each flag hides its view when false. The social container is hidden only when every child is
     * hidden, and the social label only when ESIA is hidden as well; for example, all five social
     * flags false and ESIA true keeps the label but hides the container.
     */
    private fun updateSocialButtons() {
        with(AppDelegate.get().remoteConfig) {
            setSocialButtonEnabled(this, gosusligiButton, "esia_login_enabled")
            setSocialButtonEnabled(this, tabLayout, "email_login_enabled")
            // without the email tab only the phone tab may stay selected
            if (tabLayout.gone && tabLayout.selectedTabPosition != 0) {
                tabLayout.getTabAt(0)?.also { tab ->
                    tabLayout.selectTab(tab)
                    onTabSelected(tab)
                }
            }

            setSocialButtonEnabled(this, facebookButton, "facebook_login_enabled")
            setSocialButtonEnabled(this, googleButton, "google_login_enabled")
            setSocialButtonEnabled(this, vkontakteButton, "vkontakte_login_enabled")
            setSocialButtonEnabled(this, odnoklassnikiButton, "odnoklassniki_login_enabled")
            setSocialButtonEnabled(this, yandexButton, "yandex_login_enabled")

            val esiaGone = gosusligiButton.gone

            // Starts at true, so a container with no children counts as all hidden; with five
            // children and one visible, the result is false.
            val allSocialGone =
                socialButtonsLayout.childCount.let {
                    var allHidden = true
                    for (i in 0 until it) {
                        allHidden = allHidden && socialButtonsLayout.getChildAt(i).gone
                    }
                    allHidden
                }

            socialButtonsLayout.gone = allSocialGone

            // Looked up on demand through the nullable view, so a call without a view skips the
            // label.
            val socialLabelView = view?.findViewById<View>(R.id.social_label)
            socialLabelView?.gone = esiaGone && allSocialGone
        }
    }

    /**
     * A key with neither a fetched value nor a default reads as false in FirebaseRemoteConfig,
     * which hides the view; the returned flag is ignored by every caller here.
     */
    private fun setSocialButtonEnabled(
        config: FirebaseRemoteConfig,
        view: View,
        key: String
    ): Boolean {
        val btnGoslugiVisible = config.getBoolean(key)
        view.gone = !btnGoslugiVisible
        return btnGoslugiVisible
    }

    private fun updateLegalText() {
        // Non-breaking spaces keep each link's two words on one line, and trimIndent removes the
        // source indentation before HTML parsing.
        val legalText = """
        Продолжая, я принимаю и соглашаюсь с
        <a href="$agreementUrl">Правилами${"\u00A0"}пользования</a> и 
        <a href="$policyUrl">Политикой${"\u00A0"}конфиденциальности</a>
        """.trimIndent()

        legalView.text = HtmlCompat.fromHtml(legalText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Without a LinkMovementMethod the parsed anchors would render but not respond to taps.
        legalView.movementMethod = LinkMovementMethod()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ibtn_gosuslugi -> {
                handleOnClickSocialAuth(SocialType.ESIA)
            }

            R.id.ibtn_fb -> {
                handleOnClickSocialAuth(SocialType.FB)
            }

            R.id.ibtn_gl -> {
                handleOnClickSocialAuth(SocialType.GL)
            }

            R.id.ibtn_vk -> {
                handleOnClickSocialAuth(SocialType.VK)
            }

            R.id.ibtn_ok -> {
                handleOnClickSocialAuth(SocialType.OK)
            }

            R.id.ibtn_ya -> {
                handleOnClickSocialAuth(SocialType.YA)
            }

            R.id.action_button -> {
                performLogin()
            }
        }
    }

    /**
     * Tab position picks the type (0 phone, 1 email, anything else throws). When validateNotEmpty
     * returns null, nothing is requested. Email logins, and phone logins that already have a
     * token, go straight to requestCode. For example, a phone login with no cached config sets the
     * flag and requests the config. The model update then calls back with that config, the captcha
     * launches, and its token calls performLogin again, which ends in requestCode(login, PHONE,
     * token).
     */
    private fun performLogin(captchaConfig: CaptchaConfig? = null, token: String? = null) {
        val selectedTab = tabLayout.selectedTabPosition
        val type = when (selectedTab) {
            0 -> LoginViewModel.LoginType.PHONE
            1 -> LoginViewModel.LoginType.EMAIL
            else -> error("wrong tab")
        }

        val textInput = when (type) {
            LoginViewModel.LoginType.PHONE -> phoneInput.editView
            LoginViewModel.LoginType.EMAIL -> emailInput
        }

        val login = validateNotEmpty(
            textInput,
            view?.findViewById(R.id.error)
        )
        if (login != null) {
            if (token == null && type == LoginViewModel.LoginType.PHONE) {
                // An explicit config from onModelVersionChanged wins over the one cached in the
                // view model.
                val config = captchaConfig ?: viewModel.captchaConfig
                if (config == null) {
                    awaitingCaptchaConfig = true
                    viewModel.requestCaptchaConfig()
                    return
                }

                // A config without websiteUrl shows no captcha, and the code is requested without
                // a token.
                if (!presentCaptcha(config)) {
                    viewModel.requestCode(login, type, null)
                }
            } else {
                viewModel.requestCode(login, type, token)
            }
        }
    }

    /**
     * Returns whether a captcha screen was launched, which tells performLogin whether to wait for
     * a token.
     */
    private fun presentCaptcha(captcha: CaptchaConfig): Boolean {
        val websiteUrl = captcha.config["websiteUrl"]
        return if (websiteUrl != null) {
            captchaLauncher.launch(websiteUrl)
            true
        } else {
            false
        }
    }

    /**
     * Any request still running is cancelled and the old login response cleared before the social
     * auth activity starts.
     */
    private fun handleOnClickSocialAuth(type: SocialType) {
        if (viewModel.isLoading) {
            viewModel.cancel()
        }
        viewModel.clearLoginResponse()
        startActivity(SocialAuthModule().createActivityIntent(requireActivity(), type, false))
    }

    /**
     * While loading, the progress bar replaces the action button and both inputs are disabled, so
     * the login text cannot change mid-request.
     */
    override fun onModelVersionChanged(version: Int) {
        super.onModelVersionChanged(version)

        val isLoading = viewModel.isLoading

        progressView.gone = isLoading.not()
        actionButton.gone = isLoading
        phoneInput.editView.isEnabled = isLoading.not()
        emailInput.isEnabled = isLoading.not()

        if (awaitingCaptchaConfig) {
            val config = viewModel.captchaConfig
            if (config != null) {
                // The flag is cleared before calling performLogin again, so that call cannot land
                // back in the waiting branch for the same config.
                awaitingCaptchaConfig = false
                performLogin(captchaConfig = config)
            } else {
                val error = viewModel.error
                if (error != null) {
                    // On error the dialog is shown but the flag stays set, so a later update that
                    // brings a config still resumes the login.
                    showErrorDialog(error)
                }
            }
        }
    }


    // INFO: Tab.Selected callback
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Uses the tab position as the flipper child index, so tab order must match child order
        // (phone 0, email 1), the same mapping performLogin relies on.
        inputFlipper.displayedChild = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    // INFO: TextView.OnEditorActionListener
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Starts a login for every action id and key event it receives; returning false leaves the
        // event unconsumed, so default handling still runs.
        performLogin()
        return false
    }

    /**
     * Takes the captcha website URL and opens AuthCaptchaFragment inside StackNavigationActivity;
     * the result is the "token" extra, or null when no intent comes back, whatever the result
     * code.
     */
    class GetCaptchaContract : ActivityResultContract<String, String?>() {
        override fun createIntent(context: Context, input: String): Intent =
            StackNavigationActivity.createIntent(
                context,
                AuthCaptchaFragment.createDescriptor(input)
            )

        override fun parseResult(resultCode: Int, intent: Intent?): String? =
            intent?.getStringExtra("token")
    }

    companion object {
        private const val REQUEST_CODE_CAPTCHA = 1
    }
}
