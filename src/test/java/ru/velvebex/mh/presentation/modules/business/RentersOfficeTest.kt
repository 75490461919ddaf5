package ru.velvebex.mh.presentation.modules.business

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.support.view.PhoneEditView

/**
 * Business services from the menu, for the stand-in's second user (no renter's office, an unconfirmed
 * phone): "connect" asks to confirm the phone by SMS code, then creates the office, which lists the agreements on
 * that phone. Its own class (process): the app keeps the user of its first start in one process.
 */
class RentersOfficeTest : AppTest() {

    private fun fragments(activity: Activity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }
    }

    @Test
    fun rentersOfficeIsCreatedOnceThePhoneIsConfirmed() {
        // the second seed user: no renter's office and an unconfirmed phone
        val token = "seed-token-maria-smirnova"
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_mh", Context.MODE_PRIVATE).edit()
            .putString("token", token).commit()
        val services = TestApp.fromMenu("Сервисы для бизнеса")
        assertTrue(TestApp.screen(services), TestApp.click(services, "Подключить"))
        val confirm = fragments(services).filterIsInstance<DialogFragment>().single().requireView()
        confirm.findViewById<PhoneEditView>(R.id.phone_input).editView.setText("9991112233")
        confirm.findViewById<View>(R.id.primary_button).performClick()
        AppHost.settle(1500)
        confirm.findViewById<EditText>(R.id.text_input).setText("1234")
        confirm.findViewById<View>(R.id.primary_button).performClick()
        AppHost.settle(1500)
        confirm.findViewById<View>(R.id.primary_button).performClick()
        AppHost.settle(2500)
        val screen = TestApp.listed(services)
        assertTrue(screen, screen.contains("Кафе у парка"))
        assertTrue(TestApp.backend("v2/rent/client", token), TestApp.backend("v2/rent/client", token).contains("\"response\":{"))
    }
}
