/*
 * Renders a full-height search sheet: a query field with a cancel button on top, then a lazy list
 * of matching categories and pages under counted subheadings, or a centered empty-state view when
 * both lists are empty. The caller owns the query text and both result lists. Every edit goes out
 * through onSearchChange, and the sheet shows only what it is given back. Taps on either kind of
 * row pass the row object itself to one onSelected callback typed as Any, so the receiver must
 * tell categories and pages apart by type.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchCategoryItem
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchPageItem

/**
 * Stateless. It recomposes from its parameters alone, so clearing the query or results on cancel
 * is left to whoever handles onCancel.
 */
@Composable
fun DgTwinSearchSheet(
    text: String,
    onSearchChange: (String) -> Unit,
    onCancel: () -> Unit,
    onSelected: (Any) -> Unit,
    categories: List<SearchCategoryItem>,
    pages: List<SearchPageItem>
) {
    // The background comes before the padding, so the white rounded top also covers the 16dp top
    // padding. Swapping the two would leave a strip above the field without the white fill.
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(top = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the field whatever width remains after the cancel button and the
            // 6dp gap.
            DgTwinSearchField(
                text = text,
                onValueChange = onSearchChange,
                placeholder = stringResource(id = R.string.menu_search),
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = { onCancel() }) {
                Text(
                    text = "Отмена",
                    color = Color(0xFF666666),
                    fontSize = 14.sp
                )
            }
        }

        // This list has no weight. When both lists are empty it emits no items, leaving the
        // remaining height of the column to the empty-state Box below.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 10.dp)
        ) {
            // Records whether an earlier section was emitted, so a later subheading draws a
            // divider above itself. If categories and pages are both non-empty, the pages header
            // gets a divider. If categories are empty, the pages header has none.
            var headerShown = false

            if (categories.isNotEmpty()) {
                // Captured now: the header composes after the whole list block has run
                val categoriesDivider = headerShown
                // Every key in this LazyColumn must be unique. Category and page keys carry
                // distinct prefixes, so only a duplicate categoryUrlName among categories, or
                // pageUrlName among pages, makes the list fail.
                item(key = "__categories") {
                    DgTwinSearchCountSubheadItem(
                        title = "Категории",
                        count = categories.size,
                        hasDivider = categoriesDivider
                    )
                }
                items(
                    categories,
                    key = { "category:" + it.categoryUrlName }
                ) { item ->
                    DgTwinSearchCategoryItem(item, onSelected = onSelected)
                }
                headerShown = true
            }

            if (pages.isNotEmpty()) {
                // Captured for the same reason as categoriesDivider. Reading headerShown inside
                // the item lambda would see its final value instead.
                val pagesDivider = headerShown
                item(key = "__pages") {
                    DgTwinSearchCountSubheadItem(
                        title = "Разделы",
                        count = pages.size,
                        hasDivider = pagesDivider
                    )
                }
                items(
                    pages,
                    key = { "page:" + it.identity.pageUrlName }
                ) { item ->
                    DgTwinSearchPageItem(item, onSelected = onSelected)
                }
                headerShown = true
            }
        }

        // The empty state appears only when both lists are empty. One non-empty list is enough to
        // show the list instead.
        if (categories.isEmpty() && pages.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // A blank query means nothing has been searched yet, so the plain prompt with the
                // default image shows. Any non-blank query with no results shows the no-results
                // message with the sad image. A query of only spaces counts as blank.
                if (text.isBlank()) {
                    DgTwinEmptyView(
                        text = stringResource(R.string.search_empty_message),
                    )
                } else {
                    DgTwinEmptyView(
                        text = stringResource(R.string.dgtwin_empty_message),
                        icon = R.drawable.img_robot_sad
                    )
                }
            }
        }
    }
}

/**
 * The caller's modifier is applied outside the 16dp padding. Sizes or alignment passed in
 * therefore include that padding.
 */
@Composable
fun DgTwinEmptyView(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.img_robot
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        Text(
            text = text,
            color = colorResource(id = R.color.text_normal),
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The Column's 20dp spacing only separates the divider from the title row. Without a divider, the
 * header is just the row inside 10dp vertical padding. The divider sits outside the Row's
 * horizontal padding, so it spans the full width.
 */
@Composable
fun DgTwinSearchCountSubheadItem(
    title: String,
    count: Int,
    hasDivider: Boolean
) {
    Column(
        modifier = Modifier.padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (hasDivider) {
            HorizontalDivider(color = Color(0xFFEAEDF0))
        }

        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.text_normal),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = count.toString(),
                color = colorResource(id = R.color.text_normal_half_opacity),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The clickable modifier is on the full-width row, which is at least 48dp tall. The tap target is
 * therefore larger than the padded text inside it.
 */
@Composable
fun DgTwinSearchCategoryItem(
    item: SearchCategoryItem,
    onSelected: (Any) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .clickable { onSelected(item) }
    ) {
        Text(
            text = item.text,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.text_normal),
            fontSize = 14.sp
        )
    }
}

/**
 * The clickable comes before the padding, so the tap area and ripple include the 16dp and 10dp
 * margins around both lines of text.
 */
@Composable
fun DgTwinSearchPageItem(
    item: SearchPageItem,
    onSelected: (Any) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelected(item) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.title,
            color = colorResource(id = R.color.text_normal),
            fontSize = 14.sp
        )
        Text(
            text = item.subtitle,
            color = colorResource(id = R.color.text_normal_half_opacity),
            fontSize = 12.sp
        )
    }
}

/**
 * A controlled field: it shows only the text it is given and reports each change through
 * onValueChange. The displayed value stays as it is until the caller passes a new text back.
 */
@Composable
fun DgTwinSearchField(
    text: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    modifier: Modifier = Modifier
) {
    val textColor = Color(0xFF555555)
    val iconColor = Color(0xFFCCCCCC)
    val textStyle = TextStyle(color = textColor, fontSize = 14.sp)

    val focusManager = LocalFocusManager.current

    val keyboardOptions =
        KeyboardOptions(imeAction = ImeAction.Search)

    // The search key only clears focus. No separate search runs here, because results already
    // follow each edit through onValueChange.
    val keyboardActions = KeyboardActions(
        onSearch = {
            focusManager.clearFocus()
        }
    )

    // The decorationBox draws the grey 36dp pill, the icon, the placeholder and the clear button
    // around innerTextField. The field's own modifier applies to the whole decoration.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .height(36.dp)
                    .background(Color(0xFFEAEDF0), shape = RoundedCornerShape(10.dp))
                    .padding(start = 13.dp),
                horizontalArrangement = Arrangement.spacedBy(11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search_16),
                    contentDescription = null,
                    tint = iconColor
                )

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder check uses isEmpty, not isBlank. A query of one space hides
                    // the placeholder, even though the sheet treats that query as blank. The
                    // placeholder is composed before innerTextField, so the cursor is drawn on top
                    // of it.
                    if (text.isEmpty() && placeholder != null) {
                        Text(placeholder, style = textStyle)
                    }
                    innerTextField()
                }

                // The clear button sends an empty string through the same onValueChange path as
                // typing. The caller's state then drops to empty, and the sheet falls back to the
                // blank-query prompt if the lists come back empty.
                if (text.isNotEmpty()) {
                    IconButton(
                        onClick = { onValueChange("") },
                        modifier = Modifier.size(36.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close_16),
                            contentDescription = null,
                            tint = iconColor
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
fun DgTwinSearchSheetPreview() {
    // With empty text and no results, this preview shows the blank-query empty state with the
    // default image.
    DgTwinSearchSheet(
        text = "",
        onSearchChange = { },
        onCancel = { },
        onSelected = { },
        categories = listOf(),
        pages = listOf()
    )
}
