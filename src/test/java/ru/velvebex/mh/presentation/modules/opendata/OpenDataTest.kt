package ru.velvebex.mh.presentation.modules.opendata

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.velvebex.mh.AppTest
import ru.velvebex.mh.R
import ru.velvebex.mh.TestApp
import ru.velvebex.mh.host.AppHost

/**
 * Job 64: the reference book from the menu lists the open-data categories and the digital-twin section.
 * Job 65: a category's objects, an object's details, and a rating posted there listed afterwards.
 * Job 66: the digital twin: a category, its page of passports narrowed by the page's district filter, a passport.
 */
class OpenDataTest : AppTest() {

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
        // A Compose list shows only what fits too: scroll it down step by step.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        fun lazyLists() = views(activity.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
            .filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        for (k in lazyLists().indices) {
            for (i in 0 until 12) {
                val node = lazyLists().getOrNull(k) ?: break
                // past the list's end the action refuses the index
                if (runCatching { node.config[SemanticsActions.ScrollToIndex].action?.invoke(i) }.isFailure) break
                AppHost.settle(300)
                seen += AppHost.screenText(activity)
            }
            lazyLists().getOrNull(k)?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(0)
        }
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

    /** Taps the Compose node whose text is exactly [text] (the nearest clickable node holding it). */
    private fun tapNode(activity: Activity, text: String): Boolean {
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val node = views(activity.window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: return false
        val action = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
        action?.action?.invoke() ?: return false
        AppHost.settle()
        return true
    }

    /** The window of the dialog fragment shown now, wherever in the fragment tree it was added. */
    private fun sheet(activity: Activity): View {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as FragmentActivity).supportFragmentManager).filterIsInstance<DialogFragment>()
            .single { it.dialog?.isShowing == true }.dialog!!.window!!.decorView
    }

    private fun openReferenceBook(): Activity {
        TestApp.signIn()
        val main = TestApp.launch()
        assertTrue(TestApp.click(main, "Меню"))
        assertTrue(TestApp.click(main, "Справочник"))
        return TestApp.follow(main)
    }

    @Test
    fun referenceBookShowsCategoriesAndDigitalTwin() {
        val screen = seen(openReferenceBook())
        for (text in listOf("Школы", "Поликлиники", "Образование")) assertTrue(screen, screen.contains(text))
    }

    @Test
    fun objectRatingIsPostedAndListed() {
        val book = openReferenceBook()
        assertTrue(tap(book, "Поликлиники"))
        val objects = TestApp.follow(book)
        println(seen(objects))
        assertTrue(tap(objects, "Поликлиника № 1"))
        val details = TestApp.follow(objects)
        assertTrue(seen(details).contains("Нет оценок"))
        assertTrue(TestApp.click(details, "Оценить"))
        val sheet = sheet(details)
        sheet.findViewById<RatingBar>(R.id.rating).rating = 4f
        sheet.findViewById<EditText>(R.id.comment).setText("Быстро приняли без записи")
        sheet.findViewById<View>(R.id.action_button).performClick()
        AppHost.settle(2000)
        assertTrue(TestApp.click(details, "Отзывы"))
        val reviews = seen(details)
        assertTrue(reviews, reviews.contains("Быстро приняли без записи"))
    }

    @Test
    fun digitalTwinPageIsFilteredAndPassportShown() {
        val book = openReferenceBook()
        assertTrue(tap(book, "Образование"))
        val category = TestApp.follow(book)
        assertTrue(tapNode(category, "Школы"))
        val page = TestApp.follow(category)
        // The page asks for its passports when the list's end comes into view.
        var all = seen(page)
        repeat(3) { if (!all.contains("Гимназия № 2")) all = seen(page) }
        for (text in listOf("Школа № 5", "Школа № 12", "Гимназия № 2")) assertTrue(all, all.contains(text))
        // the district chip picks its first district, "Центральный"
        assertTrue(tapNode(page, "Район"))
        AppHost.settle(2000)
        val found = seen(page)
        assertTrue(found, found.contains("Школа № 5"))
        assertFalse(found, found.contains("Гимназия № 2"))
        assertTrue(tapNode(page, "Школа № 5"))
        val passport = seen(TestApp.follow(page))
        assertTrue(passport, passport.contains("Средняя общеобразовательная школа, 850 учеников."))
        assertTrue(passport, passport.contains("Зайцева М. В."))
    }
}
