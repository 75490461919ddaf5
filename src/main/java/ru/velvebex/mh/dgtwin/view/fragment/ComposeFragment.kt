/*
 * Hosts a Compose UI in a Fragment and, when a subclass opts in, flips the activity's status bar
 * icon appearance while the fragment is resumed so the icons contrast with the night mode.
 * onResume flips the setting only when it clashes with the theme and records this in a flag.
 * onPause reads that flag to undo exactly that flip, so the two calls must stay paired.
 */
package ru.velvebex.mh.dgtwin.view.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

abstract class ComposeFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var composeView: ComposeView

    protected var changedAppearanceLightStatusBars = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        composeView = ComposeView(requireContext())
        return composeView
    }

    override fun onResume() {
        super.onResume()
        if (isAutoStatusBarTheme()) {
            // Status bar icons must be light on a dark theme and dark on a light one
            val isDarkTheme = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            with(controller) {
                // Example: with a dark theme and isAppearanceLightStatusBars true the two values
                // match, so it becomes false; onPause later turns it back to true.
                if (isAppearanceLightStatusBars == isDarkTheme) {
                    isAppearanceLightStatusBars = !isAppearanceLightStatusBars
                    changedAppearanceLightStatusBars = true
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (changedAppearanceLightStatusBars) {
            with(controller) {
                isAppearanceLightStatusBars = !isAppearanceLightStatusBars
            }
            changedAppearanceLightStatusBars = false
        }
    }

    abstract fun isAutoStatusBarTheme(): Boolean

    /**
     * A new wrapper is built on each access, but the appearance it sets belongs to the activity
     * window, so a flip persists between accesses.
     */
    protected val controller: WindowInsetsControllerCompat
        get() = requireActivity().window.let { WindowInsetsControllerCompat(it, it.decorView) }
}
