package ru.velvebex.mh.presentation.modules.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp

/** My support tickets, writing to support, opening a ticket and replying. */
class SupportTest : AppTest() {

    private fun <T : View> top(type: Class<T>): T =
        TestApp.windows().reversed().flatMap { TestApp.views(it).filter { v -> v.isShown }.toList() }.filterIsInstance(type).first()

    private fun openSupport() = TestApp.launch().also {
        assertTrue(TestApp.click(it, "Меню"))
        assertTrue(TestApp.click(it, "Поддержка"))
        TestApp.pass(1500)
    }

    /** Меню → Поддержка lists my tickets with their state, newest first. */
    @Test
    fun supportListsMyTickets() {
        TestApp.signIn()
        val main = openSupport()
        val s = scrollTo(main, "Обращение №5801\nРабота приложения\nЕсть ответ") // a ticket sent by another test may come first
        assertTrue(s, s.contains("Обращение №5801\nРабота приложения\nЕсть ответ"))
        scrollToEnd(main)
        assertTrue(TestApp.screen(), TestApp.screen().contains("Обращение №5802\nДругое\nЗакрыто"))
    }

    /** A topic, a text and a file; an empty text is refused; the sent ticket is listed with its file. */
    @Test
    fun writeToSupportWithAFile() {
        TestApp.signIn()
        val main = openSupport()
        assertTrue(TestApp.screen(), TestApp.tap("Написать в поддержку"))
        assertTrue(TestApp.screen(), TestApp.tap("Написать в поддержку"))
        assertTrue(TestApp.tap("Отправить"))
        assertTrue(TestApp.screen(), TestApp.screen().contains("Введите сообщение"))
        top(Spinner::class.java).setSelection(1)
        top(EditText::class.java).setText("Не вижу свой дом в списке.")
        assertTrue(TestApp.tap("Добавить"))
        assertTrue(TestApp.screen(), TestApp.tap("Файл"))
        val file = File(main.filesDir, "akt.pdf").apply { writeText("%PDF-1.4 akt") }
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        TestApp.pass(2500)
        assertTrue(TestApp.screen(), TestApp.screen().contains("akt.pdf"))
        assertTrue(TestApp.tap("Отправить"))
        TestApp.pass(1500)
        assertTrue(TestApp.screen(), TestApp.screen().contains("Ваше обращение отправлено для рассмотрения"))
        assertTrue(TestApp.tap("Закрыть сообщение"))
        val s = TestApp.screen()
        assertTrue(s, s.contains("3 обращения") && s.contains("Мой дом не найден"))
        val tickets = TestApp.backend("v2/support/tickets")
        assertTrue(tickets, tickets.contains("Не вижу свой дом в списке.") && tickets.contains("akt.pdf"))
    }

    /** Scrolls the tickets item by item until the screen shows [text], as a user does; returns what it shows then. */
    private fun scrollTo(activity: Activity, text: String): String {
        val list = TestApp.views(activity.window.decorView).filterIsInstance<RecyclerView>()
            .first { l -> TestApp.views(l).any { (it as? TextView)?.text?.startsWith("Обращение №") == true } }
        for (i in 0 until list.adapter!!.itemCount) {
            if (TestApp.screen().contains(text)) break
            list.scrollToPosition(i)
            TestApp.pass(300)
        }
        return TestApp.screen()
    }

    /** Scrolls [activity]'s list to its end, where the ticket's reply button is. */
    private fun scrollToEnd(activity: Activity) {
        val list = TestApp.views(activity.window.decorView).filterIsInstance<RecyclerView>()
            .first { l -> TestApp.views(l).any { (it as? TextView)?.text?.startsWith("Обращение №") == true } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        TestApp.pass(500)
    }

    /**
     * A ticket opens with its messages; the reply is sent and shown there. The deep links /support and /support/<id>
     * open the list and the ticket; a closed ticket offers no reply.
     */
    @Test
    fun openATicketAndReply() {
        TestApp.signIn()
        val main = openSupport()
        assertTrue(TestApp.click(main, "Обращение №5801"))
        val details = TestApp.follow(main)
        TestApp.pass(2000)
        assertTrue(TestApp.screen(), TestApp.screen().contains("Здравствуйте! Проверьте, включены ли уведомления"))
        scrollToEnd(details)
        assertTrue(TestApp.screen(), TestApp.tap("Ответить"))
        assertTrue(TestApp.screen(), TestApp.screen().contains("Новое сообщение"))
        top(EditText::class.java).setText("Уведомления включены, телефон Pixel 7.")
        assertTrue(TestApp.tap("Отправить"))
        TestApp.pass(2000)
        assertTrue(TestApp.screen(), TestApp.screen().contains("Сообщение отправлено"))
        assertTrue(TestApp.tap("Закрыть сообщение"))
        scrollToEnd(details)
        assertTrue(TestApp.screen(), TestApp.screen().contains("Уведомления включены, телефон Pixel 7."))

        val list = TestApp.launch("https://city.example/support")
        assertEquals(TicketListActivity::class.java, list.javaClass)
        TestApp.pass(1500)
        assertTrue(TestApp.screen(), TestApp.screen().contains("Обращение №5801"))
        val closed = TestApp.launch("https://city.example/support/802")
        assertEquals(TicketDetailsActivity::class.java, closed.javaClass)
        TestApp.pass(2000)
        scrollToEnd(closed)
        val shown = TestApp.screen(closed)
        assertTrue(shown, shown.contains("Обращение закрыто."))
        assertFalse(shown, shown.contains("Ответить"))
    }
}
