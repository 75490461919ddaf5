/*
 * Renders one text field for entering a deeplink and passes its text to the caller when the
 * keyboard's Go action is pressed. Edits write into remembered state, and the Go callback reads
 * from that same state, so the caller gets the current text as typed, including an empty string.
 */
package ru.velvebex.mh.debug.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun DebugView(onDeeplinkNavigation: (String) -> Unit) {
    // Plain remember keeps the text across recompositions only. It resets to empty when the
    // activity is recreated, such as on rotation.
    val deeplinkValue = remember {
        mutableStateOf("")
    }

    Column(
        modifier = Modifier
            .padding(24.dp)
    ) {
        TextField(
            value = deeplinkValue.value,
            onValueChange = { deeplinkValue.value = it },
            modifier = Modifier
                .fillMaxWidth(),
            label = { Text("Deeplink") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Uri,
                imeAction = ImeAction.Go,
            ),
            keyboardActions = KeyboardActions(
                onGo = { onDeeplinkNavigation(deeplinkValue.value) }
            ),
        )
    }

}

@Preview(
    showBackground = true,
    widthDp = 480,
    heightDp = 800,
)
@Composable
fun DebugViewPreview() {
    // The empty callback makes Go do nothing in the preview.
    DebugView { _ -> }
}
