/*
 * Builds Compose pieces for the claim-creation screen: an inline message row with an info icon, a
 * bottom sheet that shows a web page, and a private modal sheet with a title row and close button
 * above content supplied by the caller. All colours come from LocalColorTheme. Each sheet routes
 * every way of closing to the single onDismiss callback it is given.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_24
import ru.velvebex.mh.shared.resources.ic_info_16
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WebView

// Shows the message in the error colour, or in the accent colour when isError is false.
@Composable
internal fun ValidationErrorMessage(
    message: AnnotatedString,
    isError: Boolean = true
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The colour is picked once so the icon tint and the text always match.
        val color = if (isError) {
            LocalColorTheme.current.errorContent
        } else {
            LocalColorTheme.current.accent
        }
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text.
        Icon(
            painter = painterResource(Res.drawable.ic_info_16),
            contentDescription = null,
            tint = color
        )
        Text(
            text = message,
            color = color,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
internal fun WebViewSheet(
    onDismiss: () -> Unit,
    title: String,
    url: String
) {
    // onDismiss is passed as both onNavigate and onDismissRequest, so the close icon and a
    // dismissal gesture run the same callback.
    TitledBottomSheet(
        title = title,
        painter = painterResource(Res.drawable.ic_close_24),
        onNavigate = onDismiss,
        onDismissRequest = onDismiss
    ) {
        WebView(url, Modifier.fillMaxSize())
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmPhoneBottomSheet(
    title: String,
    onDismiss: () -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {
    // With skipPartiallyExpanded set, the sheet has no half-height state and opens fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        containerColor = LocalColorTheme.current.cardBackground
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the button does not use, which keeps the
            // close button at the end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = onDismiss) {
                Icon(
                    painter = painterResource(Res.drawable.ic_close_24),
                    contentDescription = null
                )
            }
        }
        // The footer is drawn below the title row, inside the sheet's column, so it can use
        // ColumnScope modifiers.
        footer()
    }
}
