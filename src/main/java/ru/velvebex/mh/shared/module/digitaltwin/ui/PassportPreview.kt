/*
 * Shows one Passport as a clickable surface whose body is the passport's card, drawn by
 * DgTwinElement. The main content from LocalMainContent both handles the tap's navigation and
 * backs the passport context given to the card's composables.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinPassportDetailsScreen

@Composable
fun PassportPreview(
    item: Passport,
    shape: Shape,
    color: Color,
    contentColor: Color,
    borderColor: Color = Color.Unspecified,
    modifier: Modifier
) {
    // This value may be null; then taps do nothing and the card gets a null passport context.
    val mainContent = LocalMainContent.current
    // A tap navigates only when both pageIdentity and mainContent are non-null. The border
    // defaults to Color.Unspecified, which means no border; any other color draws a 1dp stroke.
    Surface(
        onClick = {
                  item.pageIdentity?.also {  pageIdentity ->
                      mainContent?.navigate(
                          DigitalTwinPassportDetailsScreen(
                              categoryUrl = pageIdentity.categoryUrlName,
                              pageUrl = pageIdentity.pageUrlName,
                              passportId = item.id
                          )
                      )
                  }
        },
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        border = borderColor.takeIf { it != Color.Unspecified }?.let { BorderStroke(1.dp, it) }
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A passport without a card leaves the surface empty apart from its padding.
            item.card?.also { card ->
                val context = remember(item, mainContent) {
                    mainContent?.let { MainContentDigitalTwinPassportContext(item, it) }
                }
                // Composables under DgTwinElement can read this context through
                // LocalDigitalTwinPassportContext.
                CompositionLocalProvider(
                    LocalDigitalTwinPassportContext provides context
                ) {
                    DgTwinElement(
                        element = card,
                        null
                    )
                }
            }
        }
    }
}
