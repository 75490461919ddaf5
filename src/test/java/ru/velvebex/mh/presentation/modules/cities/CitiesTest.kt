package ru.velvebex.mh.presentation.modules.cities

import android.app.Activity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.cities.view.activity.CitiesActivity
import ru.velvebex.mh.presentation.modules.cities.view.activity.ConfirmCityChangeActivity
import ru.velvebex.mh.presentation.modules.cities.view.activity.SideProjectActivity
import ru.velvebex.mh.presentation.modules.cities.view.fragment.CitiesFragment
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity

/**
 * The city is changed from the menu's city row; a city served by another project is shown as such.
 * A city is picked from the old list.
 */
class CitiesTest : AppTest() {

    /** Taps the main screen's bottom tab whose title holds [title]. */
    private fun tab(activity: Activity, title: String) {
        val nav = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val titles = (0 until nav.itemsCount).map { nav.getItem(it).getTitle(activity) }
        val index = titles.indexOfFirst { it.contains(title) }
        assertTrue(titles.toString(), index >= 0)
        nav.setCurrentItem(index)
        AppHost.settle()
    }

    /** Starts the Activity that [from] started, as Android does, and returns its controller. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(TestApp.screen(from), type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { AppHost.settle() }
    }

    /** [finished] has finished: its result goes back to [to], which the user sees again. */
    private fun returnResult(to: Activity, finished: Activity) {
        assertTrue(TestApp.screen(finished), finished.isFinishing)
        shadowOf(to).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        AppHost.settle()
    }

    private fun profileCityId() = JSONObject(TestApp.backend("v2/users/profile")).getJSONObject("profile").getLong("cityId")

    /**
     * Signs in with the seed user's city back at Новоморск, taps the menu's city row, picks [city], confirms the change
     * and returns to the main screen with the picker's result, as Android does; returns the main screen.
     */
    private fun pickFromMenu(city: String): Activity {
        TestApp.backend("v1/users/profile/settings", form = "cityId=1")
        TestApp.signIn()
        val main = TestApp.launch()
        assertEquals(MainActivity::class.java, main.javaClass)
        tab(main, "Меню")
        assertTrue(TestApp.screen(main), TestApp.click(main, "г. Новоморск"))
        val cities = open(main, CitiesActivity::class.java)
        assertTrue(TestApp.screen(cities.get()), TestApp.click(cities.get(), city))
        val confirm = open(cities.get(), ConfirmCityChangeActivity::class.java).get()
        cities.pause()
        assertTrue(TestApp.click(confirm, "Подтвердить"))
        returnResult(cities.get(), confirm)
        cities.resume()
        AppHost.settle()
        returnResult(main, cities.get())
        AppHost.settle(2000)
        return main
    }

    /** The main screen shows the chosen city, and the stand-in holds it as the profile's city. */
    @Test
    fun cityIsChangedFromTheMenu() {
        val main = pickFromMenu("Заречный")
        tab(main, "Главная")
        val screen = TestApp.screen(main)
        assertTrue(screen, screen.contains("пгт. Заречный"))
        assertEquals(2L, profileCityId())
    }

    /** A city whose config has a block opens the side-project screen instead of its modules. */
    @Test
    fun blockedCityShowsTheSideProjectScreen() {
        val side = open(pickFromMenu("Старогорск"), SideProjectActivity::class.java).get()
        AppHost.settle(2000)
        val screen = TestApp.screen(side)
        assertTrue(screen, screen.contains("Старогорск работает в другом приложении"))
        assertTrue(screen, screen.contains("Сменить город"))
    }

    /**
     * The cities screen opened from the menu shows the old list (CitiesFragment, put in its container as
     * CitiesRouter.showCitiesFragment puts a list there); a tap stores the city on the profile and the main screen shows it.
     */
    @Test
    fun cityIsPickedFromTheOldList() {
        TestApp.backend("v1/users/profile/settings", form = "cityId=1")
        TestApp.signIn()
        val main = TestApp.launch()
        tab(main, "Меню")
        assertTrue(TestApp.screen(main), TestApp.click(main, "г. Новоморск"))
        val cities = open(main, CitiesActivity::class.java).get()
        cities.supportFragmentManager.beginTransaction().replace(R.id.container_fragment, CitiesFragment.newInstance()).commitNow()
        AppHost.settle(2000)
        assertTrue(TestApp.screen(cities), TestApp.click(cities, "Заречный"))
        AppHost.settle(2000)
        returnResult(main, cities)
        tab(main, "Главная")
        assertTrue(TestApp.screen(main), TestApp.screen(main).contains("пгт. Заречный"))
        assertEquals(2L, profileCityId())
    }
}
