package ru.velvebex.mh.presentation.modules.business

import android.app.Activity
import android.view.View
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.FileInputStream
import java.io.IOException
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.business.rent.AddRentAgreementActivity
import ru.velvebex.mh.presentation.modules.business.rent.PdfViewFragment
import ru.velvebex.mh.presentation.modules.claimsmodern.Either

/**
 * My agreements from business services, the rent feed and a refresh from the accounting system; an agreement added
 * (search, select, name, listed); an agreement's details from its deep link (renamed, notifications switched off,
 * its payments opened; a financial report from its deep link and its PDF; a question sent, an empty one refused; the
 * agreement deleted); the agreement search refuses empty fields. Opening the renter's office is in RentersOfficeTest
 * (another user, another process). Name order: the agreements feed goes first, as the first start of the app in this
 * process (a later start here does not get the office's last sync time onto the agreements screen, so its refresh
 * panel stays hidden).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(shadows = [RentTest.PdfiumStandIn::class])
class RentTest : AppTest() {

    /** Scrolls the lists (and the galleries inside them) until a text showing [text] is on the screen; returns it. */
    private fun reveal(activity: Activity, text: String): TextView? {
        fun shown() =
            TestApp.views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.contains(text) }
        shown()?.let { return it }
        val outer = TestApp.views(activity.window.decorView).filterIsInstance<RecyclerView>()
            .maxByOrNull { it.adapter?.itemCount ?: 0 } ?: return null
        for (i in 0 until (outer.adapter?.itemCount ?: 0)) {
            outer.scrollToPosition(i)
            AppHost.settle(200)
            shown()?.let { return it }
            for (inner in TestApp.views(outer).filterIsInstance<RecyclerView>().filter { it !== outer }) {
                for (j in 0 until (inner.adapter?.itemCount ?: 0)) {
                    inner.scrollToPosition(j)
                    AppHost.settle(200)
                    shown()?.let { return it }
                }
            }
        }
        return null
    }

    /** Taps the arrow of the agreement's action titled [title] (its row in the actions gallery). */
    private fun action(activity: Activity, title: String) {
        (reveal(activity, title)!!.parent as View).findViewById<View>(R.id.action).performClick()
        AppHost.settle(1500)
    }

    private fun windowText() =
        TestApp.views(TestApp.windows().last()).filterIsInstance<TextView>().filter { it.isShown }.joinToString("\n") { it.text }

    /**
     * The host has no pdfium, the native PDF library that Android's PdfRenderer runs on: this stand-in opens a PDF
     * file (its pages and their MediaBox sizes read from the file) and renders its pages blank.
     */
    @Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
    class PdfiumStandIn {
        private var pages = emptyList<IntArray>()

        @Implementation
        fun create(input: ParcelFileDescriptor, @ClassName("android.graphics.pdf.LoadParams") params: Any?) {
            val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
            pages = Regex("/Type\\s*/Page\\b(?!s)[^>]*?/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)").findAll(text)
                .map { m -> intArrayOf(m.groupValues[1].toInt(), m.groupValues[2].toInt()) }.toList()
        }

        @Implementation fun getNumPages() = pages.size
        @Implementation fun getPageWidth(page: Int) = pages[page][0]
        @Implementation fun getPageHeight(page: Int) = pages[page][1]
        @Implementation fun retainPage(page: Int) {}
        @Implementation fun releasePage(page: Int) {}
        @Implementation fun ensurePdfDestroyed() {}
        @Implementation
        fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?,
                       @ClassName("android.graphics.pdf.RenderParams") params: Any?, renderFormContent: Boolean) {
            bitmap.eraseColor(Color.WHITE)
        }
    }

    @Test
    fun agreementFeedIsListedAndRefreshed() {
        TestApp.signIn()
        val services = TestApp.fromMenu("Сервисы для бизнеса")
        assertTrue(TestApp.click(services, "Перейти"))
        AppHost.settle(2000)
        val agreements = services
        val screen = TestApp.listed(agreements)
        assertTrue(screen, screen.contains("Мои договоры ("))
        assertTrue(screen, screen.contains("Лента по договорам"))
        assertTrue(screen, screen.contains("Начисление за март"))
        // the agreements' gallery shows the second one when the user swipes to it
        assertTrue(screen, reveal(agreements, "Участок под парковку") != null)
        val before = TestApp.backend("v2/rent/client")
        Thread.sleep(1100)
        assertTrue(reveal(agreements, "Обновить")!!.performClick())
        AppHost.settle(1500)
        assertTrue(TestApp.backend("v2/rent/client") != before)
    }

    @Test
    fun agreementIsAddedAndListed() {
        TestApp.signIn()
        val agreements = TestApp.launch("https://city.example/business/rent")
        AppHost.settle(2000)
        assertTrue(reveal(agreements, "Добавить новый договор") != null)
        assertTrue(TestApp.click(agreements, "Добавить новый договор"))
        val add = TestApp.follow(agreements)
        assertEquals(AddRentAgreementActivity::class.java, add.javaClass)
        val fields = TestApp.views(add.window.decorView).filterIsInstance<EditText>().filter { it.isShown }.toList()
        fields[0].setText("А-2024/301")
        fields[1].setText("79995556677")
        assertTrue(TestApp.click(add, "Искать договор"))
        AppHost.settle(1500)
        // the found agreements are listed; the user taps the row (its touch area) of one of the two
        val row = reveal(add, "120 м²")!!.parent.parent as View
        row.findViewById<View>(R.id.touch_area).performClick()
        AppHost.settle(1000)
        TestApp.views(add.window.decorView).filterIsInstance<EditText>().last { it.isShown }.setText("Мой склад")
        assertTrue(TestApp.click(add, "Добавить договор"))
        AppHost.settle(2000)
        assertTrue(add.isFinishing)
        assertTrue(TestApp.backend("v2/rent/contract/list"), TestApp.backend("v2/rent/contract/list").contains("Мой склад"))
        assertTrue(TestApp.listed(agreements), reveal(agreements, "Мой склад") != null)
    }

    @Test
    fun agreementIsManagedFromItsDeepLink() {
        TestApp.signIn()
        val details = TestApp.launch("https://city.example/business/rent/ag-1")
        AppHost.settle(2000)
        println(TestApp.listed(details))
        TestApp.views(details.window.decorView).filterIsInstance<ImageButton>().first { it.id == R.id.edit && it.isShown }.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        TestApp.views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("Магазин у моря")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle(1500)
        assertTrue(TestApp.backend("v2/rent/contract/ag-1"), TestApp.backend("v2/rent/contract/ag-1").contains("Магазин у моря"))
        action(details, "Выключить уведомления")
        assertTrue(TestApp.backend("v2/rent/contract/ag-1"), TestApp.backend("v2/rent/contract/ag-1").contains("\"notifications\":false"))
        action(details, "История платежей")
        val payments = TestApp.screen(details)
        assertTrue(payments, payments.contains("Оплата по платёжному поручению № 55"))
    }

    @Test
    fun agreementSearchAsksForTheEmptyFields() {
        TestApp.signIn()
        val agreements = TestApp.launch("https://city.example/business/rent")
        AppHost.settle(2000)
        assertTrue(reveal(agreements, "Добавить новый договор") != null)
        assertTrue(TestApp.click(agreements, "Добавить новый договор"))
        val add = TestApp.follow(agreements)
        assertTrue(TestApp.click(add, "Искать договор"))
        AppHost.settle(1000)
        val screen = TestApp.screen(add)
        assertTrue(screen, screen.contains("Обязательно для заполнения"))
        assertTrue(screen, !screen.contains("Найдены"))
    }

    /** The financial report from its deep link; its detailed report opens as a PDF downloaded from the rent portal. */
    @Test
    fun agreementFinReportOpensItsPdf() {
        TestApp.signIn()
        val report = TestApp.launch("https://city.example/business/rent/ag-1/fin-report/fr-1")
        AppHost.settle(2000)
        val screen = TestApp.listed(report)
        assertTrue(screen, screen.contains("Отчёт за февраль 2025") && screen.contains("12 840 ₽"))
        assertTrue(reveal(report, "Смотреть") != null)
        assertTrue(TestApp.click(report, "Смотреть"))
        AppHost.settle(3000)
        val pdf = (report as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PdfViewFragment>().single()
        val file = (pdf.viewModel.downloadFile.value as Either.Right).value.file
        assertEquals("fin-report-download.pdf", file.name)
        assertTrue(file.readText().startsWith("%PDF-"))
        val shown = TestApp.screen(report)
        assertTrue(shown, shown.contains("Детальный отчёт") && shown.contains("1 of 1"))
    }

    /** A question about the agreement (an empty one is refused) reaches support; the agreement is deleted. */
    @Test
    fun agreementQuestionIsSentAndAgreementDeleted() {
        TestApp.signIn()
        val details = TestApp.launch("https://city.example/business/rent/ag-1")
        AppHost.settle(2000)
        action(details, "Сообщить об изменениях")
        val send = TestApp.views(TestApp.windows().last()).filterIsInstance<Button>().first { it.text == "Отправить" }
        send.performClick()
        AppHost.settle(500)
        assertTrue(windowText(), windowText().contains("Введите сообщение"))
        TestApp.views(TestApp.windows().last()).filterIsInstance<EditText>().first { it.isShown }.setText("Сменился телефон арендатора")
        send.performClick()
        AppHost.settle(2000)
        assertTrue(windowText(), windowText().contains("Ваше обращение отправлено для рассмотрения"))
        val tickets = TestApp.backend("v2/support/tickets")
        assertTrue(tickets, tickets.contains("Вопрос по договору А-2023/117") && tickets.contains("Сменился телефон арендатора"))
        TestApp.views(TestApp.windows().last()).filterIsInstance<TextView>().first { it.text == "Закрыть сообщение" }.performClick()
        action(details, "Удалить договор")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle(2000)
        val screen = TestApp.screen(details)
        assertTrue(screen, screen.contains("Мои договоры (2)") && !screen.contains("Магазин у моря"))
        assertTrue(!TestApp.backend("v2/rent/contract/list").contains("ag-1"))
    }
}
