package ru.velvebex.mh.presentation.modules.business

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.shadows.ShadowDialog
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.presentation.modules.business.rent.AddRentAgreementActivity

/**
 * Jobs 61 (my agreements from business services, the rent feed, a refresh from the accounting system), 62 (an
 * agreement added: search, select, name, listed) and 63 (an agreement's details from its deep link: renamed,
 * notifications switched off, its payments opened); the agreement search refuses empty fields. Job 60 is in RentersOfficeTest (another user, another process).
 * Name order: job 61 goes first, as the first start of the app in this process (a later start here does not get
 * the office's last sync time onto the agreements screen, so its refresh panel stays hidden).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class RentTest : AppTest() {

    private fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)!!) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it), type) } else emptyList())

    /** Scrolls the lists (and the galleries inside them) until a text showing [text] is on the screen; returns it. */
    private fun reveal(activity: Activity, text: String): TextView? {
        fun shown() = views(activity.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.text.contains(text) }
        shown()?.let { return it }
        val outer = views(activity.window.decorView, RecyclerView::class.java).maxByOrNull { it.adapter?.itemCount ?: 0 }
            ?: return null
        for (i in 0 until (outer.adapter?.itemCount ?: 0)) {
            outer.scrollToPosition(i)
            AppHost.settle(200)
            shown()?.let { return it }
            for (inner in views(outer, RecyclerView::class.java).filter { it !== outer }) {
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

    @Test
    fun agreementFeedIsListedAndRefreshed() {
        TestApp.signIn()
        val main = TestApp.launch()
        AppHost.settle(3000)
        val nav = main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        nav.setCurrentItem(nav.itemsCount - 1)
        AppHost.settle(1000)
        assertTrue(TestApp.click(main, "Сервисы для бизнеса"))
        val services = TestApp.follow(main)
        AppHost.settle(2000)
        assertTrue(TestApp.click(services, "Перейти"))
        AppHost.settle(2000)
        val agreements = services
        val screen = TestApp.listed(agreements)
        assertTrue(screen, screen.contains("Мои договоры ("))
        assertTrue(screen, screen.contains("Участок под парковку"))
        assertTrue(screen, screen.contains("Лента по договорам"))
        assertTrue(screen, screen.contains("Начисление за март"))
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
        val fields = views(add.window.decorView, EditText::class.java).filter { it.isShown }
        fields[0].setText("А-2024/301")
        fields[1].setText("79995556677")
        assertTrue(TestApp.click(add, "Искать договор"))
        AppHost.settle(1500)
        // the found agreements are listed; the user taps the row (its touch area) of one of the two
        val row = reveal(add, "120 м²")!!.parent.parent as View
        row.findViewById<View>(R.id.touch_area).performClick()
        AppHost.settle(1000)
        views(add.window.decorView, EditText::class.java).last { it.isShown }.setText("Мой склад")
        assertTrue(TestApp.click(add, "Добавить договор"))
        AppHost.settle(2000)
        assertTrue(add.isFinishing)
        assertTrue(TestApp.backend("v2/rent/contract/list"), TestApp.backend("v2/rent/contract/list").contains("Мой склад"))
        val screen = TestApp.listed(agreements)
        assertTrue(screen, screen.contains("Мой склад"))
    }

    @Test
    fun agreementIsManagedFromItsDeepLink() {
        TestApp.signIn()
        val details = TestApp.launch("https://city.example/business/rent/ag-1")
        AppHost.settle(2000)
        println(TestApp.listed(details))
        views(details.window.decorView, ImageButton::class.java).first { it.id == R.id.edit && it.isShown }.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView, EditText::class.java).single().setText("Магазин у моря")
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
}
