/*
 * Shows a modal bottom sheet holding one full-width button per entry in titles, stacked in a
 * column with 16 dp gaps. Tapping a button first animates the sheet closed and then passes that
 * button's index in titles to onButtonClick. Dismissing the sheet by swipe or outside tap goes to
 * onDismissRequest instead, so only one of the two callbacks runs per interaction. The last
 * button's text uses the theme's error color, and an empty list gives a sheet with no buttons.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ButtonsBottomSheet(
    onDismissRequest: () -> Unit,
    onButtonClick: (Int) -> Unit,
    titles: List<String>
) {
    val sheetState = rememberModalBottomSheetState()
    // The scope is needed because hide() suspends and a button's onClick is a plain lambda.
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = Color.Transparent
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            titles.forEachIndexed { i, title ->
                Button(
                    onClick = {
                        // Hide the sheet first, then report the chosen button
                        scope.launch {
                            sheetState.hide()
                            // This runs only after hide() returns, so the caller sees the index
                            // once the sheet is closed; if the coroutine is cancelled during the
                            // hide, this line is not reached.
                            onButtonClick(i)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF555555),
                        contentColor = if (i == titles.lastIndex) {
                            // Only the entry at lastIndex is tinted; with a single title, that one
                            // button gets the error color.
                            MaterialTheme.colorScheme.error
                        } else {
                            Color.White
                        }
                    ),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    Text(title)
                }
            }
        }
    }
}
