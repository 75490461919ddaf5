package ru.velvebex.mh.presentation.modules.honorboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost

/**
 * Jobs 57 (the honor board from its deep link, a resident's card opened), 58 (the users' rating from the menu) and
 * 59 (my rating places and points history in the profile, from its deep link).
 */
class HonorBoardTest : AppTest() {

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    /** Scrolls the longest list until something showing [text] is on the screen, and taps it. */
    private fun tapInList(activity: Activity, text: String): Boolean {
        if (TestApp.click(activity, text)) return true
        val list = views(activity.window.decorView, RecyclerView::class.java).maxByOrNull { it.adapter?.itemCount ?: 0 }
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            list!!.scrollToPosition(i)
            AppHost.settle(200)
            if (TestApp.click(activity, text)) return true
        }
        return false
    }

    @Test
    fun honorBoardOpensAResidentsCard() {
        TestApp.signIn()
        val board = TestApp.launch("https://city.example/honor-roll/residents")
        AppHost.settle(2000)
        val screen = TestApp.listed(board)
        assertTrue(screen, screen.contains("Николаев Пётр Андреевич"))
        assertTrue(screen, screen.contains("Лебедева Анна Ивановна"))
        assertTrue(TestApp.click(board, "Николаев Пётр Андреевич"))
        val card = TestApp.follow(board)
        AppHost.settle(2000)
        val shown = TestApp.listed(card)
        assertTrue(shown, shown.contains("Почётный житель с 2010 года"))
    }

    @Test
    fun usersRatingIsListed() {
        TestApp.signIn()
        val main = TestApp.launch()
        AppHost.settle(3000)
        val nav = main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        nav.setCurrentItem(nav.itemsCount - 1)
        AppHost.settle(1000)
        assertTrue(TestApp.click(main, "Рейтинг жителей"))
        val rating = TestApp.follow(main)
        AppHost.settle(2000)
        val screen = TestApp.listed(rating)
        assertTrue(screen, screen.contains("Ольга К."))
        assertTrue(screen, screen.contains("240"))
        assertTrue(screen, screen.contains("Сергей М."))
    }

    @Test
    fun profileShowsMyRatingPointsAndHistory() {
        TestApp.signIn()
        val profile = TestApp.launch("https://city.example/settings")
        AppHost.settle(2000)
        val screen = TestApp.screen(profile)
        assertTrue(screen, screen.contains("место за всё время"))
        assertTrue(tapInList(profile, "Мои баллы"))
        val history = TestApp.listed(profile)
        assertTrue(history, history.contains("Обращение «Яма на дороге» принято в работу"))
    }
}
