/*
 * Renders a scrollable investment directory screen in Compose, with a header built from the
 * directory id followed by one clickable card for each entry. InvestmentDirectoryDetails passes
 * the id to the header. The header looks up an optional icon, title and description through
 * InvestmentMainPage. Each entry goes to the item composable along with its list position, and the
 * first card is rounded and backed in the header colour so it seems to sit under the header. The
 * incoming padding is split: its top inset pads the header text and its bottom inset pads the
 * list.
 */
package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_link_16
import ru.velvebex.mh.shared.ui.localColorTheme

@Composable
fun InvestmentDirectoryDetails(
    directoryId: String,
    directory: List<InvestmentMainPage.Directory>,
    padding: PaddingValues,
    onItemClick: (InvestmentMainPage.Directory) -> Unit,
) {
    // Only the bottom inset becomes list padding, so the header's dark background reaches the top
    // edge; the top inset is applied inside the header instead.
    LazyColumn(
        contentPadding = PaddingValues(bottom = padding.calculateBottomPadding()),
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        item(key = "header") {
            InvestmentDirectoryHeader(topPadding = padding.calculateTopPadding(), directoryId)
        }
        // Entries are built by index rather than by element because the index decides the first
        // card's shape and backdrop; these items have no keys, so they are identified by position.
        items(directory.size) { index ->
            val dItem = directory[index]
            // The lambda captures dItem, so the callback receives the clicked entry itself.
            InvestmentDirectoryItem(directory = dItem, index = index) { onItemClick(dItem) }
        }
    }
}

@Composable
private fun InvestmentDirectoryHeader(
    topPadding: Dp,
    directoryId: String,
) {
    val colorTheme = localColorTheme.current
    // The outer Box takes its size from the Column; the layers inside use matchParentSize, so they
    // fill that area without changing it.
    Box(modifier = Modifier.background(colorTheme.darkBackground)) {
        Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
            // When no icon resource is found, nothing is drawn here, but the gradient still covers
            // the area.
            InvestmentMainPage.getIconResId(directoryId)?.let { iconId ->
                Image(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(200.dp)
                        .padding(16.dp)
                )
            }
            // Drawn after the icon, this overlay fades from 0.5 to 0.8 alpha of the dark
            // background, dimming the icon behind the white text.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                colorTheme.darkBackground.copy(alpha = 0.5f),
                                colorTheme.darkBackground.copy(alpha = 0.8f),
                            )
                        )
                    )
                    .matchParentSize()
            )
        }
        Column(
            modifier = Modifier
                .padding(top = topPadding)
                .padding(horizontal = 16.dp, vertical = 30.dp)
        ) {
            // A missing title resource gives an empty string, so the Text and its 50dp bottom gap
            // still take up space.
            val title = InvestmentMainPage.getTitleResId(directoryId)?.let { stringResource(it) } ?: ""
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 50.dp),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 30.sp,
            )
            // The description falls back to an empty string in the same way.
            val description = InvestmentMainPage.getDescriptionResId(directoryId)?.let { stringResource(it) } ?: ""
            Text(
                text = description,
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
        }
    }
}

@Composable
private fun InvestmentDirectoryItem(directory: InvestmentMainPage.Directory, index: Int, onClick: () -> Unit) {
    val colorTheme = localColorTheme.current
    Box(modifier = Modifier) {
        // For the first entry only, a dark box fills the area behind the button, so the corners
        // cut away by the rounded top shape show the header colour rather than the white list
        // background.
        if(index == 0) {
            Box(modifier = Modifier
                .background(colorTheme.darkBackground)
                .matchParentSize())
        }
        Button(
            onClick = onClick,
            shape = if (index == 0) RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp) else RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Description and title are each shown only when non-null; if both are null, the
                // card holds nothing but its 20dp vertical padding.
                directory.description?.let {
                    Text(
                        text = it,
                        color = colorTheme.darkBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 20.sp
                    )
                }
                // The title is drawn as a link-style row: a link icon in the dark colour followed
                // by the title text in the accent colour.
                directory.title?.let {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        Icon(
                            painter = painterResource(Res.drawable.ic_link_16),
                            null,
                            tint = colorTheme.darkBackground
                        )
                        Text(
                            text = it,
                            color = colorTheme.accent,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 20.sp
                        )
                    }
                }
            }
        }
    }


}
