package ru.velvebex.mh.presentation.modules.voting

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import java.net.URL

/**
 * Job 45: from the menu the polls of the user's city are listed, and the status filter narrows them.
 * Job 46: a vote in a poll is counted by the stand-in and the results show it.
 * Job 47: an option suggested for a poll (CreateTicketDialogFragment.newPollOfferInstance) is stored by the stand-in.
 */
class VotingTest : AppTest() {

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun list(root: View) = views(root).filterIsInstance<RecyclerView>().filter { it.isShown }
        .maxByOrNull { it.adapter?.itemCount ?: 0 }

    /** Scrolls the screen's longest list item by item and gathers what each step shows. */
    private fun seen(activity: Activity): String {
        val seen = LinkedHashSet(AppHost.screenText(activity))
        val list = list(activity.window.decorView)
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            list!!.scrollToPosition(i)
            AppHost.settle(200)
            seen += AppHost.screenText(activity)
        }
        list?.scrollToPosition(0)
        AppHost.settle(200)
        return seen.joinToString("\n").also { println("--- ${activity.javaClass.simpleName}\n$it") }
    }

    /** Scrolls the screen's longest list until [text] shows, then taps it. */
    private fun tap(activity: Activity, text: String): Boolean {
        val list = list(activity.window.decorView)
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            if (TestApp.click(activity, text)) return true
            list!!.scrollToPosition(i)
            AppHost.settle(200)
        }
        return TestApp.click(activity, text)
    }

    private fun openPolls(): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.click(main, "Меню"))
        assertTrue(TestApp.click(main, "Голосования"))
        return TestApp.follow(main)
    }

    private fun openPoll(title: String): Activity {
        val list = openPolls()
        assertTrue(tap(list, title))
        return TestApp.follow(list)
    }

    @Test
    fun pollsAreListedAndFilteredByStatus() {
        val list = openPolls()
        val all = seen(list)
        assertTrue(all, all.contains("Какой фильм показать в летнем кинотеатре?"))
        assertTrue(all, all.contains("Название для нового сквера"))
        assertFalse(all, all.contains("Где поставить новую остановку?")) // another city's poll

        assertTrue(TestApp.click(list, "Статус"))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        views(dialog).filterIsInstance<TextView>().first { it.text.toString() == "Завершённые" }.let { item ->
            generateSequence(item as View) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        AppHost.settle(2000)
        val finished = seen(list)
        assertTrue(finished, finished.contains("Название для нового сквера"))
        assertFalse(finished, finished.contains("Какой фильм показать в летнем кинотеатре?"))
    }

    @Test
    fun voteIsCountedAndResultsShown() {
        val details = openPoll("Какой фильм")
        assertTrue(seen(details).contains("45 голоса"))
        assertTrue(tap(details, "Приключения"))
        assertTrue(tap(details, "Проголосовать"))
        AppHost.settle(2000)
        val after = seen(details)
        assertTrue(after, after.contains("46 голоса"))
        assertFalse(after, after.contains("Проголосовать"))
    }

    @Test
    fun suggestedOptionIsStored() {
        val details = openPoll("Благоустройство набережной")
        assertTrue(tap(details, "Предложить свой вариант"))
        val sheet = (details as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        sheet.findViewById<EditText>(R.id.message).setText("Поставить фонтан у пирса")
        sheet.findViewById<View>(R.id.btn_send).performClick()
        AppHost.settle(2000)
        val tickets = URL(System.getProperty("mh.backend") + "/api.homeservice.example/v2/support/tickets")
            .openConnection().apply { setRequestProperty("Authorization", "Bearer ${TestApp.SEED_TOKEN}") }
            .getInputStream().reader().readText()
        assertTrue(tickets, tickets.contains("Поставить фонтан у пирса"))
    }
}
