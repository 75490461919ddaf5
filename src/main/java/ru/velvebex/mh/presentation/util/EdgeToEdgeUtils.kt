package ru.velvebex.mh.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.theartofdev.edmodo.cropper.CropImageActivity
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.claimsmodern.CreateClaimActivity2
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity

/**
 * Утилиты для настройки edge-to-edge режима
 * и ActivityLifecycleCallbacks для автоматического применения к создаваемым Activity
 */
object EdgeToEdgeUtils : Application.ActivityLifecycleCallbacks {

    /**
     * Включает edge-to-edge и выставляет отступы фоновым View статус бара и навигационной панели
     */
    fun ComponentActivity.edgeToEdgeWithBarBackgrounds() {
        // Включаем стандартный EdgeToEdge для всех версий
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT)
        )

        // Both functions in this object set the insets listener on this same content view, and a
        // view keeps only one, so whichever runs last wins.
        val rootView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            val systemBarsInsets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
            )

            // These lookups run on every insets dispatch. A layout without either id just skips
            // that padding through the null-safe calls.
            val statusBarBackground: View? = rootView.findViewById(R.id.status_bar_background)
            val navBarBackground: View? = rootView.findViewById(R.id.nav_bar_background)

            // Фон статус бара получает верхний отступ
            statusBarBackground?.setPadding(
                statusBarBackground.paddingLeft,
                systemBarsInsets.top,
                statusBarBackground.paddingRight,
                statusBarBackground.paddingBottom
            )

            // Фон навигационной панели получает нижний отступ
            navBarBackground?.setPadding(
                navBarBackground.paddingLeft,
                navBarBackground.paddingTop,
                navBarBackground.paddingRight,
                systemBarsInsets.bottom
            )

            // Нижний отступ считается обработанным
            windowInsets.inset(0, 0, 0, systemBarsInsets.bottom)
        }
    }

    /**
     * Применяет insets для SDK 35+ с цветными спейсерами вместо прозрачных баров
     */
    fun Activity.applyEdgeToEdgeInsets(
        @ColorInt statusBarColor: Int,
        @ColorInt navBarDrawable: Int
    ) {
        // Below SDK 35 nothing is changed: no listener and no bar icon appearance.
        if (Build.VERSION.SDK_INT < 35) {
            return
        }

        // Светлые иконки статус бара
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        
        // Светлые иконки навигационной панели, как и у статус бара
        insetsController.isAppearanceLightNavigationBars = false

        // Применяем отступы системных баров к контенту
        val rootView = findViewById<View>(android.R.id.content)
        // The combined insets include the IME, so the bottom padding also grows while the keyboard
        // is shown.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBarsInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
            )
            
            // Создаем цветной spacer для status bar
            applyStatusBarColor(window, statusBarColor, true, systemBarsInsets.top)

            // Цвет фона окна под навигационной панелью
            window.decorView.background = ColorDrawable(navBarDrawable)

            // Применяем падинги к основному контенту со всех сторон
            view.setPadding(
                systemBarsInsets.left,
                systemBarsInsets.top,
                systemBarsInsets.right,
                systemBarsInsets.bottom
            )
            
            // The insets are passed on unchanged, so child views still receive them in full.
            insets
        }

    }

    /**
     * Создает или получает существующий цветной spacer для статус бара
     */
    private fun applyStatusBarColor(
        window: Window,
        statusBarBackground: Int,
        isDecor: Boolean,
        height: Int
    ): View {
        val group = if (isDecor) {
            window.decorView as ViewGroup
        } else {
            window.findViewById<View>(android.R.id.content) as ViewGroup
        }
        
        // Ищем существующий spacer для статус бара
        var spacer = group.findViewWithTag<View>(STATUS_BAR_TAG)
        
        // The tag lookup keeps a single spacer per window across repeated insets dispatches. Only
        // the first call's color is applied, and later calls update its height and make it visible
        // again.
        if (spacer == null) {
            // Создаем новый spacer.
            spacer = createStatusBarView(window.context, ColorDrawable(statusBarBackground), height)

            // Добавляем spacer как дочерний элемент
            group.addView(spacer)
        } else {
            // Обновляем высоту и показываем существующий spacer
            if (spacer.layoutParams.height != height) {
                spacer.layoutParams.height = height
                spacer.requestLayout()
            }
            if (spacer.visibility == View.GONE) {
                spacer.visibility = View.VISIBLE
            }
        }
        
        return spacer
    }

    private fun createStatusBarView(
        context: Context,
        statusBarBackground: Drawable,
        height: Int
    ): View = View(context).apply {
        // Настраиваем размеры через layout params
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )

        background = statusBarBackground

        // Тег для идентификации spacer'а
        tag = STATUS_BAR_TAG
    }

    /**
     * Тег для идентификации spacer'а статус бара
     */
    const val STATUS_BAR_TAG = "status_bar"

    /**
     * ActivityLifecycleCallbacks - вызывается для каждой создаваемой Activity
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The same resolved color is used for both the status bar spacer and the window background
        // under the navigation bar.
        val statusBarColor = ContextCompat.getColor(activity, R.color.main)
        
        // The listed activities are left untouched here. Every other activity gets the spacer and
        // padding, but only on SDK 35 and above.
        when (activity) {
            is CreateClaimActivity2 -> Unit
            is StackNavigationActivity,
            is OpenDataActivity,
            is MainActivity,
            is ru.velvebex.mh.shared.MainActivity,
            is CropImageActivity,
            -> Unit
            else ->
                activity.applyEdgeToEdgeInsets(statusBarColor, statusBarColor)
        }
    }
    /**
     * These are empty because the interface requires them; only creation is handled.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
