/*
 * Drives the city-program screens under Robolectric. Each test signs in, opens a screen from a
 * deep link or the menu, waits with AppHost.settle, then acts on views and dialog fragments.
 * Results are checked in two ways: on the screen's shown or listed text, and on what
 * TestApp.backend returns for the matching path after the action. The two private helpers serve
 * several tests: one gets the placed overlays of the single map view, the other gets a dialog
 * fragment's view by its tag. The rating and question tests first check that an incomplete form is
 * refused, then send a complete one.
 */
package ru.velvebex.mh.presentation.modules.cityprogram

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.support.view.PhoneEditView

/**
 * City programs with their statistics, from their deep link; a program from its deep link (rated, not without a
 * comment, the rating listed; a question asked, not without a phone or e-mail); all programs on the map, from the
 * list's link; and road works on the map from the menu.
 */
class CityProgramsTest : AppTest() {

    /**
     * single() throws unless exactly one MapView is on the screen; only the overlays that
     * TestApp.placed returns are counted, and they are printed to the test output.
     */
    private fun mapObjects(activity: Activity): List<Overlay> =
        TestApp.placed(TestApp.views(activity.window.decorView).filterIsInstance<MapView>().single().overlays).also { println(it) }

    /**
     * The casts and requireView throw if no fragment has this tag or its view is not created yet,
     * so call this only after the tap that opens the dialog.
     */
    private fun dialog(activity: Activity, tag: String): View =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    @Test
    fun programsAreListedWithStatistics() {
        TestApp.signIn()
        val screen = TestApp.listed(TestApp.launch("https://city.example/programs").also { AppHost.settle(2000) })
        assertTrue(screen, screen.contains("Все городские проекты"))
        assertTrue(screen, screen.contains("Найдено программ: 3"))
        assertTrue(screen, screen.contains("Комфортная городская среда: набережная"))
        assertTrue(screen, screen.contains("Ремонт дорог 2025"))
    }

    @Test
    fun programIsRatedAndTheRatingListed() {
        TestApp.signIn()
        val activity = TestApp.launch("https://city.example/programs/p/program-601")
        AppHost.settle(2000)
        assertTrue(TestApp.screen(activity), TestApp.click(activity, "Оценить"))
        val rating = dialog(activity, "rating")
        rating.findViewById<RatingBar>(R.id.rating).rating = 4f
        // a rating without a comment is not sent
        assertFalse(rating.findViewById<Button>(R.id.action_button).isEnabled)
        rating.findViewById<EditText>(R.id.comment).setText("Хорошая набережная")
        rating.findViewById<Button>(R.id.action_button).performClick()
        AppHost.settle(2000)
        // The comment text appearing under the program's assessments path shows that the rating
        // reached the backend.
        assertTrue(TestApp.backend("v2/city-program/601/assessments"), TestApp.backend("v2/city-program/601/assessments").contains("Хорошая набережная"))
        assertTrue(TestApp.tapInList(activity, "Оценки"))
        val screen = TestApp.listed(activity)
        assertTrue(screen, screen.contains("Хорошая набережная"))
    }

    @Test
    fun questionAboutAProgramIsSent() {
        TestApp.signIn()
        val activity = TestApp.launch("https://city.example/programs/p/program-602")
        AppHost.settle(2000)
        assertTrue(TestApp.screen(activity), TestApp.tapInList(activity, "Задать вопрос"))
        val question = dialog(activity, "question")
        question.findViewById<EditText>(R.id.message).setText("Когда начнутся работы?")
        // Both contact fields are cleared, so the form lacks a phone and an e-mail whatever the
        // screen filled in beforehand.
        question.findViewById<PhoneEditView>(R.id.input_phone).editView.setText("")
        question.findViewById<EditText>(R.id.input_email).setText("")
        // neither a phone nor an e-mail: nothing is sent
        question.findViewById<Button>(R.id.btn_send).performClick()
        AppHost.settle(500)
        // The same dialog stays open after the refusal, so its fields are reused for the retry
        // below.
        assertEquals("Укажите ваш номер телефона или e-mail", question.findViewById<TextView>(R.id.txt_error).text.toString())
        question.findViewById<EditText>(R.id.input_email).setText("ivan@example.org")
        question.findViewById<Button>(R.id.btn_send).performClick()
        // settleUntil polls until the success message is shown instead of waiting a fixed time.
        assertTrue(TestApp.settleUntil { question.findViewById<View>(R.id.success_message).isShown })
        // A questionCount of 1 means only the second send was counted.
        assertTrue(TestApp.backend("v2/city-program/602"), TestApp.backend("v2/city-program/602").contains("\"questionCount\":1"))
    }

    @Test
    fun allProgramsAreShownOnTheMap() {
        TestApp.signIn()
        val list = TestApp.launch("https://city.example/programs").also { AppHost.settle(2000) }
        assertTrue(TestApp.screen(list), TestApp.tapInList(list, "На карте"))
        val map = TestApp.follow(list)
        // Both the MapView and its objects may appear later, so this waits until at least three
        // are placed; the exact count is checked next.
        assertTrue(TestApp.settleUntil {
            TestApp.views(map.window.decorView).filterIsInstance<MapView>().singleOrNull()?.let { TestApp.placed(it.overlays).size >= 3 } == true
        })
        assertEquals(3, mapObjects(map).size)
    }

    @Test
    fun roadWorksAreShownOnTheMap() {
        TestApp.signIn()
        val roads = TestApp.fromMenu("Дороги")
        assertEquals(2, mapObjects(roads).size)
    }
}
