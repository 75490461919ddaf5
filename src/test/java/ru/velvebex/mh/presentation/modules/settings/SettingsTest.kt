/*
 * Drives the settings and profile screens end to end under Robolectric. Each test signs in,
 * launches the app, moves through screens by tapping visible texts, and then checks one of three
 * things: the activity that was started, the texts shown, or what the backend stored, which
 * stand() reads back over HTTP. views() walks a view tree, and dialogText() and tapInDialog()
 * apply it to the latest dialog. AppHost.settle follows each action that starts background work,
 * so the results land before the assertions run. The last two tests build their screens directly
 * with Robolectric.buildActivity instead of reaching them from the menu.
 */
package ru.velvebex.mh.presentation.modules.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.BuildConfig
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.settings.main.view.activity.ProfileActivity
import ru.velvebex.mh.presentation.modules.settings.main.view.activity.SettingsActivity
import ru.velvebex.mh.presentation.modules.settings.main.view.fragment.AboutAppDialogFragment
import ru.velvebex.mh.presentation.modules.settings.notices.view.NoticesSettingsActivity
import ru.velvebex.mh.presentation.modules.settings.password.view.activity.PasswordActivity
import ru.velvebex.mh.presentation.modules.settings.profile.view.activity.ProfileCommonActivity
import ru.velvebex.mh.presentation.modules.settings.topics.view.TopicsSettingsActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The settings and profile screens of the main menu (SettingsModule): the menu's "Settings" and user row open
 * them; settings (about, notifications); profile (name, city, background picked and uploaded); push
 * settings saved; push topics saved; and the screens nothing starts, from their manifest entries: personal
 * data saved, a bad name refused; password changed, a wrong old one refused.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTest() {

    /**
     * Signs in before launching, so the main screen opens as the seed user. Returns the main
     * activity with its menu open, ready for callers to click an entry.
     */
    private fun menu(): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.click(main, "Меню"))
        return main
    }

    /**
     * Lazy pre-order walk: the view itself comes first, then each child's subtree in child order.
     * A view that is not a ViewGroup yields only itself, and laziness lets first() stop early.
     */
    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** The texts of the dialog shown last. */
    private fun dialogText(): String = views(ShadowDialog.getLatestDialog().window!!.decorView)
        .filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.joinToString("\n")

    /** Taps what shows [text] in the dialog shown last. */
    private fun tapInDialog(text: String) {
        // Matches the whole text exactly; first() throws if no view in the dialog shows it.
        val view = views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { (it as? TextView)?.text?.toString() == text }
        // The text often sits in a non-clickable TextView inside a clickable row, so this climbs
        // the parents to the nearest clickable view, starting with the view itself. Settling
        // afterwards lets the click's effects run.
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
        AppHost.settle()
    }

    /** The stand-in's answer to GET [path] of the legacy API host for the seed user (its own state). */
    private fun stand(path: String): String {
        // The base address comes from the mh.backend system property, with the path appended.
        val c = URL(System.getProperty("mh.backend") + "/api.homeservice.example/" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + TestApp.SEED_TOKEN)
        // For codes of 400 or above, HttpURLConnection's inputStream throws, so the error stream
        // is read instead and the body is still returned.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    @Test
    fun menuOpensSettingsAndProfile() {
        val main = menu()
        assertTrue(TestApp.click(main, "Настройки"))
        val settings = TestApp.follow(main)
        assertEquals(SettingsActivity::class.java, settings.javaClass)
        assertTrue(TestApp.screen(settings).contains("Уведомления"))
        // Closing settings returns to the main activity, whose menu is then used again.
        settings.finish()

        assertTrue(TestApp.click(main, "Иван Петров"))
        val profile = TestApp.follow(main)
        assertEquals(ProfileActivity::class.java, profile.javaClass)
        assertTrue(TestApp.screen(profile).contains("Город: Новоморск"))
        assertTrue(TestApp.screen(profile).contains("Изменить фото профиля"))
    }

    @Test
    fun settingsShowAboutAndOpenNotifications() {
        val main = menu()
        TestApp.click(main, "Настройки")
        val settings = TestApp.follow(main)
        assertTrue(TestApp.click(settings, "О приложении"))
        // The about dialog is looked up by its tag; the cast fails if the fragment is not a
        // DialogFragment.
        val about = (settings as FragmentActivity).supportFragmentManager.findFragmentByTag(AboutAppDialogFragment.TAG)
        assertTrue((about as DialogFragment).dialog!!.isShowing)
        // The dialog text is passed as the message, so a failure prints it. The version line comes
        // from BuildConfig, so the check follows the built version.
        assertTrue(dialogText(), dialogText().contains("Мой город\nВерсия " + BuildConfig.VERSION_NAME))
        about.dismiss()
        assertTrue(TestApp.click(settings, "Уведомления"))
        assertEquals(NoticesSettingsActivity::class.java, TestApp.follow(settings).javaClass)
    }

    @Test
    fun profileBackgroundIsUploaded() {
        val main = menu()
        TestApp.click(main, "Иван Петров")
        val profile = TestApp.follow(main)
        // Writes a real 1200x400 green JPEG at quality 90, so the picked Uri points to a decodable
        // image.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "bg.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        assertTrue(TestApp.click(profile, "Изменить фон профиля"))
        tapInDialog("Выбрать из галереи")
        // The gallery request is captured, not run. receiveResult answers it with RESULT_OK and
        // the file's Uri, as a picker would.
        val pick = shadowOf(profile).nextStartedActivityForResult
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.settle()
        // Picking leads the profile to start a crop request. CropImageActivity is built from that
        // intent, OK is tapped, and its result code and intent are handed back to the profile.
        val cropRequest = shadowOf(profile).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest.intent).setup().get()
        assertTrue(TestApp.click(crop, "OK"))
        shadowOf(profile).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Waits longer here because the cropped image is uploaded.
        AppHost.settle(3000)
        val stored = stand("v2/users/profile")
        // The regex requires a non-empty background value in the stored profile.
        assertTrue(stored, Regex("\"background\":\"[^\"]+\"").containsMatchIn(stored))
    }

    @Test
    fun pushSettingsAndTopicsAreSaved() {
        val main = menu()
        TestApp.click(main, "Настройки")
        val settings = TestApp.follow(main)
        TestApp.click(settings, "Уведомления")
        val notices = TestApp.follow(settings)
        AppHost.settle(2000)
        val sound = notices.findViewById<CompoundButton>(R.id.switch_sounds)
        // The sound switch starts on; tapping its label turns it off, and Готово saves, so the
        // backend should hold sound false.
        assertTrue(sound.isChecked)
        assertTrue(TestApp.click(notices, "Звук"))
        assertTrue(TestApp.click(notices, "Готово"))
        AppHost.settle(2000)
        assertTrue(stand("v1/cloud-messaging/settings").contains("\"sound\":false"))

        assertTrue(TestApp.click(notices, "Оповещения"))
        // The topics request is taken from the started activities and that screen is built from it
        // by hand.
        val request = shadowOf(notices).nextStartedActivity
        val topics = Robolectric.buildActivity(TopicsSettingsActivity::class.java, request).setup()
        AppHost.settle(2000)
        // The topics screen reuses the switch_sounds id for its administration switch.
        val admin = topics.get().findViewById<CompoundButton>(R.id.switch_sounds)
        assertTrue(admin.isChecked)
        assertTrue(TestApp.click(topics.get(), "От администрации"))
        // The topics are saved on pause; the test expects admin turned off while uk stays on.
        topics.pause()
        AppHost.settle(2000)
        val stored = stand("v1/cloud-messaging/topics")
        assertTrue(stored, stored.contains("\"admin\":false") && stored.contains("\"uk\":true"))
    }

    @Test
    fun oldPersonalDataScreenSavesAndRefusesABadName() {
        TestApp.signIn()
        TestApp.launch()
        // Built with an empty Intent instead of being reached from a menu.
        val controller = Robolectric.buildActivity(ProfileCommonActivity::class.java, Intent()).setup()
        val common = AppHost.follow(controller.get())
        AppHost.settle(2000)
        val first = common.findViewById<EditText>(R.id.etxt_fisrtname)
        assertEquals("Иван", first.text.toString())
        // An empty first name must set an error on the field and leave the stored name unchanged.
        first.setText("")
        common.findViewById<View>(R.id.btn_ready).performClick()
        AppHost.settle(2000)
        assertTrue(first.error != null)
        assertTrue(stand("v1/users/profile/settings").contains("\"firstName\":\"Иван\""))
        first.setText("Пётр")
        common.findViewById<View>(R.id.btn_ready).performClick()
        // the user leaves by Home while the save runs, and comes back: the saved data close the screen
        controller.pause().stop().restart().resume()
        AppHost.settle(2000)
        assertTrue(common.isFinishing)
        assertTrue(stand("v1/users/profile/settings").contains("\"firstName\":\"Пётр\""))
    }

    @Test
    fun oldPasswordScreenChangesThePasswordAndRefusesAWrongOne() {
        TestApp.signIn()
        TestApp.launch()
        val screen = AppHost.follow(Robolectric.buildActivity(PasswordActivity::class.java, Intent()).setup().get())
        AppHost.settle(2000)
        // The new and repeated passwords are the same, so only the old password decides the
        // outcome.
        fun submit(old: String) {
            screen.findViewById<EditText>(R.id.etxt_current_pass).setText(old)
            screen.findViewById<EditText>(R.id.etxt_new_pass).setText("5678")
            screen.findViewById<EditText>(R.id.etxt_repeat_pass).setText("5678")
            screen.findViewById<View>(R.id.btn_ready).performClick()
            AppHost.settle(2000)
        }
        // the refusal comes in the envelope (HTTP 200) that the profile's change reads; this screen shows errors of HTTP only
        submit("9999")
        // A wrong old password shows no dialog at all.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        submit("1234")
        // The right old password shows the success dialog.
        assertTrue(dialogText().contains("Пароль успешно изменён"))
    }
}
