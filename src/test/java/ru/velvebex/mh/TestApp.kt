package ru.velvebex.mh

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import java.net.URL
import ru.velvebex.mh.host.AppHost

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

    /** What the stand-in answers to GET [path] of the legacy host, read as the user of [token]. */
    fun backend(path: String, token: String = SEED_TOKEN): String {
        val c = URL(System.getProperty("mh.backend") + "/api.homeservice.example/" + path).openConnection()
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.getInputStream().readBytes().toString(Charsets.UTF_8)
    }

    /** What the screen shows, with each item of its longest list scrolled into view (a list shows only what fits). */
    fun listed(activity: Activity): String {
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList())
        val seen = LinkedHashSet(AppHost.screenText(activity))
        val list = lists(activity.window.decorView).maxByOrNull { it.adapter?.itemCount ?: 0 }
        for (i in 0 until (list?.adapter?.itemCount ?: 0)) {
            list!!.scrollToPosition(i)
            AppHost.settle(200)
            seen += AppHost.screenText(activity)
        }
        list?.scrollToPosition(0)
        AppHost.settle(200)
        return seen.joinToString("\n").also { println(it) }
    }

    /** Starts the Activities that [activity] started since (after a tap) and returns the one the user sees. */
    fun follow(activity: Activity): Activity = AppHost.follow(activity)

    /**
     * Taps what shows [text] (a view's text or content description, or a Compose node's) as a user does: the nearest
     * clickable view or Compose node that holds it. Returns false when nothing on the screen shows it.
     */
    fun click(activity: Activity, text: String): Boolean {
        fun views(v: View): Sequence<View> = sequenceOf(v) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } }
                ?: emptySequence())
        fun nodes(n: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(n) + n.children.asSequence().flatMap { nodes(it) }
        fun shows(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.contains(text) }
        val shown = views(activity.window.decorView).filter { it.isShown }.toList()
        val view = shown.firstOrNull {
            (it as? TextView)?.text?.contains(text) == true || it.contentDescription?.contains(text) == true
        }
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
        if (target != null) {
            target.performClick()
        } else {
            val node = shown.filterIsInstance<ViewRootForTest>()
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { shows(it) } ?: return false
            val action = generateSequence(node) { it.parent }
                .firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) } ?: return false
            action.action?.invoke()
        }
        AppHost.settle()
        return true
    }
}
