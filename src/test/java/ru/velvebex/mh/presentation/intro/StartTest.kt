package ru.velvebex.mh.presentation.intro

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity

/** The launcher sends a user without a token to sign-in, and a signed-in user to the main screen. */
class StartTest : AppTest() {

    @Test
    fun withoutTokenTheLauncherOpensSignIn() {
        val activity = TestApp.launch()
        assertEquals(StackNavigationActivity::class.java, activity.javaClass)
        assertTrue(TestApp.screen(activity), TestApp.screen(activity).contains("Получить код"))
    }

    @Test
    fun signedInUserLandsOnTheMainScreen() {
        TestApp.signIn()
        val activity = TestApp.launch()
        assertEquals(MainActivity::class.java, activity.javaClass)
        val screen = TestApp.screen(activity)
        // the bottom tabs, the city and the home widgets come from the stand-in's city config and counters
        for (text in listOf("Главная", "Обращения", "Меню", "г. Новоморск", "Сообщить о проблеме", "Оцените работу городских служб")) {
            assertTrue(screen, screen.contains(text))
        }
    }
}
