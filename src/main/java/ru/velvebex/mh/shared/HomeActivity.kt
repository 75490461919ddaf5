/*
 * Hosts the home screen as Compose content. onCreate enables edge-to-edge drawing, then wraps
 * HomeScreen in MyHomeApplication.
 */
package ru.velvebex.mh.shared

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.FragmentActivity
import org.koin.core.component.KoinComponent
import ru.velvebex.mh.shared.entity.LocalEntity
import ru.velvebex.mh.shared.entity.rememberViewModelEntity
import ru.velvebex.mh.shared.module.home.ui.HomeScreen
import ru.velvebex.mh.shared.ui.MyHomeApplication

class HomeActivity : FragmentActivity(), KoinComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            MyHomeApplication {
                // rememberViewModelEntity runs inside composition and is exposed through
                // LocalEntity, so HomeScreen and everything it calls can read that entity.
                CompositionLocalProvider(LocalEntity provides rememberViewModelEntity()) {
                    HomeScreen()
                }
            }
        }
    }

}
