package ru.velvebex.mh.shared.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberSystemUIController(): SystemUIController {
    // Used as the remember key, so a different hosting activity yields a fresh controller.
    val activity = LocalActivity.current
    // Without a hosting activity there are no system bars to control
    return remember(activity) {
        activity?.let {
            AndroidSystemUIController(it)
        } ?: DummySystemUIController()
    }
}
