package ru.velvebex.mh.presentation.modules.auth.modern

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity

/** Job 7: sign-in by phone with an SMS code, from the launcher, against the backend stand-in (seed user, code 1234). */
class PhoneLoginTest : AppTest() {

    private fun step(activity: Activity, type: Class<out Fragment>): Fragment =
        (activity as FragmentActivity).supportFragmentManager.fragments.last { type.isInstance(it) && it.isResumed }

    /** Types the seed phone on the login step, presses "Получить код" and returns on the code step. */
    private fun requestCode(activity: Activity): Fragment {
        val login = step(activity, LoginFragment::class.java).requireView()
        login.findViewById<EditText>(R.id.phone).setText("9990000000")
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

    private fun token() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("pref_mh", Context.MODE_PRIVATE).getString("token", null)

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
}
