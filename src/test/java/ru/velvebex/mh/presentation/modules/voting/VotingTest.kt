package ru.velvebex.mh.presentation.modules.voting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost

/**
 * Job 45: from the menu the polls of the user's city are listed, and the status filter narrows them.
 * Job 46: a vote in a poll is counted by the stand-in and the results show it.
 * Job 47: an option suggested for a poll (CreateTicketDialogFragment.newPollOfferInstance) is stored by the stand-in.
 */
class VotingTest : AppTest() {

    private fun openPolls(): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.click(main, "Меню"))
        assertTrue(TestApp.click(main, "Голосования"))
        return TestApp.follow(main)
    }

    private fun openPoll(title: String): Activity {
        val list = openPolls()
        assertTrue(TestApp.tapInList(list, title))
        return TestApp.follow(list)
    }

    @Test
    fun pollsAreListedAndFilteredByStatus() {
        val list = openPolls()
        val all = TestApp.listed(list)
        assertTrue(all, all.contains("Какой фильм показать в летнем кинотеатре?"))
        assertTrue(all, all.contains("Название для нового сквера"))
        assertFalse(all, all.contains("Где поставить новую остановку?")) // another city's poll

        assertTrue(TestApp.click(list, "Статус"))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        TestApp.views(dialog).filterIsInstance<TextView>().first { it.text.toString() == "Завершённые" }.let { item ->
            generateSequence(item as View) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        AppHost.settle(2000)
        val finished = TestApp.listed(list)
        assertTrue(finished, finished.contains("Название для нового сквера"))
        assertFalse(finished, finished.contains("Какой фильм показать в летнем кинотеатре?"))
    }

    @Test
    fun voteIsCountedAndResultsShown() {
        val details = openPoll("Какой фильм")
        assertTrue(TestApp.listed(details).contains("45 голоса"))
        assertTrue(TestApp.tapInList(details, "Приключения"))
        assertTrue(TestApp.tapInList(details, "Проголосовать"))
        AppHost.settle(2000)
        val after = TestApp.listed(details)
        assertTrue(after, after.contains("46 голоса"))
        assertFalse(after, after.contains("Проголосовать"))
    }

    @Test
    fun suggestedOptionIsStored() {
        val details = openPoll("Благоустройство набережной")
        assertTrue(TestApp.tapInList(details, "Предложить свой вариант"))
        val sheet = (details as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        sheet.findViewById<EditText>(R.id.message).setText("Поставить фонтан у пирса")
        sheet.findViewById<View>(R.id.btn_send).performClick()
        AppHost.settle(2000)
        val tickets = TestApp.backend("v2/support/tickets")
        assertTrue(tickets, tickets.contains("Поставить фонтан у пирса"))
    }
}
