/*
 * Three Robolectric tests, each signing in first, open the honor board by deep link, the users'
 * rating from the menu and the profile by deep link, then assert that the expected names and texts
 * appear in what each screen shows.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost

/**
 * The honor board from its deep link with a resident's card opened, the users' rating from the menu, and
 * my rating places and points history in the profile, from its deep link.
 */
class HonorBoardTest : AppTest() {

    @Test
    fun honorBoardOpensAResidentsCard() {
        TestApp.signIn()
        val board = TestApp.launch("https://city.example/honor-roll/residents")
        // The settle before reading lets the board's list load, so the names are asserted on its
        // filled content.
        AppHost.settle(2000)
        val screen = TestApp.listed(board)
        assertTrue(screen, screen.contains("Николаев Пётр Андреевич"))
        assertTrue(screen, screen.contains("Лебедева Анна Ивановна"))
        assertTrue(TestApp.click(board, "Николаев Пётр Андреевич"))
        // The card tapped on the board is read from the Activity that follow returns, after its
        // own settle.
        val card = TestApp.follow(board)
        AppHost.settle(2000)
        val shown = TestApp.listed(card)
        assertTrue(shown, shown.contains("Почётный житель с 2010 года"))
    }

    @Test
    fun usersRatingIsListed() {
        TestApp.signIn()
        val rating = TestApp.fromMenu("Рейтинг жителей")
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
        // The points history is read from the same profile Activity, so the tap in its list
        // changes that screen's content.
        assertTrue(TestApp.tapInList(profile, "Мои баллы"))
        val history = TestApp.listed(profile)
        assertTrue(history, history.contains("Обращение «Яма на дороге» принято в работу"))
    }
}
