package ru.velvebex.mh.presentation.modules.initiatives

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost

/**
 * Started from its manifest entry (nothing in the program starts it): creating a social initiative walks its steps,
 * and the type step lists the city's initiative types from the stand-in. The sources hold no endpoint to submit one.
 */
class CreateInitiativeTest : AppTest() {

    @Test
    fun stepsLeadToTheCityInitiativeTypes() {
        TestApp.signIn()
        TestApp.launch()
        val create = AppHost.follow(Robolectric.buildActivity(CreateInitiativeActivity::class.java, Intent()).setup().get())
        assertTrue(TestApp.screen(create), TestApp.screen(create).contains("Указать на карте"))
        assertTrue(TestApp.click(create, "Без адреса"))
        assertTrue(TestApp.click(create, "Готово"))
        AppHost.settle(2000)
        val screen = TestApp.screen(create).also { println(it) }
        assertTrue(screen, screen.contains("Благоустройство двора"))
        assertTrue(screen, screen.contains("Культурное событие"))
    }
}
