package ru.velvebex.mh.presentation.modules.claimsmodern

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.api.data.toUploadParameters
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.module.profile.data.Profile

/**
 * From the main screen the claims tab lists the seed user's claims from the stand-in, and only theirs; "Прочитать
 * все" marks them read.
 * A claim sent the way the create screen sends its draft is listed afterwards; through the UI, "new claim" on
 * the list opens CreateClaimActivity2: type, address, description, then the profile step with the agreements ticked,
 * "Создать обращение" → the final screen with the number → "Готово" opens the claim's details; the list shows it.
 * A tap in the list opens the claim's details (status, history); "close" closes it in the stand-in.
 * An answer written in a claim is stored and shown in its history; the work is accepted with a rating, or
 * rejected and the claim goes back to work.
 * The claims map places the stand-in's public claims.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the stand-in lives for the class: read-all runs first, before details mark 240501 read
class ClaimsTest : AppTest() {

    /** Taps the claims tab of the main screen's bottom navigation and returns what the screen shows then. */
    private fun openClaimsTab(activity: Activity): String {
        assertEquals(MainActivity::class.java, activity.javaClass)
        val nav = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val titles = (0 until nav.itemsCount).map { nav.getItem(it).getTitle(activity) }
        val tab = titles.indexOfFirst { it.contains("Обращ") || it.contains("сообщ", ignoreCase = true) }
        assertTrue(titles.toString(), tab >= 0)
        nav.setCurrentItem(tab)
        AppHost.settle(3000)
        return TestApp.listed(activity)
    }

    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun composeNodes(r: View) = TestApp.views(r).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
        .flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** What the topmost window shows. */
    private fun top(): String = composeNodes(TestApp.windows().last()).flatMap { texts(it).asSequence() }.joinToString("\n")

    /** Taps [text] in the topmost window showing it, as TestApp.click does in the Activity's. */
    private fun tap(text: String) {
        for (r in TestApp.windows().reversed()) {
            val found = composeNodes(r).filter { n -> texts(n).any { it.contains(text) } }.toList()
            val node = found.firstOrNull { n -> texts(n).any { it == text } } ?: found.firstOrNull() ?: continue
            generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!()
            TestApp.pass()
            return
        }
        throw AssertionError("nothing shows $text")
    }

    private fun type(text: String) {
        composeNodes(TestApp.windows().last()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        TestApp.pass()
    }

    /** Opens claim [num] from the claims tab's list; returns its details. */
    private fun openClaim(num: String): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        openClaimsTab(main)
        assertTrue(TestApp.tapInList(main, num))
        return TestApp.follow(main).also { AppHost.settle(3000) }
    }

    /** Writes [message] (with a [rating]) in the dialog over [details] and sends it; returns what the details show then. */
    private fun send(details: Activity, message: String, rating: Float? = null): String {
        val dialog = TestApp.windows().last()
        if (rating != null) TestApp.views(dialog).filterIsInstance<android.widget.RatingBar>().first().rating = rating
        TestApp.views(dialog).filterIsInstance<android.widget.EditText>().first { it.id == R.id.message }.setText(message)
        TestApp.views(dialog).first { it.id == R.id.btn_send }.performClick()
        AppHost.settle(4000)
        return TestApp.listed(details)
    }

    /** Taps the view showing exactly [text] in the topmost window that has one (dialogs and bottom sheets included). */
    private fun tapView(text: String) {
        // A dialog's title may repeat its button's text: the clickable one is the button.
        val v = TestApp.windows().reversed().firstNotNullOfOrNull { r ->
            TestApp.views(r).filter { AppHost.seen(it) && it is TextView && it.text.toString() == text }
                .firstNotNullOfOrNull { t -> generateSequence(t) { it.parent as? View }.firstOrNull { it.isClickable && it.isEnabled } }
        } ?: throw AssertionError("no view shows $text")
        v.performClick()
        AppHost.settle(2000)
    }

    @Test
    fun claimsTabListsMyClaims() {
        TestApp.signIn()
        val screen = openClaimsTab(TestApp.launch())
        assertTrue(screen, screen.contains("№240501"))
        assertTrue(screen, screen.contains("№240502"))
        assertFalse(screen, screen.contains("№240504"))
    }

    @Test
    fun createdClaimIsListedAfterwards() {
        TestApp.signIn()
        val activity = TestApp.launch()
        val koin = GlobalContext.get()
        val account = koin.get<AccountManager>().currentAccount!!
        val draft = ClaimDraft(
            group = ClaimTypes.Group(1, "Дороги"),
            type = ClaimTypes.Type(11, "Яма на дороге", groupId = 1),
            location = ClaimDraft.Location.Coordinates(44.61, 33.52, "Набережная"),
            message = "Провал асфальта у остановки",
        )
        val profile = Profile(firstName = "Иван", lastName = "Петров")
        val created = runBlocking {
            koin.get<ClaimApi>().createClaim(account.id, draft.toUploadParameters(profile, null, null, true))
        }.request
        println("created ${created.id} №${created.num}")
        val screen = openClaimsTab(activity)
        assertTrue(screen, screen.contains("№${created.num}"))
        assertTrue(screen, screen.contains("№240501"))
    }

    @Test
    fun newClaimStepsFromTheList() {
        TestApp.signIn()
        val main = TestApp.launch()
        openClaimsTab(main)
        TestApp.views(main.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(0) }
        AppHost.settle(500)
        assertTrue(TestApp.click(main, "Создать"))
        val create = TestApp.follow(main)
        assertEquals(CreateClaimActivity2::class.java, create.javaClass)
        TestApp.pass()
        tap("Указать")
        tap("Благоустройство")
        tap("Сломана скамейка")
        // a point on the map (the city's centre), then changed to a typed address
        tap("Указать")
        tap("Указать на карте")
        tap("Подтвердить")
        assertTrue(top(), Regex("44\\.\\d+, 37\\.\\d+").containsMatchIn(top()))
        composeNodes(TestApp.windows().last()).filter { "Изменить" in texts(it) }.toList()[1] // the type card's comes first
            .let { n -> generateSequence(n) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!() }
        TestApp.pass()
        tap("Выбрать дом")
        tap("Выберите") // the street: the district is the city's
        tap("Морская")
        tap("Выберите")
        tap("12")
        tap("Подтвердить")
        tap("Указать")
        type("Сломана скамейка у подъезда")
        tap("Подтвердить")
        val start = top()
        println(start)
        for (t in listOf("Сломана скамейка", "г. Новоморск, ул. Морская, д. 12", "Сломана скамейка у подъезда")) {
            assertTrue(start, start.contains(t))
        }
        tap("Далее")
        val profile = top()
        assertTrue(profile, profile.contains("Петров Иван Сергеевич"))
        // Without the agreements ticked the claim is not sent: the profile step stays.
        tap("Создать обращение")
        assertFalse(top().contains("Готово"))
        // The agreements are ticked; the seed user's phone is confirmed, as the city's claim module asks.
        composeNodes(TestApp.windows().last()).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
            .toList().forEach { it.config[SemanticsActions.OnClick].action!!() }
        TestApp.pass()
        tap("Создать обращение")
        TestApp.pass(4000)
        val done = top()
        println(done)
        val num = Regex("№ (\\d+)").find(done)?.groupValues?.get(1)
        assertTrue(done, num != null)
        tap("Готово")
        val details = TestApp.follow(create)
        AppHost.settle(3000)
        TestApp.pass()
        val shown = TestApp.listed(details)
        println(shown)
        assertTrue(shown, shown.contains("Сломана скамейка у подъезда"))
        val account = GlobalContext.get().get<AccountManager>().currentAccount!!
        val listed = runBlocking { GlobalContext.get().get<ClaimApi>().getClaims(account.id, null, null, 1, 20) }.requests.orEmpty()
        assertTrue(listed.map { it.num }.toString(), listed.any { it.num.toString() == num && it.description == "Сломана скамейка у подъезда" })
    }

    /** A tap in the list opens the claim's details (status, history); "close" there closes it in the stand-in. */
    @Test
    fun claimDetailsOpenAndClose() {
        val details = openClaim("№240501")
        assertEquals(ClaimDetailsActivity::class.java, details.javaClass)
        val shown = TestApp.listed(details)
        for (t in listOf("В работе", "Принято в работу", "Ремонт запланирован на следующую неделю")) assertTrue(shown, shown.contains(t))
        assertTrue(shadowOf(details).clickMenuItem(R.id.close))
        AppHost.settle(1000)
        tapView(details.getString(R.string.title_close_claim))
        AppHost.settle(3000)
        val closed = TestApp.listed(details)
        assertTrue(closed, closed.contains("Закрыто"))
        assertTrue(closed, closed.contains("Обращение закрыто заявителем"))
    }

    /** "История" on a claim's details opens the message composer; the answer sent is stored and shown in the history. */
    @Test
    fun answerInClaimIsShownInHistory() {
        val details = openClaim("№240501")
        // The chat bubble on the history card's title opens the composer.
        val title = TestApp.views(details.window.decorView).first { it is TextView && it.text.toString() == details.getString(R.string.my_claims_history_update_title) }
        generateSequence(title) { it.parent as? View }.first { it is ru.velvebex.mh.presentation.modules.claimsmodern.view.CardTitleView }
            .findViewById<View>(R.id.action_button).performClick()
        AppHost.settle(2000)
        val shown = send(details, "Яму так и не засыпали")
        assertTrue(shown, shown.contains("Яму так и не засыпали"))
    }

    /** "Прочитать все" in the claims list's menu marks every claim of the user read in the stand-in. */
    @Test
    fun allClaimsMarkedRead() {
        TestApp.signIn()
        val main = TestApp.launch()
        openClaimsTab(main)
        val koin = GlobalContext.get()
        val account = koin.get<AccountManager>().currentAccount!!
        fun unread() = runBlocking { koin.get<ClaimApi>().getClaims(account.id, null, null, 1, 20) }.requests.orEmpty().filter { it.isUnread }
        assertFalse(unread().isEmpty())
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_item_read_all))
        AppHost.settle(3000)
        assertEquals(emptyList<Any>(), unread().map { it.num })
    }

    /** "На карте" on the claims list opens the claims map, which places the stand-in's public claims. */
    @Test
    fun claimsMapPlacesClaims() {
        TestApp.signIn()
        val main = TestApp.launch()
        openClaimsTab(main)
        val list = TestApp.views(main.window.decorView).filterIsInstance<RecyclerView>()
            .maxByOrNull { it.adapter?.itemCount ?: 0 }!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.settle(500)
        main.findViewById<View>(R.id.map_button).performClick()
        val map = TestApp.follow(main) as androidx.fragment.app.FragmentActivity
        assertEquals(ru.velvebex.mh.presentation.modules.map.MapActivity::class.java, map.javaClass)
        AppHost.settle(3000)
        val fragment = map.supportFragmentManager.fragments.first { it is ru.velvebex.mh.presentation.modules.map.MapFragment }
        val data = androidx.lifecycle.ViewModelProvider(fragment)[ru.velvebex.mh.presentation.modules.map.ClaimMapViewModel::class.java]
            .data.value!!.getOrThrow()
        val placed = data.groups.flatMap { g -> g.points.map { it.id } }
        println(placed)
        assertTrue(placed.toString(), 501L in placed && 503L in placed)
        assertFalse(placed.toString(), 502L in placed)
        val shown = TestApp.screen(map)
        assertTrue(shown, shown.contains("Тип сообщений"))
    }

    /** On a claim waiting for confirmation the user accepts the work with a rating; it is done in the stand-in. */
    @Test
    fun acceptWithRating() {
        val details = openClaim("№240502")
        TestApp.scrollToView(details, R.id.primary_button).performClick()
        AppHost.settle(2000)
        val shown = send(details, "Спасибо, не течёт", 4f)
        for (t in listOf("Выполнено", "Спасибо, не течёт")) assertTrue(shown, shown.contains(t))
    }

    /** On a claim waiting for confirmation the user rejects the work with a reason; the claim is back in work. */
    @Test
    fun rejectTheResult() {
        val details = openClaim("№240505")
        TestApp.scrollToView(details, R.id.secondary_button).performClick()
        AppHost.settle(2000)
        val shown = send(details, "Вода так и не идёт")
        for (t in listOf("В работе", "Работа не принята", "Вода так и не идёт")) assertTrue(shown, shown.contains(t))
    }
}
