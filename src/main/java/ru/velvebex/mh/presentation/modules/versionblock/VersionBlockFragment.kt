package ru.velvebex.mh.presentation.modules.versionblock

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.R

/**
 * The "update required" screen that replaces the main screen when the backend blocks this app
 * version. Its only action opens the app's page in the store.
 */
class VersionBlockFragment : Fragment() {

    /**
     * Each call builds a fresh ComposeView, and the strings are resolved here with getString, so a
     * recreated view reads them again from the fragment's current resources.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VersionBlockView(
                    title = getString(R.string.version_block_title),
                    body = getString(R.string.version_block_body),
                    action = getString(R.string.version_block_action),
                    onAction = { openStorePage() }
                )
            }
        }

    private fun openStorePage() {
        val context = requireContext()
        try {
            // The store link is built from the running app's packageName, so it names whatever
            // application id this build was installed under.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (e: Exception) {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // market scheme, and this catch shows the exception's message in a toast instead of
            // letting the screen crash.
            Toast.makeText(context, e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * All text comes in through parameters and the only output is onAction, so the fragment and the
 * preview can both drive it.
 */
@Composable
fun VersionBlockView(
    title: String,
    body: String,
    action: String,
    onAction: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is decorative only; a null contentDescription keeps accessibility services
            // from announcing it.
            Image(
                painter = painterResource(id = R.drawable.ic_no_connection),
                contentDescription = null,
                modifier = Modifier.size(100.dp)
            )
            Text(
                text = title,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = body,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // widthIn keeps the button at least 200dp wide for a short label but still lets a
            // longer label grow it.
            Button(
                onClick = onAction,
                modifier = Modifier.widthIn(min = 200.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.colorAccent),
                    contentColor = Color.White
                )
            ) {
                Text(
                    text = action,
                    fontSize = 15.sp,
                    letterSpacing = 0.25.sp
                )
            }
        }
    }
}

/**
 * This renders only at design time, with fixed sample strings and an action that does nothing.
 */
@Preview
@Composable
private fun VersionBlockViewPreview() {
    VersionBlockView(
        title = "Устаревшая версия",
        body = "В связи с обновлением сервиса, вам необходимо обновить приложение, чтобы пользоваться всеми его функциями.",
        action = "Обновить",
        onAction = {}
    )
}
