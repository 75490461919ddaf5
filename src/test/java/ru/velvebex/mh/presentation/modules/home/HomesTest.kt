package ru.velvebex.mh.presentation.modules.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.presentation.modules.home.addhome.view.activity.AddHomeActivity
import ru.velvebex.mh.presentation.modules.home.details.view.activity.HomeDetailsActivity
import ru.velvebex.mh.presentation.modules.home.homes.view.fragment.HomesFragment
import ru.velvebex.mh.presentation.modules.home.search.view.activity.HomeSearchActivity
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.feed.view.activity.FeedActivity

/**
 * Jobs 21, 22, 23 and 87: adding my home by its address from the home tab, a home's details (from the home widget
 * and by deep link), the house directory and its search, and the full-screen photo gallery; and the old screens
 * nothing in the program starts, from their manifest entries: jobs 24 (my homes list), 25 (add-home wizard) and 28
 * (feed). Names run in order: the my-homes list reads its unread notices before the feed marks all read.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomesTest : AppTest() {
    /** The views of every window shown (the Activity's, its dialogs' and its bottom sheets'). */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        return (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).toList().filter { it.isShown }
    }

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }

    private fun composeNodes() = roots().flatMap { r -> views(r).filter { it.isShown }.filterIsInstance<ViewRootForTest>().toList() }
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** What every shown window shows. */
    private fun screen(): String = roots().flatMap { r ->
        views(r).filter { it.isShown }.flatMap { v ->
            (if (v is TextView && !v.text.isNullOrBlank()) sequenceOf(v.text.toString()) else emptySequence()) +
                ((v as? ViewRootForTest)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                    .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.asSequence() })
        }.toList()
    }.joinToString("\n")

    /** Taps what shows [text] (exactly) in the topmost window that shows it, as TestApp.click does in the Activity's. */
    private fun tap(text: String): Boolean {
        pass(300)
        for (root in roots().reversed()) {
            val shown = views(root).filter { it.isShown }.toList()
            val view = shown.firstOrNull { (it as? TextView)?.text?.toString() == text || ((it as? TextView)?.text.isNullOrEmpty() && (it as? TextView)?.hint?.toString() == text) }
            val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                ?: view?.let { hitTarget(it) }
            if (target != null) {
                target.performClick()
            } else {
                val node = shown.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: continue
                val action = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } ?: continue
                action.action?.invoke()
            }
            pass(1500)
            return true
        }
        return false
    }

    /** The clickable view laid over [view] (a touch area beside it in the same field, not around it). */
    private fun hitTarget(view: View): View? =
        generateSequence(view.parent as? View) { it.parent as? View }.firstNotNullOfOrNull { group ->
            views(group).lastOrNull { it.isShown && it.isClickable }
        }

    /** Lets time pass for the app: its network calls and its animation frames. */
    private fun pass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            // Android lays out a changed Compose tree when it draws the frame; the host draws none, so lay it out here.
            roots().forEach { r -> views(r).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() } }
            Thread.sleep(50)
        }
    }

    private fun type(text: String) {
        composeNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        pass(2500)
    }

    private fun lists(v: View): List<RecyclerView> =
        (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())

    /** Scrolls the main screen's widget list item by item until it shows [text]; returns what it showed then. */
    private fun scrollTo(activity: Activity, text: String): String {
        val list = lists(activity.window.decorView).filter { it.isShown }.maxByOrNull { it.adapter?.itemCount ?: 0 }!!
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            pass(300)
            if (screen().contains(text)) break
        }
        return screen()
    }

    /**
     * Job 21: from the home tab's "add house" the user searches the street, picks the house (first trying to go on
     * without one, which the screen refuses), confirms it on the map; the stand-in adds it to the user's homes and
     * the home widget lists it.
     */
    @Test
    fun addMyHomeBySearchingItsAddress() {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(tap("Добавить дом"))
        assertTrue(tap("Выберите улицу"))
        type("Лен")
        assertTrue(screen(), tap("ул Ленина"))
        assertTrue(tap("Выбрать дом"))
        assertTrue(screen(), screen().contains("Номер дома не указан"))
        assertTrue(tap("Выберите номер дома"))
        assertTrue(screen(), tap("5"))
        assertTrue(tap("Выбрать дом"))
        assertTrue(screen(), screen().contains("г. Новоморск, ул. Ленина, д. 5"))
        assertTrue(tap("Добавить"))
        assertTrue(screen(), screen().contains("Дом добавлен"))
        assertTrue(tap("Готово"))
        val widget = scrollTo(main, "г. Новоморск, ул. Ленина, д. 5")
        assertTrue(widget, widget.contains("г. Новоморск, ул. Ленина, д. 5"))
        assertTrue(widget, widget.contains("г. Новоморск, ул. Морская, д. 12"))
    }

    /** Job 22: the home widget opens my home's details: the home, its management company, its feed. */
    @Test
    fun homeWidgetOpensMyHomeDetails() {
        TestApp.signIn()
        val main = TestApp.launch()
        scrollTo(main, "г. Новоморск, ул. Морская, д. 12")
        assertTrue(tap("г. Новоморск, ул. Морская, д. 12"))
        val details = TestApp.follow(main)
        pass(1500)
        assertEquals(HomeDetailsActivity::class.java, details.javaClass)
        val screen = TestApp.screen(details)
        for (text in listOf("Мой дом", "г. Новоморск, ул. Морская, д. 12", "УК «Морской квартал»", "Промывка системы отопления")) {
            assertTrue(screen, screen.contains(text))
        }
    }

    /**
     * Job 22 by its deep link: a house that is not mine opens by its id with its company, its passport and its
     * repair works; an id the stand-in does not know shows its error.
     */
    @Test
    fun houseDeepLinkOpensItsDetails() {
        TestApp.signIn()
        val details = TestApp.launch("https://city.example/spravochnik/housing/novomorsk/parkovyj-3-105")
        pass(1500)
        assertEquals(HomeDetailsActivity::class.java, details.javaClass)
        val list = lists(details.window.decorView).first { it.isShown && (it.adapter?.itemCount ?: 0) > 3 }
        val seen = LinkedHashSet(AppHost.screenText(details))
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            pass(200)
            seen += AppHost.screenText(details)
        }
        val screen = seen.joinToString("\n")
        for (text in listOf("г. Новоморск, пр-кт Парковый, д. 3", "ТСЖ «Парковый»", "Год постройки: 1972", "Ремонт линии электропередачи")) {
            assertTrue(screen, screen.contains(text))
        }
        val unknown = TestApp.launch("https://city.example/spravochnik/housing/novomorsk/nowhere-999")
        pass(1500)
        assertEquals(HomeDetailsActivity::class.java, unknown.javaClass)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().toString().contains("999"))
    }

    /**
     * Job 23: the deep link to the house directory lists the houses of my city; searching by street (picked in its
     * own screen, whose answer comes back as Android returns it) lists that street's houses only.
     */
    @Test
    fun houseDirectoryListsAndSearchesHouses() {
        TestApp.signIn()
        val search = TestApp.launch("https://city.example/spravochnik/housing")
        pass(1500)
        assertEquals(HomeSearchActivity::class.java, search.javaClass)
        val all = TestApp.screen(search)
        for (text in listOf("г. Новоморск, ул. Морская, д. 12", "г. Новоморск, ул. Ленина, д. 5", "г. Новоморск, пр-кт Парковый, д. 3")) {
            assertTrue(all, all.contains(text))
        }
        assertFalse(all, all.contains("Заречный"))
        shadowOf(search).clickMenuItem(R.id.layout_search)
        assertTrue(tap("Выберите улицу"))
        val streets = TestApp.follow(search)
        assertTrue(TestApp.click(streets, "ул. Ленина"))
        assertTrue(streets.isFinishing)
        shadowOf(search).receiveResult(streets.intent, shadowOf(streets).resultCode, shadowOf(streets).resultIntent)
        assertTrue(tap("Найти дом"))
        val found = TestApp.screen(search)
        assertTrue(found, found.contains("г. Новоморск, ул. Ленина, д. 5") && found.contains("г. Новоморск, ул. Ленина, д. 7"))
        assertFalse(found, found.contains("г. Новоморск, ул. Морская, д. 12"))
    }

    /** Job 87: the photos an article or a claim passes open full-screen, at the one tapped, and page on. */
    @Test
    fun galleryShowsPhotosFullScreen() {
        TestApp.signIn()
        val main = TestApp.launch()
        val urls = listOf("uk-3002.png", "house-101.png", "od-501-photo.png").map { "https://static.service.example/st1/seed/$it" }
        val gallery = AppHost.follow(Robolectric.buildActivity(GalleryActivity::class.java,
            GalleryActivity.createIntent(main, urls, 1)).setup().get())
        pass(1000)
        val pager = gallery.findViewById<ViewPager>(R.id.vp_gallery)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertTrue(TestApp.screen(gallery), TestApp.screen(gallery).contains("2 из 3"))
        pager.currentItem = 2
        pass(500)
        assertTrue(TestApp.screen(gallery), TestApp.screen(gallery).contains("3 из 3"))
    }

    /**
     * Job 24 (UNREACHED: MainRouter holds the old my-homes list but never shows it), in the program's fragment
     * container: my home with its unread notices; "read all" clears them, in the stand-in too.
     */
    @Test
    fun myHomesListMarksAllRead() {
        TestApp.signIn()
        TestApp.launch()
        val homes = AppHost.follow(Robolectric.buildActivity(StackNavigationActivity::class.java, StackNavigationActivity
            .createIntent(RuntimeEnvironment.getApplication(), FragmentDescriptor(HomesFragment::class.java))).setup().get())
        pass(1500)
        val before = TestApp.screen(homes).lines()
        assertTrue(before.toString(), before.containsAll(listOf("г. Новоморск, ул. Морская, д. 12", "2")))
        assertTrue(shadowOf(homes).clickMenuItem(R.id.menuitem_read_all))
        pass(1500)
        assertFalse(TestApp.screen(homes), TestApp.screen(homes).lines().contains("2"))
        assertTrue(TestApp.backend("v2/users/objects").contains("\"totalNotices\":0"))
    }

    /**
     * Job 28 (UNREACHED: nothing starts the old feed): the feed lists my homes' works and their company's news; a
     * like and "read all" reach the stand-in.
     */
    @Test
    fun oldFeedListsMyHomesNewsAndMarksAllRead() {
        TestApp.signIn()
        val main = TestApp.launch()
        val feed = AppHost.follow(Robolectric.buildActivity(FeedActivity::class.java, FeedActivity.createIntent(main)).setup().get())
        pass(1500)
        val screen = TestApp.listed(feed)
        for (text in listOf("Отключение холодной воды", "Промывка системы отопления", "Общее собрание собственников")) {
            assertTrue(screen, screen.contains(text))
        }
        views(feed.window.decorView).filterIsInstance<CheckBox>().first { it.isShown }.performClick()
        assertTrue(shadowOf(feed).clickMenuItem(R.id.menuitem_read_all))
        pass(1500)
        val after = TestApp.backend("v2/feed")
        assertTrue(after, after.contains("\"counters\":{\"incidents\":0,\"news\":0}") && after.contains("\"isFavorite\":true"))
    }

    /** Touches a wizard field that opens its search screen, picks [text] there; the pick comes back as Android returns it. */
    private fun pick(form: Activity, field: Int, text: String) {
        val view = form.findViewById<View>(field)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = TestApp.follow(form)
        pass(1000)
        assertTrue(TestApp.screen(picker), TestApp.click(picker, text))
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        pass(500)
    }

    /** The old add-home wizard, its city picked by the user: Новоморск, the first of the city list. */
    private fun wizard(from: Activity): Activity =
        AppHost.follow(Robolectric.buildActivity(AddHomeActivity::class.java, AddHomeActivity.createIntent(from)).setup().get())
            .also { pass(1500); it.findViewById<Spinner>(R.id.spnr_city).setSelection(0); pass(300) }

    /**
     * Job 25 (UNREACHED: nothing starts the old wizard): district, street and house are picked in their own screens
     * (adding waits for a house); the home is added and its details open. A house the list lacks goes to the
     * stand-in as a registration request.
     */
    @Test
    fun oldWizardAddsMyHomeOrRequestsAnUnlistedOne() {
        TestApp.signIn()
        val main = TestApp.launch()
        val form = wizard(main)
        pick(form, R.id.spnr_district, "р-н. Центральный")
        pick(form, R.id.spnr_street, "ул. Ленина")
        assertFalse(form.findViewById<View>(R.id.btn_submit).isEnabled)
        pick(form, R.id.spnr_house, "7")
        assertTrue(TestApp.click(form, "Добавить"))
        val details = TestApp.follow(form)
        assertEquals(HomeDetailsActivity::class.java, details.javaClass)
        assertTrue(TestApp.screen(details), TestApp.screen(details).contains("г. Новоморск, ул. Ленина, д. 7"))
        assertTrue(TestApp.backend("v2/users/objects").contains("г. Новоморск, ул. Ленина, д. 7"))
        val again = wizard(main)
        pick(again, R.id.spnr_street, "ул. Школьная")
        assertTrue(TestApp.click(again, "Моего дома нет в списке"))
        val address = again.findViewById<EditText>(R.id.edt_address)
        assertEquals("г. Новоморск, ул. Школьная, ", address.text.toString())
        address.append("д. 9")
        assertTrue(TestApp.click(again, "Отправить"))
        pass(1500)
        assertTrue(TestApp.screen(again), TestApp.screen(again).contains("Заявка отправлена"))
    }
}
