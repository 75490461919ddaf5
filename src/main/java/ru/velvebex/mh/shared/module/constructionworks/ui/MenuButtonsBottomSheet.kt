/*
 * Shows a modal bottom sheet with a dimmed backdrop and one full-width button for each MenuButton
 * entry. Tapping a button launches a coroutine that first hides the sheet and then runs that
 * button's onClick. The action therefore starts only after the hide animation returns. onDismiss
 * is passed to the sheet as its dismiss-request callback, separately from the button path.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.composables.core.ModalBottomSheet
import com.composables.core.ModalBottomSheetState
import com.composables.core.Scrim
import com.composables.core.Sheet
import com.composables.core.SheetDetent
import kotlinx.coroutines.launch

@Composable
fun MenuButtonsBottomSheet(
    state: ModalBottomSheetState,
    onDismiss: () -> Unit,
    buttons: List<MenuButton>, // Данные для кнопок
) {
    // This scope is tied to the composition, and click handlers launch into it, so their
    // coroutines are cancelled if this composable leaves composition.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        state = state,
        onDismissRequest = onDismiss,
    ) {
        // A half-transparent black scrim fades in and out together with the sheet.
        Scrim(
            scrimColor = Color.Black.copy(alpha = 0.5f),
            enter = fadeIn(),
            exit = fadeOut(),
        )

        Sheet {
            // navigationBarsPadding keeps the last button above the system navigation bar, and
            // spacedBy puts a 16dp gap between buttons.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // One colors object is built for the whole list and shared by every button.
                val buttonColor = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF555555),
                    contentColor = Color.White,
                )

                // Lowers the minimum touch target to 32dp for the buttons inside, while heightIn
                // below still keeps each button at least 50dp tall.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 32.dp) {
                    // Each handler is remembered by scope, state and button, so a new lambda is
                    // made only when one of these changes.
                    buttons.forEach { button ->
                        val handleClick: () -> Unit = remember(scope, state, button) {
                            {
                                scope.launch {
                                    // animateTo suspends, so onClick runs only after hiding ends;
                                    // if the coroutine is cancelled during the animation, onClick
                                    // is never called.
                                    state.animateTo(SheetDetent.Hidden)
                                    button.onClick()
                                }
                            }
                        }
                        Button(
                            onClick = handleClick,
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 50.dp),
                            shape = RoundedCornerShape(10.dp),
                            colors = buttonColor,
                        ) {
                            // The button's title is drawn at 15sp in semibold.
                            Text(
                                text = button.title,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
            }
        }
    }
}
