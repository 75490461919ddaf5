/*
 * Builds a two-level picker for claim topics. The user first chooses a group from ClaimTypes, then
 * a type inside that group, and a debounced search can return matches at both levels.
 * TypeSelectScreen holds all of the state: the selected group, the search text, the loaded list
 * and the search result. Two LaunchedEffects rebuild the list and the search result on
 * Dispatchers.Default whenever that state changes. Picking a group sets selectedGroup, which
 * triggers a reload of the list; picking a type is reported through onSelectType.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_topic_group_header
import ru.velvebex.mh.shared.resources.claim_topic_group_section_title
import ru.velvebex.mh.shared.resources.claim_topic_search_group_hint
import ru.velvebex.mh.shared.resources.claim_topic_search_topic_hint
import ru.velvebex.mh.shared.resources.claim_topic_topic_header
import ru.velvebex.mh.shared.resources.claim_topic_topic_section_title
import ru.velvebex.mh.shared.resources.empty_search_result_message
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Shows the search results while the search text is non-empty and a result exists, and the plain
 * list otherwise. The header and the search hint switch wording depending on whether a group is
 * selected.
 */
@Composable
fun TypeSelectScreen(
    types: ClaimTypes,
    groupId: Long?,
    onSelectType: (ClaimTypes.Type) -> Unit,
) {
    // Keyed on groupId, so a new groupId from the caller resets the selection. An id that matches
    // no group gives null, and the screen then starts at group level.
    var selectedGroup by remember(groupId) {
        mutableStateOf(groupId?.let { t -> types.groups.firstOrNull { it.id == t } })
    }
    // One search text serves both levels. It is cleared when a group is picked from the search
    // results, but it is kept when a group is tapped in the list or the chip is closed.
    var selectedGroupSearchText by remember {
        mutableStateOf("")
    }
    // Starts empty, so the first frame shows the section header with a count of 0 until the first
    // effect has filled the list.
    var items by remember {
        mutableStateOf(emptyList<ClaimTypes.BasicType>())
    }
    var searchResult by remember {
        mutableStateOf<SearchResult?>(null)
    }

    val colorTheme = LocalColorTheme.current
    val colorAccent = colorTheme.accent

    // Used to hide the keyboard once a group is chosen from the search results.
    val focusManager = LocalFocusManager.current;

    // Restarts whenever types or selectedGroup changes, which cancels a load still running for the
    // previous group. With no group selected, the groups are used directly and no background work
    // is needed.
    LaunchedEffect(types, selectedGroup) {
        val id = selectedGroup?.id
        items = when (id) {
            null -> types.groups
            else -> withContext(Dispatchers.Default) {
                loadTypesForGroup(types, id)
            }
        }
    }

    // Every keystroke changes the key and cancels the previous run while it waits in delay(200).
    // Only text that stays unchanged for 200 ms is searched. Empty text clears the result at once,
    // with no wait.
    LaunchedEffect(types, selectedGroupSearchText, selectedGroup) {
        val text = selectedGroupSearchText
        if (text.isEmpty()) {
            searchResult = null
            return@LaunchedEffect
        }

        delay(200)

        searchResult = withContext(Dispatchers.Default) {
            // The text and the group are passed as lambdas, so searchTypesFor reads the current
            // state rather than values captured when the effect started.
            searchTypesFor(types, colorAccent, { selectedGroupSearchText }, { selectedGroup })
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(colorTheme.cardBackground)
            .fillMaxSize()
    ) {

        // Animates the chip appearing and disappearing. When no group is selected, the content is
        // empty.
        AnimatedContent(
            targetState = selectedGroup,
        ) { group ->

            if (group != null) {
                // Closing the chip returns the screen to group level. The list then reloads with
                // the groups.
                SelectedGroupView(group, onClick = {
                    selectedGroup = null
                })
            }

        }

        Text(
            stringResource(
                if (selectedGroup != null)
                    Res.string.claim_topic_topic_header
                else
                    Res.string.claim_topic_group_header
            ),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 5.dp)
        )

        ModernSearchField(
            text = selectedGroupSearchText,
            placeholder = stringResource(
                if (selectedGroup != null)
                    Res.string.claim_topic_search_topic_hint
                else
                    Res.string.claim_topic_search_group_hint
            ),
            onValueChange = {
                selectedGroupSearchText = it
            },
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 15.dp)
                .fillMaxWidth()
                .height(36.dp)
        )

        // Copying the delegated state into a local value lets the null check below smart-cast it.
        val _searchResult = searchResult;
        // During the first 200 ms of typing, searchResult is still null, so the plain list stays
        // visible until the first result arrives.
        if (selectedGroupSearchText.length > 0 && _searchResult != null) {

            // An item with a type is treated as a type choice even if it also has a group. An item
            // with only a group opens that group and resets the search.
            val cbSearchResult = { item: SearchResult.Item ->
                if (item.type != null) {
                    onSelectType(item.type)
                } else if (item.group != null) {
                    selectedGroup = item.group
                    selectedGroupSearchText = ""
                    focusManager.clearFocus()
                }
            }

            TypesSearchContent(_searchResult, cbSearchResult)
        }
        else {
            LazyColumn() {
                item {
                    TypeHeaderItem(
                        stringResource(
                            if (selectedGroup != null)
                                Res.string.claim_topic_topic_section_title
                            else
                                Res.string.claim_topic_group_section_title
                        ),
                        items.count(),
                    )
                }
                // At group level current is null, so tapping a Group selects it; any other item
                // casts to null and leaves the screen unchanged. Once a group is selected, current
                // is kept and a tapped Type is reported through onSelectType.
                items(items, key = { it.id }) { d ->
                    TypeItem(
                        d,
                        onClick = {
                            val current = selectedGroup
                            selectedGroup = current ?: d as? ClaimTypes.Group
                            if (current != null && d is ClaimTypes.Type) {
                                onSelectType(d)
                            }
                        })
                }
                // Added after the items so the last row can scroll above the system bars.
                safeBottomPaddingItem()
            }
        }

    }
}

/**
 * Lists the matching groups and then the matching types, each under a header with its count. When
 * the result reports isEmpty, a message item is shown as well.
 */
@Composable
private fun TypesSearchContent(
    searchResult: SearchResult,
    onSelectItem: (SearchResult.Item) -> Unit,
) {
    LazyColumn() {
        if (searchResult.isEmpty()) {
            // A fixed key for the empty-state row.
            item(key = "__empty") {
                Text(
                    stringResource(Res.string.empty_search_result_message),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        // A null or empty group list hides the whole group section, including its header.
        searchResult.groups?.takeIf { it.isNotEmpty() }?.let { groups ->
            item {
                TypeHeaderItem(
                    stringResource(Res.string.claim_topic_group_section_title),
                    (groups.count()),
                )
            }
            // Items are added by count with no key, so rows are identified by their position.
            items(count = groups.count()) {
                val d = groups[it]
                SearchItem(d, onClick = {
                    onSelectItem(d)
                })
            }
        }
        searchResult.types.takeIf { it.isNotEmpty() }?.let { types ->
            item {
                TypeHeaderItem(
                    stringResource(Res.string.claim_topic_topic_section_title),
                    (types.count()),
                )
            }

            // When the result carries no group list, each type item is rebuilt from just its type
            // and search title before it is displayed and selected. Otherwise the items are used
            // as they are.
            if (searchResult.groups == null) {
                items(count = types.count()) {
                    val d = types[it]
                    SearchItem(SearchResult.Item(null, d.type, d.searchTitle), onClick = {
                        onSelectItem(SearchResult.Item(null, d.type, d.searchTitle))
                    })
                }
            }
            else {
                items(count = types.count()) {
                    val d = types[it]
                    SearchItem(d, onClick = {
                        onSelectItem(d)
                    })
                }
            }

        }
        safeBottomPaddingItem()
    }
}

// Trailing list item that keeps the content clear of the bottom system insets.
fun LazyListScope.safeBottomPaddingItem() {
    // The fixed key means this function can run only once per list, because a second call would
    // repeat the key. Each list here calls it once.
    item(key = "_padding") {
        // The spacer's height equals the bottom safe-drawing inset, which is zero when there is
        // none.
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.safeDrawing))
    }
}

/**
 * A chip for the chosen group, with its icon, its title and a close button. The close button calls
 * onClick.
 */
@Composable
private fun SelectedGroupView(type: ClaimTypes.BasicType, onClick: () -> Unit) {
    val colorTheme = LocalColorTheme.current

    Box(modifier = Modifier
        .padding(start = 16.dp, top = 20.dp, end = 16.dp)
        .background(
            colorTheme.attentionBackground,
            MaterialTheme.shapes.medium
        )
        .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The 56 dp end padding keeps the title clear of the close button, which is drawn over the
        // top-end corner of the Box.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, end = 56.dp, bottom = 10.dp)
        ) {

            // A light grey circle is shown when the icon fails to load.
            AsyncImage(
                model = type.icon,
                contentDescription = null,
                error = ColorPainter(Color.LightGray),
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
            )

            Text(
                text = type.title,
                style = MaterialTheme.typography.bodyLarge,
            )

        }

        IconButton(onClick = onClick, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, null, modifier = Modifier.size(16.dp), tint = Color.LightGray)
        }

    }
}

/**
 * A section title followed by its item count, both drawn at half opacity.
 */
@Composable
private fun TypeHeaderItem(h: String, count: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
    ) {
        Text(
            text = h,
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.alpha(.5f)
        )
        Text(
            text = count.toString(),
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.alpha(.5f)
        )
    }
}

/**
 * A group row with an icon. A non-null title replaces group.title, so the search results can show
 * their own text, such as an AnnotatedString with styled spans.
 */
@Composable
internal fun GroupItem(group: ClaimTypes.Group, title: AnnotatedString? = null, onClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 13.dp)
    ) {

        AsyncImage(
            model = group.icon,
            contentDescription = null,
            error = ColorPainter(Color.LightGray),
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
        )

        // AnnotatedString and String need separate Text overloads, which is why there are two
        // branches.
        if (title != null) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
            )
        } else {
            Text(
                text = group.title,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

    }
}

/**
 * A row with no icon followed by a divider. It takes BasicType, so the main list uses it for both
 * groups and types.
 */
@Composable
internal fun TypeItem(type: ClaimTypes.BasicType, title: AnnotatedString? = null, onClick: () -> Unit) {
    Column() {

        Row(
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 13.dp)
        ) {

            if (title != null) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyLarge,
                )
            } else {
                Text(
                    text = type.title,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

        }

        HorizontalDivider(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
        )

    }
}

/**
 * Draws a type match as a column, with the group's title as a dimmed second line when a group is
 * set. A group-only match is drawn through GroupItem. An item with neither a type nor a group
 * draws nothing.
 */
@Composable
internal fun SearchItem(item: SearchResult.Item, onClick: () -> Unit) {
    if (item.type != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 13.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.searchTitle,
                style = MaterialTheme.typography.bodyLarge,
            )
            item.group?.let {
                Text(
                    text = it.title,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.alpha(.65f)
                )
            }
        }
    }
    else if (item.group != null) {
        // searchTitle takes the place of the group's own title.
        GroupItem(item.group, item.searchTitle, onClick)
    }
}
