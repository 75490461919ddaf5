package ru.velvebex.mh.shared

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.view.CustomMapView
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The Compose app shell, `shared.MainActivity` and `shared.HomeActivity`, started from their manifest entries by a
 * signed-in user: the home screen filled from the stand-in with its tab bar and menu (job 90), and through the shell's
 * own tabs, widgets and menu the shared modules' screens: claims list, details and map (91), polls list and details
 * with their questions (92), an incident's details from a house's feed (93), city programs (95), a house's details
 * and, from the digital twin's local categories, the house and company lists with their details (96), a digital twin
 * category, its page and a passport (97), open data categories and objects (98), useful services (99), investment
 * (100), honor board (101), users' rating (102), support tickets, details and the assistant (104), profile and its
 * edit form (105), city news with an article and the administration's notices (106).
 */
class ShellTest : AppTest() {

    /** Frames come as the clock moves on (spinners animate for ever); the UI dispatcher is bound to this test's Choreographer. */
    @Before
    fun framesByClock() {
        ShadowChoreographer.setPaused(true)
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(ui, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(ui.frameClock, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
    }

    /** Lets the app run for [millis], drawing its frames, lays out its Compose content and gives what the screen shows. */
    private fun shown(activity: Activity, millis: Long = 1500): String {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            giveLostFrame()
            Thread.sleep(10)
        }
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        return TestApp.screen(activity)
    }

    /** Clock steps for which Compose has waited for a frame that the Choreographer did not give. */
    private var frameWaits = 0

    /**
     * Now and then (in a JVM's first start of the app) the main Choreographer gives Compose no frame any more: the
     * screen would stay blank for ever. A frame that Compose has waited for over several clock steps is given to it.
     */
    private fun giveLostFrame() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        frameWaits = if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) frameWaits + 1 else 0
        if (frameWaits < 4) return
        frameWaits = 0
        ReflectionHelpers.getField<Choreographer.FrameCallback>(ui, "dispatchCallback").doFrame(System.nanoTime())
    }

    private fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    /**
     * The shell reads the account's cache only (`MyHomeApplication` queries with `Cached`), which the account's sync
     * fills: the app is started from its launcher first, and [type] is started once the sync has stored the city
     * config and the homes.
     */
    private fun open(type: Class<out Activity>, ready: String = "Главная"): Activity {
        TestApp.signIn()
        val launcher = TestApp.launch()
        val registry = GlobalContext.get().get<AccountManager>().currentAccount!!.scope.get<MainRepositoryRegistry>()
        for (i in 0 until 40) {
            val synced = runBlocking {
                registry.getRepository(CityConfig::class)!!.query(listOf(CityId(1), Cached)).items.isNotEmpty() &&
                    registry.getRepository(House::class)!!.query(listOf(Cached)).items.isNotEmpty()
            }
            if (synced) break
            shown(launcher, 250)
        }
        val activity = Robolectric.buildActivity(type, Intent()).setup().get()
        until(activity, ready)
        return activity
    }

    /** What the screen shows once it shows [text] (the shell shows what its async loads bring), within some seconds. */
    private fun until(activity: Activity, text: String): String {
        var screen = shown(activity, 500)
        for (i in 0 until 20) if (!screen.contains(text)) screen = shown(activity, 500)
        return screen.also { println("--- ${activity.javaClass.simpleName}\n$it") }
    }

    /** Taps what shows [text] and gives the screen once it shows [expected]. */
    private fun tap(activity: Activity, text: String, expected: String): String {
        until(activity, text)
        assertTrue(text, TestApp.click(activity, text))
        shown(activity, 1000)
        return until(activity, expected)
    }

    /** Goes back as the system back button does. */
    private fun back(activity: Activity): String {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return shown(activity)
    }

    private fun assertShows(screen: String, vararg texts: String) {
        for (text in texts) assertTrue(screen, screen.contains(text))
    }

    /** Opens the shell, goes to [item] of its menu and gives the screen once it shows [expected]. */
    private fun fromMenu(item: String, expected: String): Pair<Activity, String> {
        val main = open(MainActivity::class.java)
        tap(main, "Меню", "Служба поддержки")
        return main to tap(main, item, expected)
    }

    @Test
    fun mainActivityShowsTheHomeScreen() {
        val main = open(MainActivity::class.java)
        assertShows(until(main, "Дома"), "г. Новоморск", "Быстрые действия", "Сообщить о проблеме", "Добавить дом",
            "Главная", "Обращения", "Голосования", "Меню")
        assertShows(tap(main, "Меню", "Служба поддержки"), "Иван Петров", "Новости города", "Справочник",
            "Доска почёта", "Рейтинг жителей", "Цифровой двойник", "Инвестиции")
        // a module the shell has no screen for (roads) keeps the menu
        assertShows(tap(main, "Дороги", "Служба поддержки"), "Иван Петров", "Справочник")
    }

    @Test
    fun homeActivityShowsTheHomeScreen() {
        val home = open(HomeActivity::class.java, "Быстрые действия")
        assertShows(until(home, "Комфортная городская среда: набережная"), "Сообщить о проблеме", "Добавить дом",
            "Городские программы", "Всего программ")
    }

    @Test
    fun claimsListAndDetails() {
        val main = open(MainActivity::class.java)
        assertShows(tap(main, "Обращения", "Яма на дороге"), "№240501", "В РАБОТЕ", "МБУ «Дорожник»")
        assertShows(tap(main, "Подробнее", "История обновлений:"), "Тел: +7 800 000-00-05", "Добавить комментарий")
    }

    @Test
    fun pollsListAndDetails() {
        val main = open(MainActivity::class.java)
        assertShows(tap(main, "Голосования", "Какой фильм показать в летнем кинотеатре?"), "Проголосовали 45 раз")
        assertShows(tap(main, "Какой фильм показать в летнем кинотеатре?", "Активное голосование"),
            "Выберите фильм для первого сеанса летнего кинотеатра в парке.")
        // the poll's question and its options, below its header
        assertShows(scrollDown(main), "Вопрос №1", "Выберите фильм", "Комедия", "Приключения", "Мультфильм")
    }

    /** Scrolls the screen's lazy lists row by row to their ends, or until [text] shows (they compose only the rows that show): what showed. */
    private fun scrollDown(activity: Activity, text: String? = null): String {
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        val lists = roots(activity.window.decorView).flatMap { root ->
            nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsProperties.VerticalScrollAxisRange in it.config }
                .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) }
        }
        val seen = StringBuilder()
        // past a list's end the action refuses the index
        for (list in lists) for (i in 0 until 30) {
            if (runCatching { list.action!!.invoke(i) }.isFailure) break
            seen.append(shown(activity, 200)).append('\n')
            if (text != null && TestApp.screen(activity).contains(text)) return seen.toString()
        }
        return seen.toString().also { println("--- scrolled\n$it") }
    }

    @Test
    fun claimsMap() {
        val main = open(MainActivity::class.java)
        tap(main, "Обращения", "Яма на дороге")
        scrollDown(main)
        tap(main, "На карте", "Карта сообщений")
        shown(main, 1500)
        fun views(v: View): List<View> = listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList())
        val map = views(main.window.decorView).filterIsInstance<CustomMapView>().single()
        // the city's public claims with a point, each in its group's layer
        assertEquals(setOf(501L, 503L, 504L), map.groups.flatMap { g -> g.features.mapNotNull { it.properties?.get("id")?.jsonPrimitive?.longOrNull } }.toSet())
        assertEquals(listOf("Дороги", "ЖКХ", "Благоустройство"), map.groups.map { it.title })
    }

    @Test
    fun incidentDetailsFromTheHouseFeed() {
        val main = open(MainActivity::class.java)
        tap(main, "г. Новоморск, ул. Морская, д. 12", "Лента дома")
        scrollDown(main, "Отключение холодной воды")
        assertShows(tap(main, "Отключение холодной воды", "Дата и время проведения:"), "№9901", "ЗАПЛАНИРОВАНО",
            "ул. Морская, д. 14", "ул. Ленина, д. 5")
    }

    @Test
    fun houseDetails() {
        val main = open(MainActivity::class.java)
        assertShows(tap(main, "г. Новоморск, ул. Морская, д. 12", "Лента дома"), "Отписаться", "Создать заявку",
            "Информация", "Новоморск")
    }

    @Test
    fun supportTicketsAndDetails() {
        val (main, list) = fromMenu("Служба поддержки", "№ 5801")
        assertShows(list, "ЕСТЬ ОТВЕТ", "Не приходят уведомления об ответах на обращения.")
        assertShows(tap(main, "Подробнее", "Обращение №5801"), "Сообщений: 2", "История обновлений")
        back(main)
        assertShows(tap(main, "Написать в службу поддержки", "Куда следует обратиться?"), "Вопрос о приложении? Служба поддержки")
    }

    @Test
    fun profileSettings() {
        val (main, profile) = fromMenu("Иван Петров", "Ваш профиль подтверждён")
        assertShows(profile, "по номеру 79990000000")
        assertShows(tap(main, "Личные данные", "Фамилия"), "Иван", "Петров", "Сергеевич", "Сохранить изменения")
    }

    @Test
    fun cityNewsAndArticle() {
        val main = open(MainActivity::class.java)
        assertShows(tap(main, "Новости", "На набережной открыли новую велодорожку"), "Последние новости", "Читать далее")
        assertShows(tap(main, "На набережной открыли новую велодорожку", "Вернуться вверх"), "Транспорт")
    }

    @Test
    fun administrationNotices() {
        assertShows(fromMenu("Объявления администрации", "Плановое отключение воды 15 марта").second, "Архивные",
            "С 9:00 до 17:00 не будет холодной воды на улицах Морская и Ленина.")
    }

    @Test
    fun cityProgramsList() {
        assertShows(fromMenu("Городские программы", "Комфортная городская среда: набережная").second, "ВЫПОЛНЯЕТСЯ")
    }

    @Test
    fun openDataCategoriesAndObjects() {
        val (main, categories) = fromMenu("Справочник", "Поликлиники")
        assertShows(categories, "Школы")
        assertShows(tap(main, "Школы", "Школа № 5"), "г. Новоморск, ул. Школьная, д. 1")
    }

    @Test
    fun externalLinksList() {
        assertShows(fromMenu("Полезные сервисы", "Запись к врачу").second, "Всего сервисов: 3")
    }

    @Test
    fun investmentScreen() {
        assertShows(fromMenu("Инвестиции", "Инвестиционный форум").second, "Имущество и земельные отношения")
    }

    @Test
    fun honorBoardListAndDetails() {
        val (main, list) = fromMenu("Доска почёта", "Николаев Пётр Андреевич")
        assertShows(list, "Лебедева Анна Ивановна")
        tap(main, "Николаев Пётр Андреевич", "Более сорока лет работал в морском порту Новоморска.")
    }

    @Test
    fun digitalTwinCategoryPageAndPassport() {
        val (main, categories) = fromMenu("Цифровой двойник", "Образование")
        assertShows(categories, "Категории", "Школы, Детские сады")
        assertShows(tap(main, "Образование", "Школы"), "Всего: 2", "На карте", "Списком")
        assertShows(tap(main, "Школы", "Школа № 5"), "Всего 3", "ул. Школьная, д. 1", "Район")
        assertShows(tap(main, "Подробнее", "Описание"), "Школа № 5", "+7 800 000-00-40", "Директор\nЗайцева М. В.")
    }

    @Test
    fun houseAndCompanyReference() {
        val main = fromMenu("Цифровой двойник", "Образование").first
        assertShows(scrollDown(main, "Управляющие компании"), "Автономность", "Справочник объектов")
        assertShows(tap(main, "Справочник объектов", "г. Новоморск, ул. Ленина, д. 5"), "г. Новоморск, ул. Морская, д. 14")
        assertShows(tap(main, "г. Новоморск, ул. Морская, д. 14", "Лента дома"), "Информация")
        back(main)
        back(main)
        scrollDown(main, "Управляющие компании")
        assertShows(tap(main, "Управляющие компании", "ТСЖ «Парковый»"), "УК «Морской квартал»")
        assertShows(tap(main, "УК «Морской квартал»", "Кузнецов Алексей Викторович"), "Пн–Пт 9:00–18:00", "Позвонить")
    }

    @Test
    fun usersRating() {
        assertShows(fromMenu("Рейтинг жителей", "Ольга К.").second, "240 баллов", "Дмитрий Л.")
    }
}
