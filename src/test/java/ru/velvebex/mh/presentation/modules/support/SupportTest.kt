package ru.velvebex.mh.presentation.modules.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.TestApp

/** Jobs 69, 70 and 71: my support tickets, writing to support, opening a ticket and replying. */
class SupportTest : AppTest() {
    /** The views of every window shown (the Activity's, its dialogs' and its bottom sheets'). */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val g = Class.forName("android.view.WindowManagerGlobal")
        val f = g.getDeclaredField("mViews").apply { isAccessible = true }
        return (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).toList().filter { it.isShown }
    }

    private fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    private fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }

    /** What every shown window shows. */
    private fun screen(): String = roots().flatMap { r ->
        views(r).filter { it.isShown }.flatMap { v ->
            (if (v is TextView && !v.text.isNullOrBlank()) sequenceOf(v.text.toString()) else emptySequence()) +
                ((v as? ViewRootForTest)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                    .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.asSequence() })
        }.toList()
    }.joinToString("\n")

    /** Taps what shows [text] in the topmost window that shows it. */
    private fun tap(text: String): Boolean {
        pass(300)
        for (root in roots().reversed()) {
            val shown = views(root).filter { it.isShown }.toList()
            val view = shown.firstOrNull { (it as? TextView)?.text?.toString() == text }
            val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            if (target != null) {
                target.performClick()
            } else {
                val node = shown.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: continue
                val action = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } ?: continue
                action.action?.invoke()
            }
            pass(1500)
            return true
        }
        return false
    }

    private fun <T : View> top(type: Class<T>): T = roots().reversed().flatMap { views(it).filter { v -> v.isShown }.toList() }
        .filterIsInstance(type).first()

    /** Lets time pass for the app: its network calls and its animation frames. */
    private fun pass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            roots().forEach { r -> views(r).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() } }
            Thread.sleep(50)
        }
    }

    private fun openSupport() = TestApp.launch().also {
        assertTrue(TestApp.click(it, "Меню"))
        assertTrue(TestApp.click(it, "Поддержка"))
        pass(1500)
    }

    /** Job 69: Меню → Поддержка lists my tickets with their state, newest first. */
    @Test
    fun supportListsMyTickets() {
        TestApp.signIn()
        val main = openSupport()
        val s = screen()
        assertTrue(s, s.contains("Обращение №5801\nРабота приложения\nЕсть ответ"))
        scrollToEnd(main)
        assertTrue(screen(), screen().contains("Обращение №5802\nДругое\nЗакрыто"))
    }

    /** Job 70: a topic, a text and a file; an empty text is refused; the sent ticket is listed with its file. */
    @Test
    fun writeToSupportWithAFile() {
        TestApp.signIn()
        val main = openSupport()
        assertTrue(screen(), tap("Написать в поддержку"))
        assertTrue(screen(), tap("Написать в поддержку"))
        assertTrue(tap("Отправить"))
        assertTrue(screen(), screen().contains("Введите сообщение"))
        top(Spinner::class.java).setSelection(1)
        top(EditText::class.java).setText("Не вижу свой дом в списке.")
        assertTrue(tap("Добавить"))
        assertTrue(screen(), tap("Файл"))
        val file = File(main.filesDir, "akt.pdf").apply { writeText("%PDF-1.4 akt") }
        val picker = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        pass(2500)
        assertTrue(screen(), screen().contains("akt.pdf"))
        assertTrue(tap("Отправить"))
        pass(1500)
        assertTrue(screen(), screen().contains("Ваше обращение отправлено для рассмотрения"))
        assertTrue(tap("Закрыть сообщение"))
        val s = screen()
        assertTrue(s, s.contains("3 обращения") && s.contains("Мой дом не найден"))
        val tickets = URL(System.getProperty("mh.backend") + "/api.homeservice.example/v2/support/tickets")
            .openConnection().apply { setRequestProperty("Authorization", "Bearer ${TestApp.SEED_TOKEN}") }
            .getInputStream().reader().readText()
        assertTrue(tickets, tickets.contains("Не вижу свой дом в списке.") && tickets.contains("akt.pdf"))
    }

    /** Scrolls [activity]'s list to its end, where the ticket's reply button is. */
    private fun scrollToEnd(activity: Activity) {
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>()
            .first { l -> views(l).any { (it as? TextView)?.text?.startsWith("Обращение №") == true } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        pass(500)
    }

    /**
     * Job 71: a ticket opens with its messages; the reply is sent and shown there. The deep links /support and /support/<id>
     * open the list and the ticket; a closed ticket offers no reply.
     */
    @Test
    fun openATicketAndReply() {
        TestApp.signIn()
        val main = openSupport()
        assertTrue(TestApp.click(main, "Обращение №5801"))
        val details = TestApp.follow(main)
        pass(2000)
        assertTrue(screen(), screen().contains("Здравствуйте! Проверьте, включены ли уведомления"))
        scrollToEnd(details)
        assertTrue(screen(), tap("Ответить"))
        assertTrue(screen(), screen().contains("Новое сообщение"))
        top(EditText::class.java).setText("Уведомления включены, телефон Pixel 7.")
        assertTrue(tap("Отправить"))
        pass(2000)
        assertTrue(screen(), screen().contains("Сообщение отправлено"))
        assertTrue(tap("Закрыть сообщение"))
        scrollToEnd(details)
        assertTrue(screen(), screen().contains("Уведомления включены, телефон Pixel 7."))

        val list = TestApp.launch("https://city.example/support")
        assertEquals(TicketListActivity::class.java, list.javaClass)
        pass(1500)
        assertTrue(screen(), screen().contains("Обращение №5801"))
        val closed = TestApp.launch("https://city.example/support/802")
        assertEquals(TicketDetailsActivity::class.java, closed.javaClass)
        pass(2000)
        scrollToEnd(closed)
        val shown = TestApp.screen(closed)
        assertTrue(shown, shown.contains("Обращение закрыто."))
        assertFalse(shown, shown.contains("Ответить"))
    }
}
