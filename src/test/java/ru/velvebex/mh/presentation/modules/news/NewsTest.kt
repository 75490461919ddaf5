/*
 * Drives the news, administration announcement and management-company news screens from the app's
 * start, under Robolectric, against the backend named by the mh.backend property. Compose screens
 * get no time of their own once frames follow the clock, so every check goes through shown, which
 * advances the main looper frame by frame, lays out the Compose roots and then reads their
 * semantics. That reading covers the activity and every window opened over it, found through
 * WindowManagerGlobal's view list. Taps fire semantics OnClick actions, and each lasting change is
 * confirmed twice: on screen, then in the backend's own stored JSON. The view-based tests unpause
 * the Choreographer and wait with AppHost.settle instead, and container must sign in and launch
 * before it builds its Activity.
 */
package ru.velvebex.mh.presentation.modules.news

import android.app.Activity
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import ru.velvebex.mh.domain.services.gcm.MyFirebaseMessagingService
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import java.net.URL
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.news.category.view.activity.CategoryNewsActivity
import ru.velvebex.mh.presentation.modules.news.article.view.activity.ArticleContentActivity
import ru.velvebex.mh.presentation.modules.news.article.view.activity.NewsDetailsActivity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.news.administration.view.fragment.AdministrationNewsFragment
import ru.velvebex.mh.presentation.modules.news.city.view.fragment.CityNewsFragment
import ru.velvebex.mh.presentation.modules.notices.view.fragment.NoticesFragment

/**
 * From the app's start against the stand-in: the city news feed by category and an article liked,
 * the administration's announcements marked read and their push topic switched, an announcement push opening
 * its details, a management company's news item from its deep link; the old category list, which nothing
 * starts, from its manifest entry: it lists the city's categories and returns the one picked. The old
 * lists that nothing starts run in the program's container for such fragments (StackNavigationActivity): city news by
 * category with a like, the administration's news with a like, the announcements marked read and their
 * push topic switched.
 */
class NewsTest : AppTest() {

    /** Frames follow the clock; [shown] moves it on frame by frame while the app's background work runs. */
    @Before
    fun framesByClock() = TestApp.framesByClock()

    /** Lets the app run for [millis], drawing its frames, lays out its Compose content and gives what the screen shows. */
    private fun shown(activity: Activity, millis: Long = 1500): String {
        // The deadline is wall-clock time, so with the default 1500 ms the loop makes at most
        // about 150 passes and moves the looper's clock up to about 2.4 s.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Runs whatever is due within one 16 ms frame on the paused main looper, then advances
            // its clock by that frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // A real pause, so that other threads have time to post their results back to the main
            // looper before the next frame.
            Thread.sleep(10)
        }
        // Forces layout on every Compose root in every window, popups included, so the texts and
        // bounds read next match the latest state.
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
        // Popup texts come after the activity's own text, each on its own line, so a contains
        // check also matches what an open menu or dialog shows.
        return (TestApp.screen(activity) + popupTexts(activity)).also { println("--- ${activity.javaClass.simpleName}\n$it") }
    }

    /**
     * Only the Compose hosts inside v's view tree; a window without Compose content gives an empty
     * list.
     */
    private fun roots(v: View) = TestApp.views(v).filterIsInstance<ViewRootForTest>().toList()

    /** The app's windows (the Activities' and popups'), as the window manager holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>

    /** The Compose nodes of the windows opened over [activity] (popups, menus, dialogs), the newest first. */
    private fun popupNodes(activity: Activity): List<SemanticsNode> =
        windows().dropWhile { it !== activity.window.decorView }.drop(1).reversed()
        .flatMap { roots(it) }.flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * A node may carry several Text entries, and each becomes its own line; with no window over
     * the activity the result is empty.
     */
    private fun popupTexts(activity: Activity): String = popupNodes(activity)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.joinToString("") { "\n" + it.text }

    /** Taps what shows just [text] in an open popup (a drop-down menu, a dialog), as a user does. */
    private fun clickInPopup(activity: Activity, text: String): Boolean {
        // The match is exact, against any one of the node's texts, and the list is newest first,
        // so the topmost popup wins when two show the same words.
        val node = popupNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: return false
        // The text node itself usually has no click action, so this walks up to the nearest
        // ancestor that has one, such as a menu item's row.
        val action = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            ?: return false
        // Gives false when the action has no lambda, otherwise whatever the action itself returns.
        return action.action?.invoke() ?: false
    }

    /** What the stand-in holds now, read as the seed user. */
    private fun backend(path: String): JsonObject {
        // The path is appended after a slash exactly as given, including the host-like first
        // segment the tests pass.
        val c = URL("${System.getProperty("mh.backend")}/$path").openConnection()
        // Per-user fields such as isFavorite come back as they stand for the seed user.
        c.setRequestProperty("Authorization", "Bearer ${TestApp.SEED_TOKEN}")
        // HttpURLConnection throws on an error status, and asJsonObject throws if the body is not
        // a JSON object, so either case fails the test.
        return JsonParser.parseString(c.getInputStream().reader().readText()).asJsonObject
    }

    /** Taps the top bar's button that shows only an icon (the overflow menu). */
    private fun clickTopBarMenu(activity: Activity): Boolean {
        // Searches the activity's own window only; the top bound is in root pixels, and none of
        // the node's subtree may carry Text, so a titled button never matches.
        val button = roots(activity.window.decorView).flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Role) == Role.Button && n.boundsInRoot.top < 64 &&
                TestApp.nodes(n).none { it.config.contains(SemanticsProperties.Text) } } ?: return false
        // Unlike getOrNull, indexing the config fails outright if the chosen button has no
        // OnClick.
        return button.config[SemanticsActions.OnClick].action?.invoke() ?: false
    }

    @Test
    fun cityNewsFeedOpensArticle() {
        TestApp.signIn()
        val main = TestApp.launch("https://city.example/news")
        // The first read waits longer, long enough for the initial feed load.
        var screen = shown(main, 3000)
        assertTrue(screen, screen.contains("Новости города"))
        assertTrue(screen, screen.contains("На набережной открыли новую велодорожку"))
        // The category choices open in a separate window, so the pick goes through clickInPopup.
        assertTrue(TestApp.click(main, "Последние новости"))
        screen = shown(main)
        assertTrue(screen, clickInPopup(main, "Спорт"))
        screen = shown(main)
        assertTrue(TestApp.click(main, "В школах города завершился ремонт спортзалов"))
        val article = TestApp.follow(main)
        assertEquals(ArticleContentActivity::class.java, article.javaClass)
        screen = shown(article, 3000)
        assertTrue(screen, screen.contains("Обновлены спортивные залы в пяти школах Новоморска."))
        assertTrue(screen, screen.contains("12"))
        // The like counter shows its count; tapping it adds one, 12 to 13.
        assertTrue(TestApp.click(article, "12"))
        screen = shown(article)
        assertTrue(screen, screen.contains("13"))
        // Confirms the like reached the backend, not just the on-screen counter.
        val stored = backend("api.service.example/v2/city/news/1002").getAsJsonObject("article")
        assertEquals(13, stored.get("favCnt").asInt)
        assertTrue(stored.get("isFavorite").asBoolean)
    }

    @Test
    fun announcementsMarkAllReadAndPushTopic() {
        TestApp.signIn()
        val main = TestApp.launch("https://city.example/administration")
        // The unread count is stored under notices_counter; a default of -1 tells a missing key
        // apart from zero.
        val prefs = main.getSharedPreferences("pref_mh", 0)
        var screen = shown(main, 3000)
        assertTrue(screen, screen.contains("Объявления администрации"))
        assertTrue(screen, screen.contains("Плановое отключение воды 15 марта"))
        // Comparing whole lines keeps the unread label from matching inside longer text.
        assertTrue(screen, "новое" in screen.lines())
        assertEquals(2, prefs.getInt("notices_counter", -1))

        assertTrue(clickTopBarMenu(main))
        screen = shown(main)
        assertTrue(screen, clickInPopup(main, "Отметить все как прочитанные"))
        screen = shown(main)
        assertFalse(screen, "новое" in screen.lines())
        assertEquals(0, prefs.getInt("notices_counter", -1))
        // Marking all read must clear three places: the label, the stored counter and the
        // backend's totalNotices.
        assertEquals(0, backend("api.service.example/v2/notifications/adm").get("totalNotices").asInt)

        // the seed user has the administration's pushes on: the menu offers to switch them off
        assertTrue(clickTopBarMenu(main))
        screen = shown(main)
        assertTrue(screen, clickInPopup(main, "Отключить уведомления"))
        screen = shown(main)
        // Switching off asks first; the confirm button is tapped in the same popup.
        assertTrue(screen, screen.contains("Отключить уведомления?"))
        assertTrue(screen, clickInPopup(main, "Отключить"))
        screen = shown(main)
        assertTrue(screen, screen.contains("Настройки уведомлений обновлены"))
        // Only the admin topic changes; the uk topic must stay on.
        val topics = backend("api.service.example/v2/cloud-messaging/topics").getAsJsonObject("topics")
        assertFalse(topics.toString(), topics.get("admin").asBoolean)
        assertTrue(topics.toString(), topics.get("uk").asBoolean)
    }

    @Test
    fun announcementPushOpensItsDetails() {
        TestApp.signIn()
        val main = TestApp.launch()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(
            "type" to "admin-news", "id" to "2002", "title" to "Объявление", "message" to "Приём граждан главой города",
        )).build())
        // One data message gives exactly one notification, titled from the message's title field.
        val manager = main.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Объявление", notification.extras.getString(Notification.EXTRA_TITLE))
        notification.contentIntent.send()
        val details = TestApp.follow(main)
        assertEquals(StackNavigationActivity::class.java, details.javaClass)
        // The details screen loads the item by the pushed id, hence the longer wait.
        val screen = shown(details, 3000)
        assertTrue(screen, screen.contains("Приём граждан главой города"))
        assertTrue(screen, screen.contains("Запись на приём открыта до 20 марта."))
    }

    @Test
    fun olderPushOfTheSameTypeOpensItsOwnItem() {
        TestApp.signIn()
        val main = TestApp.launch()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Two pushes of one type with different ids, the older posted first.
        for ((id, text) in listOf("2001" to "Плановое отключение воды 15 марта", "2002" to "Приём граждан главой города")) {
            service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(
                "type" to "admin-news", "id" to id, "title" to "Объявление", "message" to text)).build())
        }
        val manager = main.getSystemService(NotificationManager::class.java)
        // single needs the older notification to still be there, so the second must not replace
        // it; then opening it must show its own item, not the newer one's.
        shadowOf(manager).allNotifications.single {
            it.extras.getString(Notification.EXTRA_TEXT) == "Плановое отключение воды 15 марта"
        }.contentIntent.send()
        val screen = shown(TestApp.follow(main), 3000)
        assertTrue(screen, screen.contains("С 9:00 до 17:00 не будет холодной воды на улицах Морская и Ленина."))
        assertFalse(screen, screen.contains("Приём граждан главой города"))
    }

    @Test
    fun companyNewsDeepLinkOpensIt() {
        TestApp.signIn()
        // The deep link names the company and the news item, and launch returns the details screen
        // directly.
        val details = TestApp.launch("https://city.example/spravochnik/company/uk-morskoy-1/news/promyvka-3001")
        assertEquals(NewsDetailsActivity::class.java, details.javaClass)
        val screen = shown(details, 3000)
        assertTrue(screen, screen.contains("Промывка системы отопления"))
        assertTrue(screen, screen.contains("УК «Морской квартал»"))
        assertTrue(screen, screen.contains("18 марта проводится промывка системы отопления в доме на ул. Морская, 12."))
    }

    @Test
    fun oldCategoryListReturnsThePick() {
        // A views-based screen needs real frames, unlike the Compose tests' clock-driven ones.
        ShadowChoreographer.setPaused(false) // a screen of views, drawn by the host's own frames
        TestApp.signIn()
        val main = TestApp.launch()
        val categories = AppHost.follow(Robolectric.buildActivity(CategoryNewsActivity::class.java,
            CategoryNewsActivity.createIntent(main)).setup().get())
        AppHost.settle(3000)
        val screen = TestApp.screen(categories)
        for (title in listOf("Категории новостей", "Городская среда", "Транспорт", "Культура", "Спорт")) {
            assertTrue(screen, screen.contains(title))
        }
        // A category outside the city's configuration must not be listed.
        assertFalse(screen, screen.contains("Новости посёлка"))
        assertTrue(TestApp.click(categories, "Спорт"))
        // Picking a category finishes the list at once, with RESULT_OK.
        assertTrue(categories.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(categories).resultCode)
    }

    /** The program's container Activity showing [fragment], started as the host starts a manifest entry. */
    private fun container(fragment: Class<out Fragment>): ActivityController<StackNavigationActivity> {
        ShadowChoreographer.setPaused(false) // screens of views, drawn by the host's own frames
        // The session and main screen exist before the container starts, as on a real device.
        TestApp.signIn()
        TestApp.launch()
        // FragmentDescriptor names the fragment class the container shows; the settle lets the
        // list load.
        return Robolectric.buildActivity(StackNavigationActivity::class.java, StackNavigationActivity.createIntent(
            RuntimeEnvironment.getApplication(), FragmentDescriptor(fragment))).setup().also { AppHost.settle(3000) }
    }

    @Test
    fun oldCityNewsListByCategory() {
        val host = container(CityNewsFragment::class.java)
        val list = host.get()
        var screen = TestApp.screen(list)
        assertTrue(screen, screen.contains("На набережной открыли новую велодорожку"))
        // The like counter of the first item, 24 to 25, checked on screen and then in the backend.
        assertTrue(TestApp.click(list, "24"))
        assertTrue(TestApp.screen(list).contains("25"))
        // TestApp.backend returns raw text, so it is parsed here, unlike the local backend helper.
        val stored = JsonParser.parseString(TestApp.backend("v1/city/news/1001")).asJsonObject.getAsJsonObject("article")
        assertEquals(25, stored.get("favCnt").asInt)

        // This control opens the category list as a separate Activity.
        TestApp.views(list.window.decorView).single { it.id == R.id.ll_favorites }.performClick()
        val categories = TestApp.follow(list)
        assertEquals(CategoryNewsActivity::class.java, categories.javaClass)
        host.pause().stop() // covered by the category list, as Android does
        assertTrue(TestApp.click(categories, "Спорт"))
        // The list applies the returned pick only after it comes back to the foreground.
        host.restart().resume()
        AppHost.settle(3000)
        screen = TestApp.listed(list)
        // Only the picked category's news remain.
        assertTrue(screen, screen.contains("В школах города завершился ремонт спортзалов"))
        assertFalse(screen, screen.contains("На набережной открыли новую велодорожку"))
    }

    @Test
    fun oldAdministrationNewsLiked() {
        val list = container(AdministrationNewsFragment::class.java).get()
        var screen = TestApp.screen(list)
        assertTrue(screen, screen.contains("Администрация г. Новоморска"))
        assertTrue(screen, screen.contains("Плановое отключение воды 15 марта"))
        // The like counter 2 to 3; matching whole lines keeps a 3 inside a date or an address from
        // passing.
        assertTrue(TestApp.click(list, "2"))
        screen = TestApp.screen(list)
        assertTrue(screen, "3" in screen.lines())
        val stored = JsonParser.parseString(TestApp.backend("v1/administration/news/2001")).asJsonObject.getAsJsonObject("article")
        assertEquals(3, stored.get("favCnt").asInt)
        assertTrue(stored.get("isFavorite").asBoolean)
    }

    @Test
    fun oldNoticesListReadAllAndPushTopic() {
        val list = container(NoticesFragment::class.java).get()
        val screen = TestApp.listed(list)
        assertTrue(screen, screen.contains("Плановое отключение воды 15 марта"))
        assertTrue(screen, screen.contains("Уборка снега: график на неделю"))
        // Archived notices are left out of the list.
        assertFalse(screen, screen.contains("Итоги конкурса «Лучший двор»")) // archived

        assertTrue(shadowOf(list).clickMenuItem(R.id.menuitem_read_all))
        AppHost.settle()
        // Counts the visible unread markers, which must all be gone after read-all.
        assertEquals(0, TestApp.views(list.window.decorView).count { it.id == R.id.txt_new && it.isShown })
        assertEquals(0, backend("api.homeservice.example/v2/notifications/adm").get("totalNotices").asInt)

        // Switching on needs no confirmation and reports with a toast; switching off opens an
        // AlertDialog whose positive button confirms.
        assertTrue(shadowOf(list).clickMenuItem(R.id.enable_notifications))
        AppHost.settle()
        assertEquals("Настройки уведомлений обновлены", ShadowToast.getTextOfLatestToast())
        assertTrue(backend("api.homeservice.example/v1/cloud-messaging/topics").getAsJsonObject("topics").get("admin").asBoolean)
        assertTrue(shadowOf(list).clickMenuItem(R.id.disable_notifications))
        AppHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        val topics = backend("api.homeservice.example/v1/cloud-messaging/topics").getAsJsonObject("topics")
        assertFalse(topics.toString(), topics.get("admin").asBoolean)
        // Switching the admin topic leaves the uk topic on.
        assertTrue(topics.toString(), topics.get("uk").asBoolean)
    }
}
