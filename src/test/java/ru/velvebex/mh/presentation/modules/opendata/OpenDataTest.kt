package ru.velvebex.mh.presentation.modules.opendata

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon
import org.robolectric.Shadows.shadowOf
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.view.GeoObjectsMapView
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel
import ru.velvebex.mh.host.AppHost

/**
 * The reference book from the menu lists the open-data categories and the digital-twin section.
 * A category's objects, an object's details, and a rating posted there listed afterwards.
 * The digital twin: a category, its page of passports narrowed by the page's district filter, a passport; a
 * category's pages sorted and searched (a name that matches nothing finds nothing); a category's and a page's passports
 * on the map.
 */
class OpenDataTest : AppTest() {

    /** What the screen shows with its longest list scrolled item by item; a Compose list is scrolled down step by step too. */
    private fun seen(activity: Activity): String {
        val seen = LinkedHashSet(TestApp.listed(activity).lines())
        fun lazyLists() = TestApp.views(activity.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
            .filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.toList()
        for (k in lazyLists().indices) {
            for (i in 0 until 12) {
                val node = lazyLists().getOrNull(k) ?: break
                // past the list's end the action refuses the index
                if (runCatching { node.config[SemanticsActions.ScrollToIndex].action?.invoke(i) }.isFailure) break
                AppHost.settle(300)
                seen += AppHost.screenText(activity)
            }
            lazyLists().getOrNull(k)?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(0)
        }
        // a scrolling column (no list) is scrolled down half its height at a time, as a user's swipe does
        fun columns() = TestApp.views(activity.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) == null && SemanticsActions.ScrollBy in it.config }
            .filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.toList()
        for (k in columns().indices) {
            for (i in 0 until 12) {
                val node = columns().getOrNull(k) ?: break
                val range = node.config[SemanticsProperties.VerticalScrollAxisRange]
                if (range.value() >= range.maxValue()) break
                node.config[SemanticsActions.ScrollBy].action?.invoke(0f, node.size.height / 2f)
                AppHost.settle(300)
                seen += AppHost.screenText(activity)
            }
        }
        AppHost.settle(200)
        return seen.joinToString("\n").also { println("--- ${activity.javaClass.simpleName}\n$it") }
    }

    /** Taps the Compose node whose text is exactly [text] (the nearest clickable node holding it). */
    private fun tapNode(activity: Activity, text: String): Boolean {
        val node = TestApp.views(activity.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: return false
        val action = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        action?.action?.invoke() ?: return false
        AppHost.settle()
        return true
    }

    /** The window of the dialog fragment shown now, wherever in the fragment tree it was added. */
    private fun sheet(activity: Activity): View {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as FragmentActivity).supportFragmentManager).filterIsInstance<DialogFragment>()
            .single { it.dialog?.isShowing == true }.dialog!!.window!!.decorView
    }

    /** The Compose nodes of [activity]'s window and of the windows shown over it, laid out now. */
    private fun windowNodes(activity: Activity): List<SemanticsNode> {
        val shown = TestApp.windows().let { it.drop(it.indexOf(activity.window.decorView).coerceAtLeast(0)) }
        val roots = shown.flatMap { TestApp.views(it) }.filter { it.isShown }.filterIsInstance<ViewRootForTest>()
        roots.forEach { it.measureAndLayoutForTest() }
        return roots.flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun windowTexts(activity: Activity) =
        windowNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the node showing exactly [text] in [activity]'s windows; the topmost one when several show it. */
    private fun tapInWindows(activity: Activity, text: String) {
        val node = windowNodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!.invoke()
        TestApp.pass(2000)
    }

    private fun openReferenceBook(): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.click(main, "Меню"))
        assertTrue(TestApp.click(main, "Справочник"))
        return TestApp.follow(main)
    }

    @Test
    fun referenceBookShowsCategoriesAndDigitalTwin() {
        val screen = seen(openReferenceBook())
        for (text in listOf("Школы", "Поликлиники", "Образование")) assertTrue(screen, screen.contains(text))
    }

    @Test
    fun objectRatingIsPostedAndListed() {
        val book = openReferenceBook()
        assertTrue(TestApp.tapInList(book, "Поликлиники"))
        val objects = TestApp.follow(book)
        println(seen(objects))
        assertTrue(TestApp.tapInList(objects, "Поликлиника № 1"))
        val details = TestApp.follow(objects)
        assertTrue(seen(details).contains("Нет оценок"))
        assertTrue(TestApp.click(details, "Оценить"))
        val sheet = sheet(details)
        sheet.findViewById<RatingBar>(R.id.rating).rating = 4f
        sheet.findViewById<EditText>(R.id.comment).setText("Быстро приняли без записи")
        sheet.findViewById<View>(R.id.action_button).performClick()
        AppHost.settle(2000)
        assertTrue(TestApp.click(details, "Отзывы"))
        val reviews = seen(details)
        assertTrue(reviews, reviews.contains("Быстро приняли без записи"))
    }

    @Test
    fun digitalTwinPageIsFilteredAndPassportShown() {
        val book = openReferenceBook()
        assertTrue(TestApp.tapInList(book, "Образование"))
        val category = TestApp.follow(book)
        assertTrue(tapNode(category, "Школы"))
        val page = TestApp.follow(category)
        // The page asks for its passports when the list's end comes into view.
        var all = seen(page)
        repeat(3) { if (!all.contains("Гимназия № 2")) all = seen(page) }
        for (text in listOf("Школа № 5", "Школа № 12", "Гимназия № 2")) assertTrue(all, all.contains(text))
        // the district chip picks its first district, "Центральный"
        assertTrue(tapNode(page, "Район"))
        AppHost.settle(2000)
        val found = seen(page)
        assertTrue(found, found.contains("Школа № 5"))
        assertFalse(found, found.contains("Гимназия № 2"))
        assertTrue(tapNode(page, "Школа № 5"))
        val details = TestApp.follow(page)
        val passport = seen(details)
        assertTrue(passport, passport.contains("Средняя общеобразовательная школа, 850 учеников."))
        assertTrue(passport, passport.contains("Зайцева М. В."))
        // the phone contact opens the dialer with its number
        assertTrue(tapNode(details, "+7 800 000-00-40"))
        assertEquals("tel:+78000000040", shadowOf(details).nextStartedActivity?.dataString)
    }

    @Test
    fun digitalTwinDateRangeIsSentInUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        try {
            val filters = FiltersViewModel()
            filters.updateFilters(listOf(Category.Page.Filter(Category.Page.Filter.TYPE_DATETIME, "date", "Дата", linkedMapOf()),
                Category.Page.Filter(Category.Page.Filter.TYPE_SINGLE, "kind", "Тип", linkedMapOf("1" to "Школа"))))
            // 2025-03-15 00:00:00 and 23:59:59 UTC
            filters.setFilter("date", listOf("1741996800000", "1742083199000"))
            filters.toggleOption("kind", "1")
            filters.apply()
            val sent = filters.encodeParameters()!!
            assertTrue(sent, sent.contains("2025-03-15T00:00:00.000Z") && sent.contains("2025-03-15T23:59:59.000Z"))
            // a single-choice filter is sent with its option
            assertTrue(sent, sent.contains("\"identity\":\"kind\""))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun digitalTwinCategoryIsSortedAndSearched() {
        TestApp.signIn()
        val category = TestApp.launch("https://city.example/spravochnik/dt/education")
        TestApp.pass(3000)
        fun firstPage() = windowTexts(category).first { it == "Школы" || it == "Детские сады" }
        assertEquals("Школы", firstPage())
        // the sort button: the header's button after the count of pages that is not "На карте"
        val count = windowNodes(category).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Всего: 2" } }
        count.parent!!.children.dropWhile { it.id != count.id }.first { button ->
            button.config.getOrNull(SemanticsActions.OnClick) != null &&
                button.children.none { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "На карте" } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        TestApp.pass(2000)
        tapInWindows(category, "По убыванию")
        assertEquals("Детские сады", firstPage())
        tapInWindows(category, "Поиск по названию разделов")
        fun search(text: String) {
            windowNodes(category).last { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            TestApp.pass(2000)
        }
        search("бассейн")
        assertTrue(windowTexts(category).toString(), windowTexts(category).contains("Ничего не найдено"))
        search("сад")
        assertTrue(windowTexts(category).toString(), windowTexts(category).contains("Разделы"))
        tapInWindows(category, "Детские сады")
        TestApp.pass(2000)
        val page = windowTexts(category)
        assertTrue(page.toString(), page.contains("Детский сад «Чайка»") && !page.contains("Разделы"))
    }

    @Test
    fun digitalTwinCategoryIsShownOnTheMap() {
        TestApp.signIn()
        val category = TestApp.launch("https://city.example/spravochnik/dt/education")
        TestApp.pass(3000)
        // the header's button (each page's card below has its own "На карте")
        windowNodes(category).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "На карте" } }
            .parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        TestApp.pass(2000)
        assertTrue(windowTexts(category).toString(), windowTexts(category).containsAll(listOf("Образование", "Школы", "Детские сады")))
        // the category's objects of both its pages are on the map
        val mapView = TestApp.views(category.window.decorView).filterIsInstance<GeoObjectsMapView>().single()
        assertEquals(4, mapView.geoObjects.size)
        // "Детский сад «Чайка»" is an area (a polygon), the others points
        fun flat(o: Overlay): List<Overlay> = listOf(o) + ((o as? FolderOverlay)?.items.orEmpty().flatMap(::flat))
        assertTrue(mapView.overlays.flatMap(::flat).any { it is Polygon })
    }

    @Test
    fun digitalTwinPageIsShownOnTheMap() {
        TestApp.signIn()
        val map = TestApp.launch("https://city.example/spravochnik/dt/education/schools/map")
        TestApp.pass(3000)
        assertTrue(windowTexts(map).toString(), windowTexts(map).containsAll(listOf("Школы (Образование)", "Всего 3", "Школа № 5")))
        // The user taps the pin of "Школа № 5" (its seed point), which the map groups with the nearby "Гимназия № 2".
        val mapView = TestApp.views(map.window.decorView).filterIsInstance<MapView>().single()
        // the frame Android draws puts the pins (and their groups) on the screen
        mapView.draw(Canvas(Bitmap.createBitmap(mapView.width, mapView.height, Bitmap.Config.ARGB_8888)))
        val pin = mapView.projection.toPixels(GeoPoint(44.696, 37.806), null)
        val time = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(time, at, action, pin.x.toFloat(), pin.y - 10f, 0))
        }
        TestApp.pass(4000)
        assertTrue(windowTexts(map).toString(), windowTexts(map).containsAll(listOf("Выбрано: 2", "Школа № 5")))
        // the second of the two shows when the sheet's list is scrolled to it
        windowNodes(map).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        TestApp.pass(1000)
        assertTrue(windowTexts(map).toString(), windowTexts(map).contains("Гимназия № 2"))
    }
}
