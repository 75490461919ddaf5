package ru.velvebex.mh.presentation.modules.voting

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListInteractorContract
import ru.velvebex.mh.presentation.modules.voting.list.contract.VotingListVmContract
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm
import java.io.IOException

/**
 * From the menu the polls of the user's city are listed, and the status filter narrows them.
 * A vote in a poll is counted by the stand-in and the results show it; a poll that asks for a confirmed phone
 * takes the vote of a user whose phone is confirmed.
 * An option suggested for a poll (CreateTicketDialogFragment.newPollOfferInstance) is stored by the stand-in; a
 * second one is refused with the stand-in's message.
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

    /** What the polls list shows, scrolled through half a list at a time as a user does (a poll's card is taller than the list). */
    private fun read(activity: Activity) =
        TestApp.swiped(activity, TestApp.views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_data && it.isShown })

    @Test
    fun pollsAreListedAndFilteredByStatus() {
        val list = openPolls()
        val all = read(list)
        assertTrue(all, all.contains("Какой фильм показать в летнем кинотеатре?"))
        assertTrue(all, all.contains("Название для нового сквера"))
        assertFalse(all, all.contains("Где поставить новую остановку?")) // another city's poll

        assertTrue(TestApp.click(list, "Статус"))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        TestApp.views(dialog).filterIsInstance<TextView>().first { it.text.toString() == "Завершённые" }.let { item ->
            generateSequence(item as View) { it.parent as? View }.first { it.isClickable }.performClick()
        }
        AppHost.settle(2000)
        val finished = read(list)
        assertTrue(finished, finished.contains("Название для нового сквера"))
        assertFalse(finished, finished.contains("Какой фильм показать в летнем кинотеатре?"))
    }

    /** Polls that failed to load (the stand-in out of reach) load once it is back and the screen is rebuilt, as on a turn of the device. */
    @Test
    fun pollsThatFailedLoadWhenScreenIsRebuilt() {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.click(main, "Меню"))
        val backend = System.getProperty("mh.backend")
        System.setProperty("mh.backend", "http://127.0.0.1:1")
        val list = try {
            assertTrue(TestApp.click(main, "Голосования"))
            TestApp.follow(main)
        } finally {
            System.setProperty("mh.backend", backend)
        }
        val rebuilt = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(list), "controller").recreate().get()
        AppHost.settle(2000)
        val polls = read(rebuilt)
        assertTrue(polls, polls.contains("Какой фильм показать в летнем кинотеатре?"))
    }

    /** Stands in for the interactor where a case hands the view model its replies itself. */
    private val idleInteractor = object : MxtInteractor {
        override fun subscribeOnDispatcher() {}
        override fun unsubscribeDispatcher() {}
    }

    /** Polls that failed to load stay failed when the filters load after them, so a rebuilt screen asks for them again. */
    @Test
    fun pollsThatFailedStayFailedWhenFiltersLoadAfterThem() {
        val dispatcher = ActionDispatcher()
        val vm = VotingListVm(dispatcher, idleInteractor, null)
        dispatcher.dispatch(VotingListInteractorContract.TypeInteractorBackAction.ObtainedDataAction(emptyList(), IOException("unreachable")))
        dispatcher.dispatch(VotingListInteractorContract.TypeInteractorBackAction.ObtainedVotingFiltersAction(emptyList(), emptyList(), null))
        assertEquals(ViewState.ERROR, vm.getViewData().viewState)
    }

    /** A status picked on a list opened with a status filter stays picked when the filters load again (as on Retry). */
    @Test
    fun pickedStatusStaysWhenFiltersLoadAgain() {
        val dispatcher = ActionDispatcher()
        val vm = VotingListVm(dispatcher, idleInteractor, 1L)
        val statuses = listOf(VotingFilter(1L, "Активные"), VotingFilter(2L, "Завершённые"))
        dispatcher.dispatch(VotingListInteractorContract.TypeInteractorBackAction.ObtainedVotingFiltersAction(statuses, emptyList(), null))
        assertEquals(statuses[0], vm.getViewData().selectedStatusFilter)
        dispatcher.dispatch(VotingListVmContract.TypeUserAction.SelectFilterStatusAction(statuses[1]))
        dispatcher.dispatch(VotingListInteractorContract.TypeInteractorBackAction.ObtainedVotingFiltersAction(statuses, emptyList(), null))
        assertEquals(statuses[1], vm.getViewData().selectedStatusFilter)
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

    /** Poll 701 asks for a confirmed phone, which the seed user has: the vote goes through; a second option is refused. */
    @Test
    fun phonePollTakesMyVoteAndOneOption() {
        val details = openPoll("Благоустройство набережной")
        assertTrue(TestApp.tapInList(details, "Освещение"))
        assertTrue(TestApp.tapInList(details, "Плитка"))
        assertTrue(TestApp.tapInList(details, "Проголосовать"))
        AppHost.settle(2000)
        val poll = TestApp.backend("v2/voting/city/1/voting/v2/701")
        assertTrue(poll, poll.contains("\"isVoting\":true"))
        fun offer(text: String): View {
            assertTrue(TestApp.tapInList(details, "Предложить свой вариант"))
            val sheet = (details as FragmentActivity).supportFragmentManager.fragments
                .filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView
            sheet.findViewById<EditText>(R.id.message).setText(text)
            sheet.findViewById<View>(R.id.btn_send).performClick()
            AppHost.settle(2000)
            return sheet
        }
        offer("Поставить фонтан у пирса")
        val tickets = TestApp.backend("v2/support/tickets")
        assertTrue(tickets, tickets.contains("Поставить фонтан у пирса"))
        val refused = offer("И ещё скамейки").findViewById<TextView>(R.id.txt_error).text.toString()
        assertTrue(refused, refused.contains("Вы уже отправили предложение"))
    }
}
