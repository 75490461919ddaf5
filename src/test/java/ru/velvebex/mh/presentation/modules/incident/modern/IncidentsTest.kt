package ru.velvebex.mh.presentation.modules.incident.modern

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Date
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.details.view.fragment.IncidentFragment
import ru.velvebex.mh.presentation.modules.map.MapActivity
import ru.velvebex.mh.shared.MainActivity

/**
 * Repair works from the menu, filtered by status; the works on a map; a work's details from its
 * deep link, added to the calendar; the old details screen of a work, which nothing in the program starts (in the
 * program's container Activity, as the list hands a work over, its map opening the work's area); and construction
 * works from the program's menu, and in the Compose app shell, which nothing starts, from its manifest entry.
 */
class IncidentsTest : AppTest() {

    // texts measured as a device draws them (with the host's stand-in metrics the search sheet's button lies below the window)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun repairWorksAreListedAndFilteredByAddressAndStatus() {
        TestApp.signIn()
        val activity = TestApp.fromMenu("Отключения и работы")
        val all = TestApp.listed(activity)
        assertTrue(all, all.contains("Отключение холодной воды"))
        assertTrue(all, all.contains("Ремонт линии электропередачи"))
        // the list's start time is the details': work 902 starts at 1741420800, read in the device's zone
        assertTrue(all, all.contains("с " + DateTimeUtils.getDateAndTimeStandartStr(Date(1741420800000L)) + " до устранения"))
        // the address filter: a street picked in the house search (Compose, its frames by the clock) narrows the list,
        // and its row's tap removes it
        searched(activity, "Лен", "ул Ленина")
        val street = TestApp.listed(activity)
        assertTrue(street, street.contains("ул. Ленина") && street.contains("Ямочный ремонт улицы Ленина"))
        assertFalse(street, street.contains("Ремонт линии электропередачи"))
        assertTrue(TestApp.click(activity, "ул. Ленина"))
        AppHost.settle(2000)
        // a house picked too narrows it to that house's works, its row named by the street and the house's number
        searched(activity, "Мор", "ул Морская", "14")
        val house = TestApp.listed(activity)
        assertTrue(house, house.contains("ул. Морская, 14") && house.contains("Отключение холодной воды"))
        assertFalse(house, house.contains("Ремонт линии электропередачи"))
        assertTrue(TestApp.click(activity, "ул. Морская, 14"))
        AppHost.settle(2000)
        // the "works going on now" panel filters the list to the works in progress
        assertTrue(TestApp.click(activity, "Идут сейчас"))
        AppHost.settle(2000)
        val working = TestApp.listed(activity)
        assertTrue(working, working.contains("Ремонт линии электропередачи"))
        assertFalse(working, working.contains("Отключение холодной воды"))
    }

    /** Opens the list's house search, picks the street that [typed] finds and, given, the house [number], and searches. */
    private fun searched(activity: Activity, typed: String, street: String, number: String? = null) {
        TestApp.framesByClock()
        assertTrue(TestApp.click(activity, "Адрес"))
        // the search sheet rises from the bottom: its street selector is tapped once it shows
        assertTrue(TestApp.screen(), (0 until 20).any { TestApp.tap("Выберите улицу") })
        TestApp.windows().flatMap { r -> TestApp.views(r).filterIsInstance<ViewRootForTest>().toList() }
            .flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
        TestApp.pass(2500)
        assertTrue(TestApp.screen(), TestApp.tap(street))
        if (number != null) {
            assertTrue(TestApp.screen(), TestApp.tap("Выберите номер дома"))
            TestApp.pass(2500)
            assertTrue(TestApp.screen(), TestApp.tap(number))
        }
        assertTrue(TestApp.tap("Найти дом"))
        ShadowChoreographer.setPaused(false)
        AppHost.settle(2000)
    }

    @Test
    fun repairWorksAreShownOnTheMap() {
        TestApp.signIn()
        val list = TestApp.fromMenu("Отключения и работы")
        assertTrue(TestApp.click(list, "На карте"))
        val map = TestApp.follow(list)
        AppHost.settle(3000)
        val mapView = TestApp.views(map.window.decorView).filterIsInstance<MapView>().single()
        val objects = TestApp.placed(mapView.overlays)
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
        val button = TestApp.views(activity.window.decorView).filterIsInstance<ImageButton>().single { it.id == R.id.button && it.isShown }
        button.performClick()
        val intent = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.data)
        assertEquals("Ремонт линии электропередачи", intent.getStringExtra(CalendarContract.Events.TITLE))
    }

    @Test
    fun oldWorkDetailsShowTheWorkAndOpenItsArea() {
        TestApp.signIn()
        val work = Incident().apply { extId = 901L }
        val intent = StackNavigationActivity.createIntent(RuntimeEnvironment.getApplication(),
            FragmentDescriptor(IncidentFragment::class.java, IncidentFragment.newInstance(work).arguments))
        val activity = AppHost.follow(Robolectric.buildActivity(StackNavigationActivity::class.java, intent).setup().get())
        assertTrue(TestApp.settleUntil { TestApp.screen(activity).contains("Отключение холодной воды") })
        val screen = TestApp.listed(activity)
        assertTrue(screen, screen.contains("Отключение холодной воды"))
        assertTrue(screen, screen.contains("ул. Морская, д. 12"))
        TestApp.views(activity.window.decorView).filterIsInstance<ImageView>().single { it.id == R.id.img_map }.performClick()
        val map = TestApp.follow(activity)
        assertEquals(MapActivity::class.java, map.javaClass)
        assertTrue(TestApp.settleUntil {
            TestApp.views(map.window.decorView).filterIsInstance<MapView>().any { TestApp.placed(it.overlays).isNotEmpty() }
        })
    }

    /**
     * Lets the app run, with frames drawn as the clock moves on (the loading shimmer animates for ever), until its laid-out
     * Compose content shows [text] (or [millis] pass), and gives what the screen shows.
     */
    private fun shown(activity: Activity, text: String, millis: Long = 20000): String {
        val end = System.currentTimeMillis() + millis
        var screen: String
        do {
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) }
            TestApp.views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            screen = TestApp.screen(activity)
        } while (!screen.contains(text) && System.currentTimeMillis() < end)
        return screen.also { println(it) }
    }

    /** Scrolls the screen to what shows [text], below the window, as a user does, and gives what the screen shows. */
    private fun scrolledTo(activity: Activity, text: String): String {
        TestApp.views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.let { TestApp.scrolledTo(it) }
        return shown(activity, text)
    }

    @Test
    fun constructionWorksAreListedWithDetailsAndFilters() {
        TestApp.framesByClock()
        try {
            TestApp.signIn()
            val shell = AppHost.follow(Robolectric.buildActivity(MainActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get())
            shown(shell, "Меню")
            assertTrue(TestApp.click(shell, "Меню"))
            shown(shell, "Строительство")
            assertTrue(TestApp.click(shell, "Строительство"))
            val list = shown(shell, "№ 1001")
            assertTrue(list, list.contains("№ 1001"))
            // the work's address, below the window, is scrolled to and tapped
            assertTrue(TestApp.click(shell, "Детский сад на 220 мест"))
            val details = shown(shell, "СТРОИТСЯ") + "\n" + scrolledTo(shell, "Дата завершения")
            assertTrue(details, details.contains("СТРОИТСЯ") && details.contains("Дата завершения\n01.09.2026"))
            (shell as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            shown(shell, "Фильтры")
            assertTrue(TestApp.click(shell, "Фильтры"))
            val filters = shown(shell, "Исполнитель")
            assertTrue(filters, filters.contains("Статус") && filters.contains("Категория") && filters.contains("Исполнитель"))
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Construction works from the program's menu: the shared screens in the container Activity, a work's details from the list. */
    @Test
    fun constructionWorksOpenFromTheMenu() {
        TestApp.framesByClock()
        try {
            TestApp.signIn()
            val main = TestApp.launch()
            shown(main, "Меню")
            assertTrue(TestApp.click(main, "Меню"))
            shown(main, "Строительство")
            assertTrue(TestApp.click(main, "Строительство"))
            val works = TestApp.follow(main)
            val list = shown(works, "Детский сад на 220 мест")
            assertTrue(list, list.contains("№ 1001") && list.contains("Фильтры"))
            assertTrue(TestApp.click(works, "Детский сад на 220 мест"))
            val details = shown(works, "СТРОИТСЯ") + "\n" + scrolledTo(works, "Дата завершения")
            assertTrue(details, details.contains("СТРОИТСЯ") && details.contains("Дата завершения\n01.09.2026"))
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }
}
