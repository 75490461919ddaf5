package ru.velvebex.mh

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.os.Looper
import android.view.Choreographer
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Overlay
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import ru.velvebex.mh.host.AppHost
import ru.velvebex.mh.stub.BackendStub

/**
 * What the tests share: the backend stand-in (started once, the app pointed at it through `mh.backend`), a signed-in
 * user the stand-in knows, and the app's start through its launcher as the host does it.
 */
object TestApp {
    const val SEED_TOKEN = "seed-token-ivan-petrov"

    /** Stores the stand-in's token for its seed user where the app keeps its token, as after a sign-in. */
    fun signIn() {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("pref_mh", Context.MODE_PRIVATE).edit().putString("token", SEED_TOKEN).commit()
    }

    /** Starts the app from its launcher (or the deep link [uri]) and returns the Activity it lands on. */
    fun launch(uri: String? = null): Activity = AppHost.launch(uri)

    fun screen(activity: Activity): String = AppHost.screenText(activity).joinToString("\n")

    /** What the stand-in answers to GET [path] of the legacy host (POST with [form]), read as the user of [token]. */
    fun backend(path: String, token: String = SEED_TOKEN, form: String? = null): String {
        val c = URL(System.getProperty("mh.backend") + "/api.homeservice.example/" + path).openConnection()
        c.setRequestProperty("Authorization", "Bearer $token")
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return c.getInputStream().readBytes().toString(Charsets.UTF_8)
    }

    /** What the screen shows, its longest list and its scroll views swiped through (a list shows only what fits). */
    fun listed(activity: Activity): String {
        val seen = LinkedHashSet(AppHost.screenText(activity))
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().maxByOrNull { it.adapter?.itemCount ?: 0 }
        for (scroll in listOfNotNull(list) + views(activity.window.decorView).filterIsInstance<ScrollView>().filter { it.isShown }) {
            swiped(activity, scroll, seen)
        }
        return seen.joinToString("\n").also { println(it) }
    }

    /**
     * What [activity] shows as [scroll] (a list or a scroll view) is swiped from its top to its end by half its height,
     * as a user does (an item taller than the window shows each part), and then back at its top; [seen] gathers it.
     */
    fun swiped(activity: Activity, scroll: View, seen: MutableSet<String> = LinkedHashSet(AppHost.screenText(activity))): String {
        fun top() { if (scroll is RecyclerView) scroll.scrollToPosition(0) else scroll.scrollTo(0, 0); AppHost.settle(200) }
        top()
        seen += AppHost.screenText(activity)
        for (i in 0 until 60) {
            if (scroll.height < 2 || !scroll.canScrollVertically(1)) break
            scroll.scrollBy(0, scroll.height / 2)
            AppHost.settle(200)
            seen += AppHost.screenText(activity)
        }
        top()
        return seen.joinToString("\n")
    }

    /** Starts the Activities that [activity] started since (after a tap) and returns the one the user sees. */
    fun follow(activity: Activity): Activity = AppHost.follow(activity)

    /**
     * Taps what shows [text] (a view's text or content description, or a Compose node's) as a user does: the nearest
     * clickable view or Compose node that holds it. Returns false when nothing on the screen shows it or it is disabled.
     */
    fun click(activity: Activity, text: String): Boolean {
        fun shows(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.contains(text) }
        val view = views(activity.window.decorView).filter { it.isShown && it.width > 0 && it.height > 0 }.firstOrNull {
            (it as? TextView)?.text?.contains(text) == true || it.contentDescription?.contains(text) == true
        }?.also {
            // a user scrolls what lies outside the window into it before tapping it
            if (!AppHost.seen(it)) { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); AppHost.settle(300) }
        }?.takeIf { AppHost.seen(it) }
        val shown = views(activity.window.decorView).filter { AppHost.seen(it) }.toList()
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
        if (target != null) {
            if (!target.isEnabled) return false
            target.performClick()
        } else {
            val all = shown.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            val node = all.firstOrNull { AppHost.seen(it) && shows(it) } ?: all.firstOrNull { shows(it) }?.let { scrolledTo(it) } ?: return false
            if (!clickNode(node)) return false
        }
        AppHost.settle()
        return true
    }

    /** Scrolls the Compose container that holds [node] until it shows, as a user does; [node] once it shows. */
    fun scrolledTo(node: SemanticsNode): SemanticsNode? {
        val list = generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config } ?: return null
        list.config[SemanticsActions.ScrollBy].action?.invoke(0f, node.positionInRoot.y - list.positionInRoot.y)
        pass(500)
        return node.takeIf { AppHost.seen(it) }
    }

    /** Taps the nearest node from [node] up that has a click action, when it is enabled, as a user's tap does. */
    fun clickNode(node: SemanticsNode): Boolean {
        val target = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: return false
        if (SemanticsProperties.Disabled in target.config) return false
        target.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** [v] and every view under it. */
    fun views(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** [n] and every semantics node under it. */
    fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }

    /** The windows shown (the Activities', their dialogs' and bottom sheets'), bottom first; [click] sees the Activity's only. */
    fun windows(): List<View> = AppHost.windows()

    /** What every shown window shows. */
    fun screen(): String = windows().flatMap { r ->
        views(r).filter { AppHost.seen(it) }.flatMap { v ->
            (if (v is TextView && !v.text.isNullOrBlank()) sequenceOf(v.text.toString()) else emptySequence()) +
                ((v as? ViewRootForTest)?.let { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
                    .filter { AppHost.seen(it) }.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }.asSequence() })
        }.toList()
    }.joinToString("\n")

    /**
     * Taps what shows exactly [text] (or an empty field's hint) in the topmost window that shows it, as [click] does in
     * the Activity's: its clickable view, else the clickable view laid over it (a touch area beside it), else its node.
     */
    fun tap(text: String): Boolean {
        pass(300)
        for (root in windows().reversed()) {
            val shown = views(root).filter { AppHost.seen(it) }.toList()
            val view = shown.firstOrNull { (it as? TextView)?.text?.toString() == text || ((it as? TextView)?.text.isNullOrEmpty() && (it as? TextView)?.hint?.toString() == text) }
            val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
                ?: view?.let { generateSequence(it.parent as? View) { p -> p.parent as? View }
                    .firstNotNullOfOrNull { group -> views(group).lastOrNull { v -> AppHost.seen(v) && v.isClickable } } }
            if (target != null) {
                if (!target.isEnabled) return false
                target.performClick()
            } else {
                val node = shown.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> AppHost.seen(n) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: continue
                if (!clickNode(node)) continue
            }
            pass(1500)
            return true
        }
        return false
    }

    /** Lets time pass for the app: its network calls and its animation frames. */
    fun pass(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Android lays out a changed Compose tree when it draws the frame; the host draws none, so lay it out here.
            windows().forEach { r -> views(r).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() } }
            Thread.sleep(50)
        }
    }

    /** Scrolls [activity]'s longest list item by item until what shows [text] can be tapped, and taps it. */
    fun tapInList(activity: Activity, text: String): Boolean {
        if (click(activity, text)) return true
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
            .maxByOrNull { it.adapter?.itemCount ?: 0 }
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            list!!.scrollToPosition(i)
            AppHost.settle(300)
            if (click(activity, text)) return true
        }
        return false
    }

    /** Scrolls [activity]'s longest list item by item until the view [id] shows, and returns it. */
    fun scrollToView(activity: Activity, id: Int): View {
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().maxByOrNull { it.adapter?.itemCount ?: 0 }!!
        return (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
            list.scrollToPosition(i)
            AppHost.settle(300)
            views(activity.window.decorView).firstOrNull { it.id == id && it.isShown }
        }
    }

    /** The main screen's menu tab (its last tab) with [item] tapped there; returns the Activity that opens. */
    fun fromMenu(item: String): Activity {
        val main = launch()
        AppHost.settle(3000)
        val nav = main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        nav.setCurrentItem(nav.itemsCount - 1)
        AppHost.settle(1000)
        assertTrue(screen(main), click(main, item))
        return follow(main).also { AppHost.settle(3000) }
    }

    /** Lets the app run until [done] holds (or [millis] pass), so a slow load on a busy machine still counts. */
    fun settleUntil(millis: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) AppHost.settle(250)
        return done()
    }

    /** The objects a map places: its overlays, those in folders taken out. */
    fun placed(overlays: List<Overlay>): List<Overlay> =
        overlays.flatMap { if (it is FolderOverlay) placed(it.items) else listOf(it) }

    /** Runs [block] against a second stand-in whose seed settings hold [value] under [name]. */
    fun withSetting(name: String, value: JsonElement, block: () -> Unit) {
        val seed = JsonParser.parseString(BackendStub::class.java.getResource("/seed.json")!!.readText()).asJsonObject
        seed.getAsJsonObject("settings").add(name, value)
        val file = File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        System.setProperty("mh.stub.seed", file.path)
        val stub = BackendStub.start(0)
        System.clearProperty("mh.stub.seed")
        val backend = System.getProperty("mh.backend")
        System.setProperty("mh.backend", stub.baseUrl())
        try {
            block()
        } finally {
            System.setProperty("mh.backend", backend)
            stub.stop()
        }
    }

    /**
     * Frames come as the clock moves on (a spinner's endless animation would otherwise keep the looper busy for ever).
     * Compose keeps one UI dispatcher per JVM, bound to the Choreographer of the first test: it is bound to this one's.
     */
    fun framesByClock() {
        ShadowChoreographer.setPaused(true)
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(ui, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(ui.frameClock, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
    }
}
