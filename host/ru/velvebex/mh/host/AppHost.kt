package ru.velvebex.mh.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.velvebex.mh.stub.BackendStub
import java.io.File

/**
 * The host of the app here: Robolectric runs only under JUnit, so [main] runs this class through JUnitCore. It boots
 * the app as Android does (the Application from the manifest, then the launcher Activity, or a deep link delivered
 * to it as ACTION_VIEW), follows the Activities it starts, prints the visible screen and saves a screenshot.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        val activity = launch(System.getProperty("mh.uri"))
        println(screenText(activity).joinToString("\n", "--- screen: ${activity.javaClass.name}\n", "\n---"))
        val png = File(System.getProperty("mh.screenshot", "target/screen.png"))
        screenshot(activity, png)
        println("screenshot: ${png.absolutePath}")
    }

    companion object {
        /** Starts the backend stand-in once, unless a backend is set, and points the app at it. */
        @JvmStatic
        @Synchronized
        fun backend() {
            if (!System.getProperty("mh.backend").isNullOrEmpty()) return
            System.setProperty("mh.backend", BackendStub.start(0).baseUrl())
        }

        /** The launcher Activity of the manifest, or the deep link [uri] delivered to it; then each Activity started. */
        @JvmStatic
        fun launch(uri: String? = null): Activity {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            if (uri != null) intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(intent.component)
            return follow(Robolectric.buildActivity(Class.forName(intent.component!!.className)
                .asSubclass(Activity::class.java), intent).setup().get())
        }

        /** Starts each Activity that [from] or the app started since, as Android would; returns the last one. */
        @JvmStatic
        fun follow(from: Activity): Activity {
            val app = RuntimeEnvironment.getApplication()
            var activity = from
            while (true) {
                settle()
                val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
                activity = Robolectric.buildActivity(Class.forName(next.component?.className ?: continue)
                    .asSubclass(Activity::class.java), next).setup().get()
            }
            return activity
        }

        /** Lets the main looper and the app's background work (network calls to the stand-in) run for a while. */
        @JvmStatic
        fun settle(millis: Long = 1500) {
            val end = System.currentTimeMillis() + millis
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            } while (System.currentTimeMillis() < end)
            // Android lays out a changed Compose tree when it draws the frame (a view it resizes asks its parents for a
            // new layout); the host draws none, so lay them out here.
            windows().forEach { w -> composeRoots(w).forEach { it.measureAndLayoutForTest() } }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The root views of the windows shown (the Activities', their dialogs' and bottom sheets'), bottom first. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun windows(): List<View> {
            val g = Class.forName("android.view.WindowManagerGlobal")
            val f = g.getDeclaredField("mViews").apply { isAccessible = true }
            return (f.get(g.getMethod("getInstance").invoke(null)) as List<View>).filter { it.isShown }
        }

        private fun composeRoots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } } ?: emptyList())

        /** Whether a user sees [v]: shown, with a width and a height, at least partly inside its window. */
        @JvmStatic
        fun seen(v: View): Boolean = v.isShown && v.getGlobalVisibleRect(Rect())

        /** Whether a user sees [node]: with a width and a height, at least partly inside its window. */
        @JvmStatic
        fun seen(node: SemanticsNode): Boolean = !node.boundsInWindow.isEmpty

        /** The texts a user sees: TextViews of the view tree and the texts of Compose semantics. */
        @JvmStatic
        fun screenText(activity: Activity): List<String> {
            val out = mutableListOf<String>()
            fun semantics(node: SemanticsNode) {
                if (seen(node)) {
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                }
                node.children.forEach { semantics(it) }
            }
            fun walk(v: View) {
                if (!seen(v)) return
                if (v is ViewRootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }

        @JvmStatic
        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.absoluteFile.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            args.firstOrNull()?.let { System.setProperty("mh.uri", it) }
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
