/*
 * Shows a Test label inside MyHomeApplication for the Compose design-time preview.
 */
package ru.velvebex.mh.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.velvebex.mh.shared.ui.MyHomeApplication

@Composable
@Preview
private fun TestPreview() {
    MyHomeApplication {
        Text("Test")
    }
}
