/*
 * Renders a full-height panel with rounded top corners for searching a list of Category objects.
 * It shows a search field with a cancel button, then matching categories and pages under counted
 * headers, or an illustrated empty state. The query is held in saveable state. Each change passes
 * it to searchItems, which does a case-insensitive substring match on category and page names.
 * Each hit is wrapped in an AnnotatedString whose matched range is tinted with the theme accent
 * colour. The two result lists feed the LazyColumn sections, and tapping a row passes that row's
 * SearchItem or SearchItemPage to onSelected as Any.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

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
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.dgtwin_empty_message
import ru.velvebex.mh.shared.resources.dgtwin_search_empty_message
import ru.velvebex.mh.shared.resources.ic_close_16
import ru.velvebex.mh.shared.resources.ic_search_16
import ru.velvebex.mh.shared.resources.img_robot
import ru.velvebex.mh.shared.resources.img_robot_sad
import ru.velvebex.mh.shared.resources.search
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * The onSelected callback receives one of two unrelated types: a SearchItem from the category
 * section or a SearchItemPage from the page section. onCancel is called only from the cancel
 * button, and nothing else here closes the panel.
 */
@Composable
fun DigitalTwinSearchSheetContent(
    categories: List<Category>,
    onCancel: () -> Unit,
    onSelected: (Any) -> Unit
) {
    val colorTheme = LocalColorTheme.current
    // rememberSaveable keeps the typed query across configuration changes and recreation, so the
    // results are rebuilt from it afterwards.
    var searchString by rememberSaveable { mutableStateOf("") }
    // Results are recomputed when searchString, the categories list or the accent colour changes,
    // since all three are remember keys.
    val (categoryItems, pageItems) = remember(searchString, categories, colorTheme.accent) {
        // An empty query yields two empty lists without any matching, so the neutral empty state
        // below is shown.
        searchItems(categories, searchString, colorTheme.accent)
    }

    Column(
        Modifier
            .background(colorTheme.cardBackground, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(top = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The field is fully controlled: it shows searchString and writes every edit back,
            // including the empty string sent by its clear button.
            DgTwinSearchField(
                searchString,
                { searchString = it },
                placeholder = stringResource(Res.string.search),
                modifier = Modifier.weight(1f)
            )
            TextButton(onCancel, content = { Text("Отменить") })
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 10.dp),
        ) {
            // Set once a section has been added, so the next header gets a divider above it
            var hasSectionAbove = false
            if (categoryItems.isNotEmpty()) {
                // This is copied into a val before item() because the item lambdas run later,
                // while the lazy list composes. Reading the captured var at that point would give
                // its final value of true and draw a divider above the first header.
                val showDivider = hasSectionAbove
                // Fixed string keys give each header a stable identity while the row counts
                // change; result rows use the default index-based keys.
                item(key = "__categories") {
                    DgTwinSearchCountSubheadItem("Категории", categoryItems.size, showDivider)
                }
                // A click passes the SearchItem itself, not its Category, to onSelected.
                items(categoryItems) { item ->
                    DgTwinSearchCategoryItem(item, modifier = Modifier.clickable { onSelected(item) })
                }
                hasSectionAbove = true
            }
            // Pages come second, so their header gets a divider only when at least one category
            // matched. For example, 2 categories and 3 pages give headers with counts 2 and 3,
            // with a divider above the second.
            if (pageItems.isNotEmpty()) {
                val showDivider = hasSectionAbove
                item(key = "__pages") {
                    DgTwinSearchCountSubheadItem("Разделы", pageItems.size, showDivider)
                }
                items(pageItems) { item ->
                    DgTwinSearchPageItem(item, modifier = Modifier.clickable { onSelected(item) })
                }
                hasSectionAbove = true
            }
        }

        // This block is composed only when both sections are empty, when the LazyColumn above
        // holds nothing but its vertical padding.
        if (categoryItems.isEmpty() && pageItems.isEmpty()) {
            Box(Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.Center) {
                // isBlank, unlike the isNotEmpty check in searchItems, treats a query of only
                // spaces as no query. An unmatched query of spaces therefore shows the neutral
                // robot and prompt, while any other query with no hits shows the sad robot.
                if (searchString.isBlank()) {
                    DigitalTwinEmptyResultView(image = painterResource(Res.drawable.img_robot), text = stringResource(Res.string.dgtwin_search_empty_message), modifier = Modifier.fillMaxWidth())
                } else {
                    DigitalTwinEmptyResultView(image = painterResource(Res.drawable.img_robot_sad), text = stringResource(Res.string.dgtwin_empty_message), modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Draws a section header: the bold title followed by the count at half opacity, with an optional
 * faint divider 20dp above the title row.
 */
@Composable
private fun DgTwinSearchCountSubheadItem(title: String, count: Int, showDivider: Boolean) {
    Column(
        modifier = Modifier.padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Both the divider and count colours come from the inherited content colour, so the header
        // follows the surrounding text colour.
        val contentColor = LocalContentColor.current
        if (showDivider)
            HorizontalDivider(color = contentColor.copy(alpha = 0.10f))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(count.toString(), color = contentColor.copy(alpha = 0.5f), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The caller's modifier is applied first, so its clickable covers the whole full-width row,
 * including the 48dp minimum height, not just the text.
 */
@Composable
internal fun DgTwinSearchCategoryItem(item: SearchItem, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // item.title holds the AnnotatedString built in searchItems, so the matched part appears
        // in the accent colour.
        Text(
            item.title,
            modifier = Modifier
                .padding(vertical = 10.dp, horizontal = 16.dp)
                .align(Alignment.CenterVertically),
            fontSize = 14.sp
        )
    }
}

/**
 * Draws a two-line row with the highlighted page title over its category name. The caller's
 * modifier comes first, so the click area includes the 10dp and 16dp padding.
 */
@Composable
internal fun DgTwinSearchPageItem(page: SearchItemPage, modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val contentColor = LocalContentColor.current
        Text(page.title, fontSize = 14.sp)
        // A category without a name gives an empty second line rather than no line, since
        // searchItems adds matching pages whatever their category's name.
        Text(page.category.name?.name ?: "", color = contentColor.copy(alpha = 0.50f), fontSize = 12.sp)
    }
}

/**
 * This field holds no text of its own and depends on onValueChange to update text. Its decoration
 * draws a 36dp rounded box holding a search icon, the placeholder, the editable text and, while
 * text is not empty, a clear button.
 */
@Composable
fun DgTwinSearchField(
    text: String,
    onValueChange: (String) -> Unit,
    placeholder: String? = null,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val colorTheme = LocalColorTheme.current
    val iconTint = colorTheme.tertiaryText
    val textStyle = TextStyle(color = colorTheme.secondaryText, fontSize = 14.sp)
    // The keyboard action is labelled Search, and pressing it only removes focus from the field.
    // Results already update on every edit, so there is nothing to submit.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() })
    ) { innerTextField ->
        Row(
            modifier = Modifier
                .height(36.dp)
                .background(colorTheme.blockBackground, shape = RoundedCornerShape(10.dp))
                .padding(start = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(11.dp)
        ) {
            Icon(painter = painterResource(Res.drawable.ic_search_16), contentDescription = null, tint = iconTint)
            Box(Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The placeholder is drawn in the same box beneath the inner text field, in the
                // same style, and disappears once any character is typed.
                if (text.isEmpty() && placeholder != null) {
                    Text(placeholder, style = textStyle)
                }
                innerTextField()
            }
            // The clear button resets the text through onValueChange, so the owner's state, not
            // the field, empties the text.
            if (text.isNotEmpty()) {
                IconButton(
                    onClick = { onValueChange("") },
                    modifier = Modifier.size(36.dp)
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_close_16),
                        contentDescription = null,
                        tint = iconTint
                    )
                }
            }
        }
    }
}

/**
 * Walks categories in input order, checking each category name and then each of its page names, so
 * results keep the input order. A category is listed only if its name matches and its urlName is
 * not null. Pages are listed whenever their own name matches, whether or not their category
 * matched. Null names or a null page list are skipped, and an empty query returns two empty lists.
 */
private fun searchItems(categories: List<Category>, query: String, highlightColor: Color): Pair<List<SearchItem>, List<SearchItemPage>> {
    val categoryItems = arrayListOf<SearchItem>()
    val categoryPages = arrayListOf<SearchItemPage>()
    if (query.isNotEmpty()) {
        // One SpanStyle, setting only the text colour, is shared by all hits.
        val highlightStyle = SpanStyle(color = highlightColor)
        for (category in categories) {
            category.name?.name?.let { name ->
                val title = makeSearchString(name, query, highlightStyle)
                if (title != null && category.name?.urlName != null)
                    categoryItems.add(SearchItem(category, title))
            }
            category.pages?.let {
                for (page in it) {
                    page.name?.name?.let { name ->
                        makeSearchString(name, query, highlightStyle)?.let { title ->
                            categoryPages.add(SearchItemPage(category, title, page))
                        }
                    }
                }
            }
        }
    }
    return Pair(categoryItems, categoryPages)
}

/**
 * Finds the first case-insensitive occurrence of query and colours only that range, leaving later
 * occurrences plain. For input "Heating" and query "EAT", index is 1 and the style covers offsets
 * 1 to 4, which is "eat". A null result means no match, and callers use it as the filter.
 */
private fun makeSearchString(input: String, query: String, spanStyle: SpanStyle): AnnotatedString? {
    val index = input.indexOf(query, ignoreCase = true)
    if (index >= 0) {
        return buildAnnotatedString {
            append(input)
            addStyle(spanStyle, index, index + query.length)
        }
    }
    return null
}
