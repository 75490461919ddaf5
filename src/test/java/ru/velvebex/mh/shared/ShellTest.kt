package ru.velvebex.mh.shared

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonNull
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.repository.parameter.CityId
import ru.velvebex.mh.shared.module.core.repository.MainRepositoryRegistry
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.repository.parameter.Cached
import ru.velvebex.mh.shared.view.CustomMapView
import java.time.Duration

/**
 * The Compose app shell, `shared.MainActivity` and `shared.HomeActivity`, started from their manifest entries by a
 * signed-in user: the home screen filled from the stand-in with its tab bar and menu, and through the shell's own
 * tabs, widgets and menu the shared modules' screens: claims list, a filter of it, details and map, and a claim
 * created from the home screen's quick command, its empty cards refused first, polls list and details with their
 * questions, an incident's details from a house's feed and the incidents list, a work's details and the works' map,
 * construction works with a work's details, city programs with a program's details and their map, a house's details
 * and, from the digital twin's local categories, the house and company lists with their details, and a house removed
 * from my homes through its details' toggle, a digital twin category, its page and a passport, open data categories
 * and objects with an object's details and its ratings, useful services, investment with a directory's details,
 * honor board, users' rating with my place, my points and my history, rent and business services, support tickets,
 * details and the assistant, profile and its edit form, a name edited and saved, and the account deleted, city news
 * with an article and the administration's notices.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the stand-in lives for the class: the claim created comes after the claims list and map
class ShellTest : AppTest() {

    /** Frames come as the clock moves on (spinners animate for ever); the UI dispatcher is bound to this test's Choreographer. */
    @Before
    fun framesByClock() = TestApp.framesByClock()

    /** Lets the app run for [millis], drawing its frames, lays out the Compose content of its windows and gives what the screen shows. */
    private fun shown(activity: Activity, millis: Long = 1500): String {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        TestApp.windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        return TestApp.screen(activity)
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
        // what lies below the window shows as a user scrolls to it
        if (!screen.contains(text)) screen += "\n" + scrollDown(activity, text)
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
            "Городские программы", "Активные", "Завершённые")
    }

    @Test
    fun claimsListAndDetails() {
        val main = open(MainActivity::class.java)
        assertShows(tap(main, "Обращения", "Яма на дороге") + until(main, "МБУ «Дорожник»"), "№240501", "В РАБОТЕ", "МБУ «Дорожник»")
        assertShows(tap(main, "Подробнее", "История обновлений:") + until(main, "Добавить комментарий"), "Тел: +7 800 000-00-05", "Добавить комментарий")
        // the list's filter: the finished claims only
        back(main)
        tap(main, "Все сообщения", "Завершенные сообщения")
        tapIn(main, "Завершенные сообщения")
        val archive = until(main, "№240503")
        assertTrue(archive, archive.contains("Сломана скамейка") && !archive.contains("№240501"))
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
        val lists = roots(activity.window.decorView).flatMap { root ->
            TestApp.nodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsProperties.VerticalScrollAxisRange in it.config }
        }
        val seen = StringBuilder()
        // each from its top to its end by half of what shows of it (a row may be taller than the window), as a user swipes
        for (list in lists) for (i in 0 until 40) {
            val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
            if (i == 0) list.config.getOrNull(SemanticsActions.ScrollToIndex)?.let { runCatching { it.action!!.invoke(0) } }
            val dy = if (i == 0) -range.value() else maxOf(list.boundsInWindow.height / 2, 50f)
            if ((i > 0 && range.value() >= range.maxValue()) || list.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, dy) != true) break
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
        val map = TestApp.views(main.window.decorView).filterIsInstance<CustomMapView>().single()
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
        // the info tab reads the stand-in's house info: the company with its address and the organisations of the house
        val info = tap(main, "Информация", "Организации в здании")
        assertShows(info + scrollDown(main, "Участковый Сидоров П. А."), "УК «Морской квартал»", "г. Новоморск, ул. Морская, д. 3",
            "Школа № 5", "Участковый Сидоров П. А.")
    }

    @Test
    fun removeAHouse() {
        val main = open(MainActivity::class.java)
        try {
            tap(main, "г. Новоморск, ул. Морская, д. 12", "Отписаться")
            tap(main, "Отписаться", "Лента дома")
            for (i in 0 until 10) if (!TestApp.backend("v2/users/objects").contains("\"houses\":[]")) shown(main, 300)
            assertTrue(TestApp.backend("v2/users/objects"), TestApp.backend("v2/users/objects").contains("\"houses\":[]"))
            // the shell started again lists no house (its lists are not told of the change while they show)
            val again = until(Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get(), "Добавьте дом для получения")
            assertTrue(again, again.contains("Добавьте дом для получения") && !again.contains("ул. Морская, д. 12"))
        } finally {
            // the stand-in's homes are shared by this class's tests: the house goes back
            TestApp.backend("v2/users/objects", form = "houseId=101")
        }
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
    fun editAndSaveTheProfile() {
        val (main, profile) = fromMenu("Иван Петров", "Ваш профиль подтверждён")
        assertShows(profile, "по номеру 79990000000")
        assertShows(tap(main, "Личные данные", "Сергеевич") + until(main, "Сохранить изменения"), "Иван", "Петров", "Фамилия", "Сохранить изменения")
        fun save(middleName: String) {
            typeInto(main, "Отчество", middleName)
            tap(main, "Сохранить изменения", middleName)
            for (i in 0 until 10) if (!TestApp.backend("v2/users/profile").contains(middleName)) shown(main, 300)
        }
        save("Семёнович")
        assertTrue(TestApp.backend("v2/users/profile").contains("\"middleName\":\"Семёнович\""))
        // the stand-in's profile is shared by this class's tests: the name goes back the same way
        save("Сергеевич")
        assertTrue(TestApp.backend("v2/users/profile").contains("\"middleName\":\"Сергеевич\""))
    }

    @Test
    fun profileOffersTelegramWithNoAddressYet() {
        // the seed enables Telegram and holds the user's e-mail addresses alone
        val screen = until(fromMenu("Иван Петров", "Ваш профиль подтверждён").first, "0/3")
        assertShows(screen, "Telegram\n0/3")
        assertFalse(screen, screen.contains("456"))
    }

    @Test
    fun deleteTheAccount() = TestApp.withSetting("captcha", JsonNull.INSTANCE) {
        // a stand-in of its own, its seed as it is: the class's stand-in keeps its user
        val main = fromMenu("Иван Петров", "Ваш профиль подтверждён").first
        scrollDown(main, "Удалить аккаунт")
        tap(main, "Удалить аккаунт", "Отмена")
        // the app's own deletion, confirmed by the user's code (the stand-in's)
        main.findViewById<EditText>(R.id.text_input).setText("1234")
        main.findViewById<Button>(R.id.delete_button).performClick()
        // the user is gone and its sessions ended: its token is refused
        for (i in 0 until 10) if (runCatching { TestApp.backend("v2/users/profile") }.isSuccess) shown(main, 300)
        val refused = runCatching { TestApp.backend("v2/users/profile") }.exceptionOrNull()
        assertTrue("$refused", refused?.message?.contains("HTTP response code: 401") == true)
    }

    /** Types [text] into the Compose text field below the label [label]. */
    private fun typeInto(activity: Activity, label: String, text: String) {
        val all = roots(activity.window.decorView).flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode).toList() }
        val at = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        all.drop(at).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shown(activity, 300)
    }

    @Test
    fun cityNewsAndArticle() {
        val main = open(MainActivity::class.java)
        assertShows(tap(main, "Новости", "На набережной открыли новую велодорожку") + until(main, "Читать далее"), "Последние новости", "Читать далее")
        assertShows(tap(main, "На набережной открыли новую велодорожку", "Вернуться вверх"), "Транспорт")
    }

    @Test
    fun administrationNotices() {
        assertShows(fromMenu("Объявления администрации", "Плановое отключение воды 15 марта").second, "Архивные",
            "С 9:00 до 17:00 не будет холодной воды на улицах Морская и Ленина.")
    }

    @Test
    fun cityProgramsListDetailsAndMap() {
        val (main, list) = fromMenu("Городские программы", "Комфортная городская среда: набережная")
        assertShows(list, "ВЫПОЛНЯЕТСЯ", "Все городские проекты")
        assertShows(tap(main, "Комфортная городская среда: набережная", "№601"), "БЛАГОУСТРОЙСТВО", "ВЫПОЛНЯЕТСЯ")
        back(main)
        tap(main, "На карте", "Городские программы")
        for (i in 0 until 20) if (TestApp.views(main.window.decorView).none { it is CustomMapView }) shown(main, 500)
        val map = TestApp.views(main.window.decorView).filterIsInstance<CustomMapView>().single()
        // the programs, each a marker with its id
        assertEquals(setOf(601L, 602L, 603L), map.groups.flatMap { g -> g.features.mapNotNull { it.properties?.get("id")?.jsonPrimitive?.longOrNull } }.toSet())
    }

    @Test
    fun openDataCategoriesAndObjects() {
        val (main, categories) = fromMenu("Справочник", "Поликлиники")
        assertShows(categories, "Школы")
        assertShows(tap(main, "Школы", "Школа № 12"), "Школа № 5", "г. Новоморск, ул. Школьная, д. 1")
        // the object's details with its ratings: their count, then the rating tab's reviews
        assertShows(tap(main, "Школа № 5", "Оценили: 1") + until(main, "Отзывы: 1"), "Отзывы: 1", "СРЕДНЯЯ ШКОЛА", "Оценить объект")
        tap(main, "Отзывы: 1", "Отзывы: 1")
        assertShows(scrollDown(main, "Хорошие учителя."), "Ольга К.")
    }

    @Test
    fun externalLinksList() {
        assertShows(fromMenu("Полезные сервисы", "Запись к врачу").second, "Всего сервисов: 3")
    }

    @Test
    fun investmentScreen() {
        val (main, page) = fromMenu("Инвестиции", "Инвестиционный форум")
        assertShows(page, "Имущество и земельные отношения")
        scrollDown(main, "Региональное законодательство")
        // a directory's details: its documents from the page's directories
        val details = tap(main, "Региональное законодательство", "Региональный фонд развития")
        assertShows(details, "Займы под 3% годовых.", "о региональных мерах поддержки инвесторов")
        assertTrue(details, !details.contains("Субсидии малому бизнесу"))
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
        // the header's map button reads "На карте", not "Добавить"
        val category = tap(main, "Образование", "Школы") + until(main, "Списком")
        assertShows(category, "Всего: 2", "На карте", "Списком")
        assertFalse(category, category.lines().contains("Добавить"))
        assertShows(tap(main, "Школы", "Школа № 5"), "Всего 3", "ул. Школьная, д. 1", "Район")
        assertShows(tap(main, "Подробнее", "Описание") + until(main, "Директор\nЗайцева М. В."), "Школа № 5", "+7 800 000-00-40", "Директор\nЗайцева М. В.")
    }

    @Test
    fun companyMapExpandsToItsPoint() {
        val main = fromMenu("Цифровой двойник", "Образование").first
        scrollDown(main, "Управляющие компании")
        tap(main, "Управляющие компании", "УК «Морской квартал»")
        tap(main, "УК «Морской квартал»", "Кузнецов Алексей Викторович")
        // the expanded map is handed the company's point, longitude first as GeoJSON has it
        assertShows(tap(main, "Расширить", "Point"), "37.8001", "44.7005")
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

    /** The Compose nodes of the windows shown (the Activity's and its bottom sheets'), topmost first, that [which] picks, once some show. */
    private fun inWindows(activity: Activity, which: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        for (i in 0 until 20) {
            val windows = TestApp.windows().reversed().flatMap { roots(it) }.onEach { it.measureAndLayoutForTest() }
            val found = windows.flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter(which)
            if (found.isNotEmpty()) return found
            shown(activity, 500)
        }
        throw AssertionError("no window shows it")
    }

    /** Taps [text] (shown exactly, else within a text) in the topmost window showing it where it can be tapped. */
    private fun tapIn(activity: Activity, text: String) {
        fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val found = inWindows(activity) { n -> texts(n).any { it.contains(text) } && generateSequence(n) { it.parent }.any { SemanticsActions.OnClick in it.config } }
        tapNode(found.firstOrNull { text in texts(it) } ?: found.first())
        shown(activity, 1000)
    }

    /** Taps [node], scrolled into the window first when it lies outside, as a user does. */
    private fun tapNode(node: SemanticsNode) = assertTrue("$node", TestApp.clickNode(if (AppHost.seen(node)) node else TestApp.scrolledTo(node)!!))

    @Test
    fun createClaimFromTheQuickCommand() {
        val main = open(MainActivity::class.java)
        tap(main, "Сообщить о проблеме", "Указать")
        // sent on with nothing filled in: each card says what it lacks, and the form stays
        tapIn(main, "Далее")
        val refused = until(main, "Не выбрана тема") + until(main, "Нет описания проблемы")
        assertShows(refused, "Не указано место проблемы", "Нет описания проблемы")
        assertTrue(refused, !refused.contains("Профиль"))
        for (t in listOf("Указать", "Благоустройство", "Сломана скамейка", "Указать", "Выбрать дом", "ул. Морская, д. 12", "Указать"))
            tapIn(main, t)
        // a blank description is refused in its sheet
        tapIn(main, "Подтвердить")
        // the field's error, below what the sheet shows of its form, as the user scrolls to it
        TestApp.scrolledTo(inWindows(main) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Обязательно для заполнения" } }.first())
        assertShows(TestApp.screen(), "Обязательно для заполнения")
        inWindows(main) { SemanticsActions.SetText in it.config }.first().config[SemanticsActions.SetText].action!!(AnnotatedString("Скамейка сломана у подъезда"))
        tapIn(main, "Подтвердить")
        // filled in, the cards' errors go and the form goes on to its profile step
        val filled = until(main, "Скамейка сломана у подъезда")
        assertTrue(filled, !filled.contains("Не выбрана тема") && !filled.contains("Нет описания проблемы"))
        tapIn(main, "Далее")
        until(main, "Профиль")
        // the agreements the profile step asks for
        inWindows(main) { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }.forEach(::tapNode)
        tapIn(main, "Создать обращение")
        tapIn(main, "Готово")
        assertShows(until(main, "Ваше сообщение зарегистрировано в системе"), "Сломана скамейка", "г. Новоморск, ул. Морская, д. 12")
        assertTrue(TestApp.backend("v2/request").contains("Скамейка сломана у подъезда"))
    }

    @Test
    fun incidentsListDetailsAndMap() {
        val main = fromMenu("Отключения и работы", "Отключение холодной воды").first
        // the list (a RecyclerView) shows only the rows that fit, a row taller than the window: swiped to its end
        val list = TestApp.views(main.window.decorView).filterIsInstance<RecyclerView>().single()
        var rows = shown(main, 300)
        for (i in 0 until 20) if (list.canScrollVertically(1)) { list.scrollBy(0, list.height / 2); rows += "\n" + shown(main, 300) }
        assertShows(rows, "Отключение холодной воды", "Ремонт линии электропередачи", "Ямочный ремонт улицы Ленина")
        // back at the top (at the end the list keeps loading its next page), a work's details
        list.scrollToPosition(0)
        shown(main, 1000)
        assertTrue(TestApp.click(main, "Отключение холодной воды"))
        assertShows(until(TestApp.follow(main), "№9901"), "Отключение холодной воды", "Срок выполнения",
            "ул. Морская, д. 12; ул. Морская, д. 14; ул. Ленина, д. 5")
        tap(main, "На карте", "На карте")
        val map = TestApp.follow(main)
        shown(map, 1500)
        // the works, each a marker
        assertTrue((TestApp.views(map.window.decorView).filterIsInstance<MapView>().single().overlays.single() as FolderOverlay).items.size > 1)
    }

    @Test
    fun rentBusinessServices() {
        assertShows(fromMenu("Аренда имущества", "Личный кабинет арендатора").second, "договоров добавлено",
            "Сформировать квитанции")
    }

    @Test
    fun constructionWorksListAndDetails() {
        val (main, list) = fromMenu("Строительство", "Детский сад на 220 мест")
        assertShows(list, "№ 1001", "2\nработ")
        assertShows(scrollDown(main, "Жилой квартал «Прибрежный»"), "Жилой квартал «Прибрежный»")
        assertShows(tap(main, "Жилой квартал «Прибрежный»", "Дата начала") + until(main, "Жилой квартал из шести домов."), "лето 2025", "Жилой квартал из шести домов.")
    }

    @Test
    fun usersRating() {
        val (main, list) = fromMenu("Рейтинг жителей", "Ольга К.")
        assertShows(list, "240 баллов", "Дмитрий Л.")
        // my place among them, from the points of my history
        assertShows(scrollDown(main, "17 баллов"), "Иван П.", "4-e место")
        // my points and places in my profile, and my history under its tab
        tap(main, "Меню", "Иван Петров")
        assertShows(tap(main, "Иван Петров", "Мои баллы: 17"), "Место за месяц", "Место за всё время")
        tapIn(main, "Мои баллы")
        until(main, "Обращение «Яма на дороге» принято в работу")
        assertShows(scrollDown(main, "Оценка городской программы"), "Участие в голосовании «Благоустройство набережной»")
    }
}
