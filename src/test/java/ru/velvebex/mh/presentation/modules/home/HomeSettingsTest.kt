package ru.velvebex.mh.presentation.modules.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.home.settings.view.activity.HomeSettingsActivity
import ru.velvebex.mh.presentation.modules.settings.homephoto.view.activity.HomePhotoActivity

/**
 * A home's settings and its photo (nothing in the program starts these screens but the home details' actions),
 * started from their manifest entries with the home the details screen passes. Names run
 * in order: the home is deleted last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomeSettingsTest : AppTest() {

    /** My home as the home details screen passes it on. */
    private fun myHome() = Home().apply {
        extId = 101L
        name = "Мой дом"
        address = "г. Новоморск, ул. Морская, д. 12"
        city = "Новоморск"
        setMy(true)
    }

    private fun openSettings(from: Activity): Activity =
        AppHost.follow(Robolectric.buildActivity(HomeSettingsActivity::class.java,
            HomeSettingsActivity.createIntent(from, myHome())).setup().get()).also { AppHost.settle(1500) }

    /** The home is renamed and its company notifications switched off; opened again, it keeps both. */
    @Test
    fun renameHomeAndSwitchItsNotifications() {
        TestApp.signIn()
        val main = TestApp.launch()
        val settings = openSettings(main)
        val name = settings.findViewById<EditText>(R.id.etxt_name)
        assertEquals("Мой дом", name.text.toString())
        val company = settings.findViewById<SwitchCompat>(R.id.switch_notify_company)
        assertTrue(company.isChecked)
        name.setText("Дача у моря")
        company.performClick()
        assertTrue(TestApp.click(settings, "Сохранить"))
        AppHost.settle(1500)
        val again = openSettings(main)
        assertEquals("Дача у моря", again.findViewById<EditText>(R.id.etxt_name).text.toString())
        assertFalse(again.findViewById<SwitchCompat>(R.id.switch_notify_company).isChecked)
        assertTrue(again.findViewById<SwitchCompat>(R.id.switch_emergency).isChecked)
    }

    /**
     * The user picks a photo from the gallery (Android's picker answers with a file), crops it, and the
     * stand-in keeps it as my home's own photo.
     */
    @Test
    fun setHomePhotoFromGallery() {
        TestApp.signIn()
        val main = TestApp.launch()
        val screen = AppHost.follow(Robolectric.buildActivity(HomePhotoActivity::class.java,
            HomePhotoActivity.createIntent(main, myHome())).setup().get())
        screen.findViewById<View>(R.id.btn_settings).performClick()
        AppHost.settle()
        assertTrue(TestApp.tap("Выбрать из галереи"))
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        val file = File(screen.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val cropper = AppHost.follow(screen)
        assertTrue(TestApp.click(cropper, "OK"))
        shadowOf(screen).receiveResult(cropper.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        AppHost.settle(3000)
        val mine = TestApp.backend("v2/users/objects")
        assertTrue(mine, Regex("\"avatar_custom\":\"[^\"]+\"").containsMatchIn(mine))
    }

    /**
     * Deleting the home: confirmed, the home leaves my homes in the stand-in and the main screen it lands on has no
     * home to list.
     */
    @Test
    fun unlistMyHomeByDeletingIt() {
        TestApp.signIn()
        val main = TestApp.launch()
        val settings = openSettings(main)
        assertTrue(TestApp.click(settings, "Удалить"))
        assertTrue(TestApp.tap("OK"))
        AppHost.settle(1500)
        assertFalse(TestApp.backend("v2/users/objects").contains("\"id\":101"))
        val screen = TestApp.listed(AppHost.follow(settings))
        assertTrue(screen, screen.contains("Добавьте свой дом, чтобы получать уведомления") && !screen.contains("Мой дом"))
    }
}
