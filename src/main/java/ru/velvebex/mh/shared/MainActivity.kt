/*
 * Hosts the shared Compose content in a FragmentActivity and enables edge-to-edge itself, because
 * the EdgeToEdgeUtils lifecycle callback skips this activity.
 */
package ru.velvebex.mh.shared

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import org.koin.core.component.KoinComponent

public class MainActivity : FragmentActivity(), KoinComponent {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            MainActivityContent()
        }
    }
}
