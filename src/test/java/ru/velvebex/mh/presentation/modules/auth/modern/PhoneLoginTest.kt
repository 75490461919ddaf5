package ru.velvebex.mh.presentation.modules.auth.modern

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.core.network.backendUrl
import ru.velvebex.mh.domain.services.gcm.MyFirebaseMessagingService
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.auth.confirm.view.activity.ConfirmActivity
import ru.velvebex.mh.presentation.modules.auth.entryng.view.LoginActivity
import ru.velvebex.mh.presentation.modules.auth.restore.password.view.NewPasswordActivity
import ru.velvebex.mh.presentation.modules.auth.restore.search.view.RestoreSearchActivity
import ru.velvebex.mh.presentation.modules.auth.social.view.SocialAuthActivity
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.ConfirmPhoneDialogFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity
import ru.velvebex.mh.presentation.modules.profile.view.ProfileSocialView

/**
 * Sign-in, sign-up and the session, from the program's start against the backend stand-in (seed user, code 1234):
 * phone and SMS code (and the captcha before the code when the config names one), e-mail and one-time code, ESIA in
 * the WebView, a rejected token leading back to sign-in, log out, confirming the phone by SMS code, and the old
 * screens started from their manifest entries: password sign-in and sign-up, sign-up confirmed by SMS code,
 * restoring a forgotten password.
 */
class PhoneLoginTest : AppTest() {

    private fun step(activity: Activity, type: Class<out Fragment>): Fragment =
        (activity as FragmentActivity).supportFragmentManager.fragments.last { type.isInstance(it) && it.isResumed }

    /** Types the seed phone on the login step, presses "Получить код" and returns on the code step. */
    private fun requestCode(activity: Activity, phone: String = "9990000000"): Fragment {
        val login = step(activity, LoginFragment::class.java).requireView()
        login.findViewById<EditText>(R.id.phone).setText(phone)
        val button = login.findViewById<Button>(R.id.action_button)
        assertEquals("Получить код", button.text.toString())
        button.performClick()
        AppHost.settle(3000)
        return step(activity, ConfirmFragment::class.java)
    }

    private fun enterCode(confirm: Fragment, code: String) {
        confirm.requireView().findViewById<EditText>(R.id.code).setText(code)
        confirm.requireView().findViewById<Button>(R.id.action_button).performClick()
        AppHost.settle(3000)
    }

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("pref_mh", Context.MODE_PRIVATE)

    private fun token() = prefs().getString("token", null)

    /** A form POST to the stand-in's legacy host, as the app's API client sends it; answers the body. */
    private fun post(path: String, form: String): String {
        val c = URL(System.getProperty("mh.backend") + "/api.homeservice.example/" + path).openConnection() as HttpURLConnection
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** Scrolls the screen's list item by item, as a user does, until [text] shows. */
    private fun scrollTo(activity: Activity, text: String): Boolean {
        AppHost.settle(2000)
        val list = TestApp.views(activity.window.decorView).filterIsInstance<RecyclerView>()
            .maxByOrNull { it.adapter?.itemCount ?: 0 } ?: return false
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            AppHost.settle(200)
            if (TestApp.screen(activity).contains(text)) return true
        }
        return false
    }

    /** What the stand-in's legacy host answers to a GET with [token]. */
    private fun get(path: String, token: String?): JSONObject {
        val c = URL(System.getProperty("mh.backend") + "/api.homeservice.example/" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** How many devices the stand-in holds subscribed for the seed user. */
    private fun devices() = get("v2/profile/setting/common", TestApp.SEED_TOKEN).getJSONObject("response").getJSONArray("devices").length()

    @Test
    fun phoneAndSmsCodeLeadToTheMainScreen() {
        val activity = TestApp.launch()
        enterCode(requestCode(activity), "1234")
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull("no activity started; screen:\n" + TestApp.screen(activity), next)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppHost.settle()
        println(TestApp.screen(main))
        assertTrue("token: " + token(), !token().isNullOrEmpty())
    }

    @Test
    fun wrongCodeShowsAnErrorAndStaysOnTheCodeStep() {
        val activity = TestApp.launch()
        val confirm = requestCode(activity)
        enterCode(confirm, "0000")
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("no error dialog; screen:\n" + TestApp.screen(activity), dialog)
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && !v.text.isNullOrBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        println("error dialog: $texts")
        assertTrue(texts.toString(), dialog.isShowing && texts.any { it.contains("Неверный код") })
        assertTrue(confirm.isResumed)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(token())
    }

    /**
     * The e-mail tab asks for a one-time code sent to the address, and the code signs the user in; an empty
     * address is refused.
     */
    @Test
    fun emailAndOneTimeCodeLeadToTheMainScreen() {
        val activity = TestApp.launch()
        val login = step(activity, LoginFragment::class.java).requireView()
        login.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        AppHost.settle()
        // an empty address is refused on the spot
        login.findViewById<Button>(R.id.action_button).performClick()
        AppHost.settle()
        assertEquals(activity.getString(R.string.validation_error_required), login.findViewById<TextView>(R.id.error).text.toString())
        login.findViewById<EditText>(R.id.email).setText("ivan.petrov@example.ru")
        login.findViewById<Button>(R.id.action_button).performClick()
        AppHost.settle(3000)
        val confirm = step(activity, ConfirmFragment::class.java)
        assertTrue(TestApp.screen(activity), TestApp.screen(activity).contains("ivan.petrov@example.ru"))
        enterCode(confirm, "1234")
        assertEquals(MainActivity::class.java, TestApp.follow(activity).javaClass)
        assertTrue(!token().isNullOrEmpty())
    }

    /** A 401 for the stored token sends the user back to sign-in, with the token cleared. */
    @Test
    fun rejectedTokenLeadsBackToSignIn() {
        prefs().edit().putString("token", "expired-token").commit()
        val activity = TestApp.launch()
        assertEquals(StackNavigationActivity::class.java, activity.javaClass)
        assertTrue(TestApp.screen(activity), TestApp.screen(activity).contains("Получить код"))
        assertNull(token())
    }

    /** Log out from the profile: the device is unsubscribed, the token cleared, sign-in shown. */
    @Test
    fun logOutFromTheProfile() {
        val devices = devices()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("device-logout-test")
        TestApp.signIn()
        TestApp.launch()
        assertEquals(devices + 1, devices())
        val profile = TestApp.launch("https://city.example/settings")
        assertTrue(TestApp.screen(profile), scrollTo(profile, "Выйти из профиля"))
        assertTrue(TestApp.click(profile, "Выйти из профиля"))
        val login = TestApp.follow(profile)
        assertEquals(StackNavigationActivity::class.java, login.javaClass)
        assertNull(token())
        assertEquals(devices, devices())
    }

    /** A user whose phone is not confirmed confirms it from the profile with the SMS code. */
    @Test
    fun phoneIsConfirmedFromTheProfile() {
        // the stand-in's second user, whose phone is not confirmed, signed in by her SMS code
        val hash = JSONObject(post("v2/auth/v3/login", "type=phone&phone=79991112233")).getString("hash")
        val token = JSONObject(post("v2/auth/v3/send-code", "hash=$hash&code=1234")).getString("token")
        prefs().edit().putString("token", token).commit()
        val profile = TestApp.launch("https://city.example/settings") as FragmentActivity
        assertTrue(TestApp.screen(profile), scrollTo(profile, "с помощью СМС"))
        // a tap on the item's body lands on its touch area
        TestApp.views(profile.window.decorView).filterIsInstance<ProfileSocialView>()
            .first { it.isShown && it.textView.text.contains("с помощью СМС") }.touchArea.performClick()
        AppHost.settle()
        val dialog = profile.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ConfirmPhoneDialogFragment>().single()
        dialog.phoneView.phone = "9991112233"
        dialog.primaryButton.performClick()
        AppHost.settle(2000)
        dialog.fieldView.setText("0000")
        dialog.primaryButton.performClick()
        AppHost.settle(2000)
        assertEquals("Неверный код", dialog.errorView.text.toString())
        dialog.fieldView.setText("1234")
        dialog.primaryButton.performClick()
        AppHost.settle(2000)
        assertTrue(dialog.successView.isShown)
        assertEquals("79991112233", get("v2/users/profile", token).getJSONObject("profile").getString("confirmPhone"))
    }

    /**
     * The Gosuslugi (ESIA) button opens the sign-in page in a WebView; the page's redirect to the app's
     * scheme carries the token, which signs the user in. The ESIA button is shown when Remote Config gives
     * `esia_login_enabled`; the test sets that value as a fetch would. Robolectric's WebView loads nothing, so the
     * page is fetched from the stand-in over HTTP and its redirect handed to the WebView's client, as the WebView does.
     */
    @Test
    fun esiaSignInThroughTheWebView() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("esia_login_enabled" to true, "email_login_enabled" to true))
        AppHost.settle()
        val activity = TestApp.launch()
        val button = activity.findViewById<View>(R.id.ibtn_gosuslugi)
        assertTrue(button.isShown)
        button.performClick()
        val social = TestApp.follow(activity)
        assertEquals(SocialAuthActivity::class.java, social.javaClass)
        val webView = (social as FragmentActivity).supportFragmentManager.fragments
            .firstNotNullOf { it.view?.findViewById<WebView>(R.id.wv_auth) }
        val page = URL(backendUrl(shadowOf(webView).lastLoadedUrl)).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = page.getHeaderField("Location")
        assertTrue(redirect, redirect.startsWith("rumoydom://auth?") && redirect.contains("token="))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))
        assertEquals(MainActivity::class.java, TestApp.follow(social).javaClass)
        assertEquals(Uri.parse(redirect).getQueryParameter("token"), token())
    }

    /** Runs [block] against a second stand-in whose seed settings name a captcha page. */
    private fun withCaptcha(block: () -> Unit) = TestApp.withSetting("captcha",
        JsonParser.parseString("""{"name": "stand-in", "config": {"websiteUrl": "{base}/captcha.example/check"}}"""), block)

    /**
     * Captcha: when the auth config names a captcha page, "Получить код" opens it (AuthCaptchaFragment); the
     * page refuses a wrong answer, and the token of the right one goes with the phone, so the code is sent. Robolectric's
     * WebView loads nothing: the page is fetched from the stand-in and its redirect handed to the WebView's client.
     */
    @Test
    fun captchaIsPassedBeforeTheCode() = withCaptcha {
        val activity = TestApp.launch()
        val login = step(activity, LoginFragment::class.java).requireView()
        login.findViewById<EditText>(R.id.phone).setText("9990000000")
        login.findViewById<Button>(R.id.action_button).performClick()
        val captcha = TestApp.follow(activity)
        assertEquals(StackNavigationActivity::class.java, captcha.javaClass)
        val webView = TestApp.views(captcha.window.decorView).filterIsInstance<WebView>().first()
        fun answer(a: String) = (URL(shadowOf(webView).lastLoadedUrl + "?answer=" + a).openConnection() as HttpURLConnection)
            .apply { instanceFollowRedirects = false }
        assertTrue(answer("7").inputStream.bufferedReader().readText().contains("Неверный ответ"))
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, answer("5").getHeaderField("Location")))
        assertTrue(captcha.isFinishing)
        shadowOf(activity).receiveResult(captcha.intent, shadowOf(captcha).resultCode, shadowOf(captcha).resultIntent)
        AppHost.settle(3000)
        step(activity, ConfirmFragment::class.java)
        assertTrue(TestApp.screen(activity), TestApp.screen(activity).contains("Код отправлен в СМС на номер"))
    }

    /** The old sign-in screen, which nothing in the program starts: its manifest entry, started by the host. */
    private fun oldLogin(): Activity = AppHost.follow(Robolectric.buildActivity(LoginActivity::class.java,
        LoginActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get())

    private fun latestDialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && !v.text.isNullOrBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { walk(it.window!!.decorView) }
        return texts
    }

    /** The old screen signs in with login and password; a wrong password is refused. */
    @Test
    fun oldScreenSignsInWithPassword() {
        val activity = oldLogin()
        val form = activity.findViewById<View>(R.id.layout_login)
        form.findViewById<EditText>(R.id.etxt_phone_or_email).setText("79990000000")
        form.findViewById<EditText>(R.id.etxt_password).setText("0000")
        form.findViewById<View>(R.id.btn_login).performClick()
        AppHost.settle(2000)
        val error = latestDialogTexts()
        assertTrue(error.toString(), error.any { it.contains("Неверный логин или пароль") })
        assertNull(token())
        form.findViewById<EditText>(R.id.etxt_password).setText("1234")
        form.findViewById<View>(R.id.btn_login).performClick()
        assertEquals(MainActivity::class.java, TestApp.follow(activity).javaClass)
        assertTrue(!token().isNullOrEmpty())
    }

    /** Sign-up on the old screen, confirmed by the SMS code, leads to the main screen. */
    @Test
    fun oldScreenSignsUpAndConfirmsByCode() {
        val activity = oldLogin()
        activity.findViewById<View>(R.id.container_switch_on_signup).performClick()
        AppHost.settle()
        val form = activity.findViewById<View>(R.id.layout_signup)
        form.findViewById<EditText>(R.id.etxt_name).setText("Пётр")
        form.findViewById<EditText>(R.id.etxt_surname).setText("Сидоров")
        form.findViewById<EditText>(R.id.etxt_phone).setText("9995550011")
        form.findViewById<EditText>(R.id.etxt_password).setText("4321")
        form.findViewById<View>(R.id.btn_log_in).performClick()
        val confirm = TestApp.follow(activity)
        assertEquals(TestApp.screen(activity), ConfirmActivity::class.java, confirm.javaClass)
        confirm.findViewById<EditText>(R.id.etxt_code).setText("1234")
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(TestApp.screen(confirm), MainActivity::class.java, TestApp.follow(confirm).javaClass)
        assertEquals("Сидоров", get("v2/users/profile", token()).getJSONObject("profile").getString("lastName"))
    }

    /** A forgotten password is restored: account search, SMS code, new password; the new one signs in. */
    @Test
    fun forgottenPasswordIsRestored() {
        val activity = oldLogin()
        activity.findViewById<View>(R.id.container_restore).performClick()
        val search = TestApp.follow(activity)
        assertEquals(RestoreSearchActivity::class.java, search.javaClass)
        search.findViewById<EditText>(R.id.etxt_phone).setText("9991112233")
        search.findViewById<View>(R.id.btn_search).performClick()
        val confirm = TestApp.follow(search)
        assertEquals(TestApp.screen(search), ConfirmActivity::class.java, confirm.javaClass)
        confirm.findViewById<EditText>(R.id.etxt_code).setText("1234")
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        val password = TestApp.follow(confirm)
        assertEquals(TestApp.screen(confirm), NewPasswordActivity::class.java, password.javaClass)
        password.findViewById<EditText>(R.id.etxt_password).setText("9876")
        password.findViewById<EditText>(R.id.etxt_password_repeat).setText("9876")
        password.findViewById<View>(R.id.btn_change_pass).performClick()
        AppHost.settle(2000)
        assertTrue(JSONObject(post("v2/auth/login", "login=79991112233&password=9876")).has("token"))
    }
}
