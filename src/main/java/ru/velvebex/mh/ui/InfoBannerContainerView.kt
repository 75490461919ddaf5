/*
 * Hosts the Compose InfoBannerWrapperView inside a legacy FrameLayout: on first attach to a window
 * it builds one full-width, wrap-height ComposeView, stores it and adds it as a child.
 */
package ru.velvebex.mh.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

/**
 * This view is a pure-compose to legacy-views bridge.
 */
class InfoBannerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
): FrameLayout(context, attrs) {

    private var composeView: ComposeView? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val viewToAttach = composeView

        // The stored view survives detach, so a later reattach returns here and the container
        // never gains a second ComposeView child.
        if (viewToAttach != null) {
            // Do nothing
            return
        }

        val newComposeView = ComposeView(context)
        newComposeView.layoutParams = generateDefaultLayoutParams().apply {
            this.width = LayoutParams.MATCH_PARENT
            this.height = LayoutParams.WRAP_CONTENT
        }
        newComposeView.setContent {
            InfoBannerWrapperView()
        }
        composeView = newComposeView

        addView(newComposeView)
    }
}
