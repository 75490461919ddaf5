/*
 * Draws the header of a digital twin page. A Box stacks an optional cropped image and a dark
 * gradient behind a Column that holds the page name, a row with the item count and the sort and
 * map buttons, and a filter row. The image layers use matchParentSize, so the Column alone sets
 * the header's height. Clicks go straight to the two callbacks, and nothing is stored.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

@Composable
fun DigitalTwinPageHeader(
    filterForm: FormComponent,
    page: Page,
    topPadding: Dp,
    onSortClick: () -> Unit,
    onMapClick: () -> Unit
) {
    Box(contentAlignment = Alignment.BottomCenter) {
        val colorTheme = LocalColorTheme.current
        // The image and its overlay are drawn only when the page has an image URL, which is passed
        // through makeResizedImageUrl(600) before loading.
        page.image?.url?.makeResizedImageUrl(600)?.let { imageUrl ->
            AsyncImage(
                model = imageUrl,
                contentDescription = page.name?.name,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // The overlay fades from half-transparent to fully opaque dark background from top to
            // bottom, so the lower part under the buttons and filters is fully covered.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                colorTheme.darkBackground.copy(alpha = 0.5f),
                                colorTheme.darkBackground
                            )
                        )
                    )
            )
        }
        // Both paddings add up, so the content starts at topPadding plus 16.dp: a topPadding of
        // 24.dp puts the name block 40.dp from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding)
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing name shows as empty text but keeps its 112.dp and 48.dp padding, so the
            // header height stays the same either way.
            Text(
                text = page.name?.name.orEmpty(),
                modifier = Modifier.padding(top = 112.dp, bottom = 48.dp, start = 16.dp, end = 16.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 3
            )
            DgTwinHeaderButtons(
                "Всего ${page.countItems}",
                onSortClick,
                onMapClick,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // The filter row, drawn in dark mode, appears only when the form has at least one
            // field.
            if (filterForm.fields.isNotEmpty()) {
                DgTwinFiltersRow(
                    filterForm,
                    darkMode = true,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}
