package ru.velvebex.mh.presentation.modules.incident.modern

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Overlay
import org.robolectric.Shadows.shadowOf
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost

/**
 * Jobs 48 (repair works from the menu, filtered by status), 49 (the works on a map) and 50 (a work's details from its
 * deep link, added to the calendar).
 */
class IncidentsTest : AppTest() {

    /** The main screen after the start, its menu tab open and [item] tapped; returns what the user then sees. */
    private fun fromMenu(item: String): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        AppHost.settle(3000)
        val nav = main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        nav.setCurrentItem(nav.itemsCount - 1)
        AppHost.settle(1000)
        assertTrue(TestApp.screen(main), TestApp.click(main, item))
        return TestApp.follow(main).also { AppHost.settle(3000) }
    }

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    private fun placed(overlays: List<Overlay>): List<Overlay> =
        overlays.flatMap { if (it is FolderOverlay) placed(it.items) else listOf(it) }

    @Test
    fun repairWorksAreListedAndFilteredByStatus() {
        val activity = fromMenu("Отключения и работы")
        val all = TestApp.listed(activity)
        assertTrue(all, all.contains("Отключение холодной воды"))
        assertTrue(all, all.contains("Ремонт линии электропередачи"))
        // the "works going on now" panel filters the list to the works in progress
        assertTrue(TestApp.click(activity, "Идут сейчас"))
        AppHost.settle(2000)
        val working = TestApp.listed(activity)
        assertTrue(working, working.contains("Ремонт линии электропередачи"))
        assertFalse(working, working.contains("Отключение холодной воды"))
    }

    @Test
    fun repairWorksAreShownOnTheMap() {
        val list = fromMenu("Отключения и работы")
        assertTrue(TestApp.click(list, "На карте"))
        val map = TestApp.follow(list)
        AppHost.settle(3000)
        val mapView = views(map.window.decorView, MapView::class.java).single()
        val objects = placed(mapView.overlays)
        println(objects)
        assertTrue(objects.toString(), objects.size >= 3)
    }

    @Test
    fun workDetailsAreAddedToTheCalendar() {
        TestApp.signIn()
        val activity = TestApp.launch("https://city.example/incident/power/remont-lep-902")
        AppHost.settle(2000)
        val screen = TestApp.screen(activity)
        assertTrue(screen, screen.contains("Ремонт линии электропередачи"))
        assertTrue(screen, screen.contains("№9902"))
        val button = views(activity.window.decorView, ImageButton::class.java).single { it.id == R.id.button && it.isShown }
        button.performClick()
        val intent = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Ремонт линии электропередачи", intent.getStringExtra(CalendarContract.Events.TITLE))
    }
}
