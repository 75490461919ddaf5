package ru.velvebex.mh.presentation.modules.usefulservices

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

/**
 * The useful services from the menu list the city's external links from the stand-in.
 * The investment passport from the menu shows its main page, and a directory opens its documents.
 */
class CityServicesTest : AppTest() {

    private fun openFromMenu(item: String): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.click(main, "Меню"))
        assertTrue(TestApp.click(main, item))
        return TestApp.follow(main).also { assertEquals(StackNavigationActivity::class.java, it.javaClass) }
    }

    private fun composeRoots(activity: Activity): List<ViewRootForTest> =
        TestApp.views(activity.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>().toList()

    /**
     * What the screen shows once its Compose content is laid out: Android lays it out when it draws the next frame,
     * which the host does not draw, so it is laid out here as Compose's own test rule does. The screen's list is
     * scrolled item by item, gathering what each step shows.
     */
    private fun seen(activity: Activity): String {
        fun layout() = composeRoots(activity).forEach { it.measureAndLayoutForTest() }.also { AppHost.settle(300) }
        layout()
        val seen = LinkedHashSet(AppHost.screenText(activity))
        for (i in 0 until 12) {
            if (!scrollTo(activity, i)) break
            seen += AppHost.screenText(activity)
        }
        return seen.joinToString("\n").also { println("--- ${activity.javaClass.simpleName}\n$it") }
    }

    /** Scrolls the screen's list to its item [i] and lays it out; false past the list's end (the action refuses the index). */
    private fun scrollTo(activity: Activity, i: Int): Boolean {
        val list = composeRoots(activity).flatMap { TestApp.nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } ?: return false
        if (runCatching { list.config[SemanticsActions.ScrollToIndex].action?.invoke(i) }.isFailure) return false
        AppHost.settle(300) // lays the list out
        return true
    }

    @Test
    fun usefulServicesAreListed() {
        val services = openFromMenu("Полезные сервисы")
        val screen = TestApp.screen(services)
        assertTrue(screen, screen.contains("Всего сервисов: 3"))
        assertTrue(screen, screen.contains("Запись к врачу"))
    }

    @Test
    fun investmentPassportAndDirectory() {
        val investment = openFromMenu("Инвестиции")
        val main = seen(investment)
        for (text in listOf("Инвестиционный форум", "Подать заявку", "Инвестиционные площадки", "Волков Игорь Николаевич")) {
            assertTrue(main, main.contains(text))
        }
        // a user scrolls the list back until the directory shows, and taps it
        assertTrue((0 until 12).any { scrollTo(investment, it) && TestApp.click(investment, "Региональные") })
        val directory = seen(TestApp.follow(investment))
        assertTrue(directory, directory.contains("Региональный фонд развития"))
    }
}
