/*
 * Implements SystemUIController on Android by wrapping a WindowInsetsControllerCompat for the
 * activity's window and decor view.
 */
package ru.velvebex.mh.shared.ui

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

class AndroidSystemUIController(activity: Activity) : SystemUIController {

    val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)

    override var isStatusBarLightContent : Boolean
        get() = controller.isAppearanceLightStatusBars
        set(value) {
            // True asks for dark status-bar icons, suited to a light background behind them.
            controller.isAppearanceLightStatusBars = value
        }
}
