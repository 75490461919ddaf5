package ru.velvebex.mh.presentation.modules.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
 * Adding my home by its address from the home tab, a home's details (from the home widget and by deep link), the
 * house directory and its search, and the full-screen photo gallery; and the old screens nothing in the program
 * starts, from their manifest entries: my homes list, add-home wizard and feed. Names run in order: the my-homes
 * list reads its unread notices before the feed marks all read.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomesTest : AppTest() {
    private fun composeNodes() = TestApp.windows().flatMap { r -> TestApp.views(r).filter { it.isShown }.filterIsInstance<ViewRootForTest>().toList() }
        .flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun type(text: String) {
        composeNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        TestApp.pass(2500)
    }

    /** Scrolls the main screen's widget list item by item until it shows [text]; returns what it showed then. */
    private fun scrollTo(activity: Activity, text: String): String {
        val list = TestApp.views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .maxByOrNull { it.adapter?.itemCount ?: 0 }!!
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            TestApp.pass(300)
            if (TestApp.screen().contains(text)) break
        }
        return TestApp.screen()
    }

    /**
     * Taps the details' tab [title] as a user does and gives what its page shows as its list scrolls to its end. The
     * pager scrolls to the page in Android's frames (the first after the scroll's time takes it there, the next ends
     * it); the host draws none, so they run here.
     */
    private fun page(details: Activity, title: String): String {
        assertTrue(TestApp.click(details, title))
        TestApp.pass(1000)
        details.findViewById<ViewPager>(R.id.view_pager).run { computeScroll(); computeScroll() }
        return TestApp.swiped(details, TestApp.views(details.window.decorView).filterIsInstance<RecyclerView>().filter { AppHost.seen(it) }
            .maxByOrNull { it.adapter?.itemCount ?: 0 }!!)
    }

    /**
     * From the home tab's "add house" the user searches the street, picks the house (first trying to go on
     * without one, which the screen refuses), confirms it on the map; the stand-in adds it to the user's homes and
     * the home widget lists it.
     */
    @Test
    fun addMyHomeBySearchingItsAddress() {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.tap("Добавить дом"))
        assertTrue(TestApp.tap("Выберите улицу"))
        type("Лен")
        assertTrue(TestApp.screen(), TestApp.tap("ул Ленина"))
        assertTrue(TestApp.tap("Выбрать дом"))
        // the fields scroll under the sheet's title: the user scrolls to the house number's field and its error
        TestApp.scrolledTo(composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Выберите номер дома" } })
        assertTrue(TestApp.screen(), TestApp.screen().contains("Номер дома не указан"))
        assertTrue(TestApp.tap("Выберите номер дома"))
        assertTrue(TestApp.screen(), TestApp.tap("5"))
        assertTrue(TestApp.tap("Выбрать дом"))
        assertTrue(TestApp.screen(), TestApp.screen().contains("г. Новоморск, ул. Ленина, д. 5"))
        assertTrue(TestApp.tap("Добавить"))
        assertTrue(TestApp.screen(), TestApp.screen().contains("Дом добавлен"))
        assertTrue(TestApp.tap("Готово"))
        val widget = scrollTo(main, "г. Новоморск, ул. Ленина, д. 5")
        assertTrue(widget, widget.contains("г. Новоморск, ул. Ленина, д. 5"))
        assertTrue(widget, widget.contains("г. Новоморск, ул. Морская, д. 12"))
    }

    /** The home widget opens my home's details: the home, its management company, its feed. */
    @Test
    fun homeWidgetOpensMyHomeDetails() {
        TestApp.signIn()
        val main = TestApp.launch()
        scrollTo(main, "г. Новоморск, ул. Морская, д. 12")
        assertTrue(TestApp.tap("г. Новоморск, ул. Морская, д. 12"))
        val details = TestApp.follow(main)
        TestApp.pass(1500)
        assertEquals(HomeDetailsActivity::class.java, details.javaClass)
        val screen = TestApp.screen(details) + "\n" + page(details, "Лента")
        for (text in listOf("Мой дом", "г. Новоморск, ул. Морская, д. 12", "УК «Морской квартал»", "Промывка системы отопления")) {
            assertTrue(screen, screen.contains(text))
        }
    }

    /**
     * A house's details by its deep link: a house that is not mine opens by its id with its company, its passport and its
     * repair works; a house without a company has no company news; an id the stand-in does not know shows its error.
     */
    @Test
    fun houseDeepLinkOpensItsDetails() {
        TestApp.signIn()
        val details = TestApp.launch("https://city.example/spravochnik/housing/novomorsk/parkovyj-3-105")
        TestApp.pass(1500)
        assertEquals(HomeDetailsActivity::class.java, details.javaClass)
        val list = TestApp.views(details.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.isShown && (it.adapter?.itemCount ?: 0) > 3 }
        val seen = LinkedHashSet(AppHost.screenText(details))
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            TestApp.pass(200)
            seen += AppHost.screenText(details)
        }
        val screen = seen.joinToString("\n") + "\n" + page(details, "Лента")
        for (text in listOf("г. Новоморск, пр-кт Парковый, д. 3", "ТСЖ «Парковый»", "Год постройки: 1972", "Ремонт линии электропередачи")) {
            assertTrue(screen, screen.contains(text))
        }
        // a house without a management company: no company's news in its feed
        val school = TestApp.launch("https://city.example/spravochnik/housing/novomorsk/shkolnaya-1-106")
        TestApp.pass(1500)
        val feed = TestApp.listed(school)
        assertTrue(feed, feed.contains("г. Новоморск, ул. Школьная, д. 1"))
        assertFalse(feed, feed.contains("Промывка системы отопления") || feed.contains("Общее собрание собственников"))
        val unknown = TestApp.launch("https://city.example/spravochnik/housing/novomorsk/nowhere-999")
        TestApp.pass(1500)
        assertEquals(HomeDetailsActivity::class.java, unknown.javaClass)
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().toString().contains("999"))
    }

    /**
     * The deep link to the house directory lists the houses of my city; searching by street (picked in its
     * own screen, whose answer comes back as Android returns it) lists that street's houses only.
     */
    @Test
    fun houseDirectoryListsAndSearchesHouses() {
        TestApp.signIn()
        val search = TestApp.launch("https://city.example/spravochnik/housing")
        TestApp.pass(1500)
        assertEquals(HomeSearchActivity::class.java, search.javaClass)
        val all = TestApp.screen(search)
        for (text in listOf("г. Новоморск, ул. Морская, д. 12", "г. Новоморск, ул. Ленина, д. 5", "г. Новоморск, пр-кт Парковый, д. 3")) {
            assertTrue(all, all.contains(text))
        }
        assertFalse(all, all.contains("Заречный"))
        shadowOf(search).clickMenuItem(R.id.layout_search)
        TestApp.pass(300) // the sheet opens collapsed; a user drags it up to its fields and button
        BottomSheetBehavior.from(TestApp.windows().last().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)).state = BottomSheetBehavior.STATE_EXPANDED
        assertTrue(TestApp.tap("Выберите улицу"))
        val streets = TestApp.follow(search)
        assertTrue(TestApp.click(streets, "ул. Ленина"))
        assertTrue(streets.isFinishing)
        shadowOf(search).receiveResult(streets.intent, shadowOf(streets).resultCode, shadowOf(streets).resultIntent)
        assertTrue(TestApp.tap("Найти дом"))
        val found = TestApp.screen(search)
        assertTrue(found, found.contains("г. Новоморск, ул. Ленина, д. 5") && found.contains("г. Новоморск, ул. Ленина, д. 7"))
        assertFalse(found, found.contains("г. Новоморск, ул. Морская, д. 12"))
    }

    /** The photos an article or a claim passes open full-screen, at the one tapped, and page on. */
    @Test
    fun galleryShowsPhotosFullScreen() {
        TestApp.signIn()
        val main = TestApp.launch()
        val urls = listOf("uk-3002.png", "house-101.png", "od-501-photo.png").map { "https://static.service.example/st1/seed/$it" }
        val gallery = AppHost.follow(Robolectric.buildActivity(GalleryActivity::class.java,
            GalleryActivity.createIntent(main, urls, 1)).setup().get())
        TestApp.pass(1000)
        val pager = gallery.findViewById<ViewPager>(R.id.vp_gallery)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertTrue(TestApp.screen(gallery), TestApp.screen(gallery).contains("2 из 3"))
        pager.currentItem = 2
        TestApp.pass(500)
        assertTrue(TestApp.screen(gallery), TestApp.screen(gallery).contains("3 из 3"))
    }

    /**
     * The old my-homes list (MainRouter holds it but never shows it), in the program's fragment
     * container: my home with its unread notices; "read all" clears them, in the stand-in too.
     */
    @Test
    fun myHomesListMarksAllRead() {
        TestApp.signIn()
        TestApp.launch()
        val homes = AppHost.follow(Robolectric.buildActivity(StackNavigationActivity::class.java, StackNavigationActivity
            .createIntent(RuntimeEnvironment.getApplication(), FragmentDescriptor(HomesFragment::class.java))).setup().get())
        TestApp.pass(1500)
        val before = TestApp.screen(homes).lines()
        assertTrue(before.toString(), before.containsAll(listOf("г. Новоморск, ул. Морская, д. 12", "2")))
        assertTrue(shadowOf(homes).clickMenuItem(R.id.menuitem_read_all))
        TestApp.pass(1500)
        assertFalse(TestApp.screen(homes), TestApp.screen(homes).lines().contains("2"))
        assertTrue(TestApp.backend("v2/users/objects").contains("\"totalNotices\":0"))
    }

    /**
     * The old feed, which nothing starts: the feed lists my homes' works and their company's news; a
     * like and "read all" reach the stand-in.
     */
    @Test
    fun oldFeedListsMyHomesNewsAndMarksAllRead() {
        TestApp.signIn()
        val main = TestApp.launch()
        val feed = AppHost.follow(Robolectric.buildActivity(FeedActivity::class.java, FeedActivity.createIntent(main)).setup().get())
        TestApp.pass(1500)
        val screen = TestApp.listed(feed)
        for (text in listOf("Отключение холодной воды", "Промывка системы отопления", "Общее собрание собственников")) {
            assertTrue(screen, screen.contains(text))
        }
        TestApp.views(feed.window.decorView).filterIsInstance<CheckBox>().first { it.isShown }.performClick()
        assertTrue(shadowOf(feed).clickMenuItem(R.id.menuitem_read_all))
        TestApp.pass(1500)
        val after = TestApp.backend("v2/feed")
        assertTrue(after, after.contains("\"counters\":{\"incidents\":0,\"news\":0}") && after.contains("\"isFavorite\":true"))
    }

    /**
     * Touches a wizard field that opens its search screen, picks [text] there; the pick comes back as Android returns
     * it. Gives what the search screen showed.
     */
    private fun pick(form: Activity, field: Int, text: String): String {
        val view = form.findViewById<View>(field)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val picker = TestApp.follow(form)
        TestApp.pass(1000)
        val shown = TestApp.screen(picker)
        assertTrue(shown, TestApp.click(picker, text))
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestApp.pass(500)
        return shown
    }

    /** The old add-home wizard, its city picked by the user: Новоморск, the first of the city list. */
    private fun wizard(from: Activity): Activity =
        AppHost.follow(Robolectric.buildActivity(AddHomeActivity::class.java, AddHomeActivity.createIntent(from)).setup().get())
            .also { TestApp.pass(1500); it.findViewById<Spinner>(R.id.spnr_city).setSelection(0); TestApp.pass(300) }

    /**
     * The old add-home wizard, which nothing starts: district, street and house are picked in their own screens
     * (adding waits for a house); the home is added and its details open. A house the list lacks goes to the
     * stand-in as a registration request. A district's street list holds that district's streets.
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
        TestApp.pass(1500)
        assertTrue(TestApp.screen(again), TestApp.screen(again).contains("Заявка отправлена"))
        // a district lists its own streets (and no other city's)
        val third = wizard(main)
        pick(third, R.id.spnr_district, "р-н. Приморский")
        val streets = pick(third, R.id.spnr_street, "ул. Морская")
        assertFalse(streets, streets.contains("Садовая") || streets.contains("Ленина"))
    }
}
