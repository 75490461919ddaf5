/*
 * Renders two stateless Compose pieces for a category screen: a header with an optional cropped
 * background image under a gradient, the category title, a search button and a count row with sort
 * and map actions, plus a card for one page showing its image, item count, name and two buttons.
 * Both read colours from LocalColorTheme.current. Data enters only through the Category and Page
 * parameters, and user actions leave only through the callback lambdas, so the caller owns all
 * navigation and state.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_dgtwin_page_16
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * The image block and the content column share one Box. The image block is composed only when
 * category.image?.url is non-null, so without an image the header is as tall as the column alone.
 */
@Composable
fun DgTwinCategoryHeader(
    topInset: Dp,
    category: Category,
    onSearchClick: () -> Unit,
    onSortClick: () -> Unit,
    onMapClick: () -> Unit
) {
    val theme = LocalColorTheme.current

    Box {
        category.image?.url?.let { imageUrl ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .align(Alignment.TopCenter)
            ) {
                // The accessibility description is the category name, which may be null.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = category.name?.name,
                    modifier = Modifier
                        .matchParentSize(),
                    contentScale = ContentScale.Crop
                )

                // This box is drawn after the image, so it covers it. The gradient runs from
                // darkBackground at half alpha at the top to fully opaque darkBackground at the
                // bottom, darkening the image most where it meets the content below.
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    theme.darkBackground.copy(alpha = 0.5f),
                                    theme.darkBackground
                                )
                            )
                        )
                        .matchParentSize()
                )
            }
        }

        // The column is declared after the image block, so it draws on top of it. topInset is
        // added to the usual 16.dp, so an inset of 24.dp gives 40.dp of top padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = topInset + 16.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A missing name becomes an empty string, so the 112.dp and 32.dp paddings still apply
            // and the buttons stay in place.
            Text(
                text = category.name?.name ?: "",
                modifier = Modifier.padding(top = 112.dp, bottom = 32.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 3
            )

            DgTwinSearchFieldButton(
                placeholder = "Поиск по названию разделов",
                onClick = onSearchClick
            )

            // The count label interpolates category.countPages directly, and the map callback is
            // passed on as the generic action button handler.
            DgTwinHeaderButtons(
                countText = "Всего: ${category.countPages}",
                onSortClick = onSortClick,
                onActionClick = onMapClick
            )
        }
    }
}

/**
 * The card height follows its width through aspectRatio(1.79f), so a width of 358.dp gives a
 * height of 200.dp. Tapping the card and the right-hand button both call onClick.
 */
@Composable
fun PageItemView(
    page: Page,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onShowOnMapClick: () -> Unit
) {
    val theme = LocalColorTheme.current

    // clip comes before clickable, so the click indication is drawn inside the rounded 8.dp
    // corners.
    Box(
        modifier = modifier
            .aspectRatio(1.79f)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
    ) {
        // The URL is null if either image or url is missing. In that case no image is composed and
        // only the overlay fills the card.
        val imageUrl = page.image?.url?.makeResizedImageUrl(600)
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }

        // The overlay is drawn after the image, so it tints whatever lies beneath the icon, count
        // and name.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(color = Color(0x80424242))
        )

        // With no alignment set, this row sits at the card's top-start corner.
        Row(
            modifier = Modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_dgtwin_page_16),
                contentDescription = null,
                tint = theme.accent
            )
            Text(
                text = page.countItems.toString(),
                fontSize = 14.sp
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null name drops the title entirely, unlike the header, which falls back to an
            // empty string.
            page.name?.name?.let { name ->
                Text(
                    text = name,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Box(modifier = Modifier.fillMaxWidth()) {
                // This text style is created once and shared by both buttons.
                val buttonTextStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                val buttonShape = RoundedCornerShape(6.dp)

                Button(
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    onClick = onShowOnMapClick,
                    shape = buttonShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = theme.accent.copy(alpha = 0.15f).compositeOver(Color.White),
                        contentColor = theme.accent
                    )
                ) {
                    Text(
                        text = "На карте",
                        color = theme.accent,
                        style = buttonTextStyle
                    )
                }

                // This button reuses the card's onClick, so it does the same thing as tapping
                // anywhere on the card.
                Button(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    onClick = onClick,
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = theme.accent,
                        contentColor = theme.onAccent
                    )
                ) {
                    Text(
                        text = "Списком",
                        color = Color.White,
                        style = buttonTextStyle
                    )
                }
            }
        }
    }
}
