package ru.velvebex.mh.presentation.modules.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.debug.DebugActivity
import ru.velvebex.mh.domain.services.gcm.MyFirebaseMessagingService
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity
import ru.velvebex.mh.presentation.modules.support.TicketDetailsActivity
import ru.velvebex.mh.presentation.modules.versionblock.VersionBlockFragment
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity

/**
 * The main screen of a signed-in user against the stand-in: bottom tabs from the city config, badges from
 * the counters; the menu opens the modules; an outdated version is blocked; the offline label;
 * a push is shown and opens its target; a home widget hidden from the home tab's preferences;
 * the debug screen opens a deep link; and a good rating of a claim's work asks for a review.
 */
class MainScreenTest : AppTest() {

    private fun start(): MainActivity {
        TestApp.signIn()
        return TestApp.launch() as MainActivity
    }

    private fun tabs(activity: Activity): List<String> {
        val nav = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        return (0 until nav.itemsCount).map { nav.getItem(it).getTitle(activity) }
    }

    @Test
    fun tabsShowTheCityModulesWithTheirBadges() {
        val activity = start()
        assertEquals(listOf("Главная", "Обращения", "Голосования", "Новости", "Меню"), tabs(activity))
        val screen = TestApp.screen(activity)
        // one unread claim, two open polls; notices (2) and tickets have no tab: the menu shows "!"
        assertTrue(screen, screen.contains("Обращения\n1\nГолосования\n2\nНовости\nМеню\n!"))
        assertTrue(TestApp.click(activity, "Голосования"))
        assertTrue(TestApp.screen(activity), TestApp.screen(activity).contains("Какой фильм показать в летнем кинотеатре?"))
    }

    @Test
    fun menuOpensTheModules() {
        val activity = start()
        assertTrue(TestApp.click(activity, "Меню"))
        val menu = TestApp.listed(activity)
        for (text in listOf("Иван Петров", "Городские программы", "Справочник", "Рейтинг жителей", "Поддержка", "Настройки")) {
            assertTrue(menu, menu.contains(text))
        }
        assertTrue(TestApp.click(activity, "Поддержка"))
        assertTrue(TestApp.screen(activity), TestApp.screen(activity).contains("Обращение №5801"))
        assertTrue(TestApp.click(activity, "Меню"))
        assertTrue(TestApp.click(activity, "Рейтинг жителей"))
        val rating = TestApp.follow(activity)
        assertEquals(StackNavigationActivity::class.java, rating.javaClass)
        assertTrue(TestApp.screen(rating), TestApp.screen(rating).contains("Ольга К."))
    }

    /** Runs [block] against a second stand-in whose seed settings block this app's version. */
    private fun withOutdatedVersion(block: () -> Unit) =
        TestApp.withSetting("blockedVersions", JsonArray().apply { add("1.12.10") }, block)

    @Test
    fun outdatedVersionIsBlocked() = withOutdatedVersion {
        TestApp.signIn()
        // the main screen asks for the version check when it resumes; the blocker replaces it once the answer is in
        val activity = TestApp.follow(TestApp.launch())
        assertEquals(StackNavigationActivity::class.java, activity.javaClass)
        val screen = TestApp.screen(activity)
        assertTrue(screen, screen.contains("Устаревшая версия") && screen.contains("Обновить"))
        assertTrue((activity as StackNavigationActivity).supportFragmentManager.fragments.any { it is VersionBlockFragment })
    }

    @Test
    fun offlineShowsTheLabelAndLeavesHome() {
        val activity = start()
        assertFalse(TestApp.screen(activity).contains("Проверьте подключение к интернету"))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.DISCONNECTED))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppHost.settle(2000)
        val screen = TestApp.screen(activity)
        assertTrue(screen, screen.contains("Проверьте подключение к интернету"))
        // the home tab is gone and the first module tab (claims) is shown
        assertEquals("Обращения", tabs(activity).first())
        assertTrue(screen, screen.contains("№240501"))
    }

    @Test
    fun pushIsShownAndOpensItsTarget() {
        val activity = start()
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("type", "support").addData("id", "801")
            .addData("title", "Поддержка").addData("message", "Новый ответ на обращение").build()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val notification = notifications.allNotifications.single()
        assertEquals("Новый ответ на обращение", shadowOf(notification).contentText)
        notification.contentIntent.send()
        val details = TestApp.follow(activity)
        assertEquals(TicketDetailsActivity::class.java, details.javaClass)
        val screen = TestApp.screen(details)
        assertTrue(screen, screen.contains("Обращение №5801") && screen.contains("Служба поддержки"))
        // a poll's push opens that poll (a finished one: the open polls' badge stays for the other tests)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("type", "voting").addData("id", "703")
            .addData("title", "Голосования").addData("message", "Новое голосование").build())
        notifications.allNotifications.first { shadowOf(it).contentText == "Новое голосование" }.contentIntent.send()
        val poll = TestApp.follow(details)
        assertEquals(VotingDetailsActivity::class.java, poll.javaClass)
        assertTrue(TestApp.screen(poll), TestApp.screen(poll).contains("Название для нового сквера"))
    }

    @Test
    fun widgetsPreferencesHideAHomeBlock() {
        val main = start()
        // the city programs block with its two counts
        val start = TestApp.listed(main)
        assertTrue(start, start.contains("Городские проекты") && start.contains("Активные") && start.contains("Завершённые"))
        // the home tab's footer opens the preferences
        assertTrue(TestApp.tapInList(main, "Настроить главный экран"))
        val preferences = Robolectric.buildActivity(StackNavigationActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val activity = AppHost.follow(preferences.get())
        val screen = TestApp.screen(activity)
        // the homes block, then the modules of the city config under their configured titles
        for (text in listOf("Мои дома", "Городские программы", "Обращения", "Голосования", "Новости города", "Объявления")) {
            assertTrue(screen, screen.contains(text))
        }
        val switches = TestApp.views(activity.window.decorView).filterIsInstance<SwitchCompat>().toList()
        assertTrue(switches.all { it.isChecked })
        switches[1].performClick()
        assertFalse(switches[1].isChecked)
        // the user leaves the screen; back on the home tab the city programs block is gone
        preferences.pause().stop()
        assertTrue(TestApp.click(main, "Меню"))
        assertTrue(TestApp.click(main, "Главная"))
        val home = TestApp.listed(main)
        assertFalse(home, home.contains("Городские проекты"))
    }

    @Test
    fun debugScreenOpensADeepLink() {
        start()
        val debug = Robolectric.buildActivity(DebugActivity::class.java, Intent()).setup().get()
        AppHost.settle()
        val root = TestApp.views(debug.window.decorView).filterIsInstance<ViewRootForTest>().first()
        val field = TestApp.nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://city.example/voting/x/-703"))
        AppHost.settle()
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        val target = AppHost.follow(debug)
        val screen = TestApp.screen(target)
        assertTrue(screen, screen.contains("Название для нового сквера"))
    }

    /**
     * The user accepts a claim's work with 5 stars; once the confirmation is sent the app's review rule decides
     * to ask, and the review flow is requested from Play's review API (the host has no Play Store, so Play refuses).
     */
    @Test
    fun goodRatingAsksForAReview() {
        TestApp.signIn()
        val details = TestApp.launch("https://city.example/requests/x/502")
        AppHost.settle(3000)
        TestApp.scrollToView(details, R.id.primary_button).performClick()
        AppHost.settle(2000)
        val dialog = TestApp.windows().map { TestApp.views(it).toList() }.last { w -> w.any { it is RatingBar } }
        dialog.filterIsInstance<RatingBar>().first().rating = 5f
        dialog.filterIsInstance<EditText>().first { it.id == R.id.message }.setText("Всё сделано")
        dialog.first { it.id == R.id.btn_send }.performClick()
        AppHost.settle(4000)
        assertEquals(1, details.getRootManager().review.prefs.reviewUserEngagementCount)
        val play = ShadowLog.getLogsForTag("PlayCore").map { it.msg }
        assertTrue(play.toString(), play.any { it.contains("requestInAppReview (ru.velvebex.mh)") })
    }
}
