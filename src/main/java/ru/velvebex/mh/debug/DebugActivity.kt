/*
 * Shows a Compose screen where a typed deeplink string is parsed into a URI. It is then sent as a
 * view intent addressed to MainActivity.
 */
package ru.velvebex.mh.debug

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import ru.velvebex.mh.debug.ui.DebugView
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity

class DebugActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DebugView {
                navigateTo(it)
            }
        }
    }

    private fun navigateTo(url: String) {
        val uri = Uri.parse(url)

        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Setting the component makes the intent explicit, so only MainActivity receives the URI
        // and no other app that handles that URI is considered.
        intent.component = ComponentName(this, MainActivity::class.java)

        startActivity(intent)
    }
}
