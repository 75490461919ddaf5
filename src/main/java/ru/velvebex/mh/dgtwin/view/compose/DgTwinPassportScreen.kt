/*
 * Renders a digital-twin passport as a Compose screen. The top-level screen takes a loading state
 * holding a list of passports. It shows a top bar titled from the main card, then either the first
 * passport's card, a progress spinner or an error. Each element composable lays out its own part
 * and hands nested children back to DgTwinElement along with the enclosing element and the
 * passport, so rendering recurses down the element tree. Clicks go through the router read from
 * LocalPassportViewContext. The selected tab and the scroll position are the only state held here.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.passport.Contact
import ru.velvebex.mh.dgtwin.model.passport.ContentEditor
import ru.velvebex.mh.dgtwin.model.passport.Element
import ru.velvebex.mh.dgtwin.model.passport.MainCard
import ru.velvebex.mh.dgtwin.model.passport.MapElement
import ru.velvebex.mh.dgtwin.model.passport.Passport
import ru.velvebex.mh.dgtwin.model.passport.Table
import ru.velvebex.mh.dgtwin.model.passport.TextWithTitleAndIcon
import ru.velvebex.mh.dgtwin.model.passport.Title
import ru.velvebex.mh.dgtwin.model.passport.buildElementTypeAdapterFactory
import ru.velvebex.mh.dgtwin.model.passport.Image
import ru.velvebex.mh.dgtwin.viewmodel.DataSource
import ru.velvebex.mh.dgtwin.viewmodel.backAction
import ru.velvebex.mh.editorjs.HtmlString
import ru.velvebex.mh.editorjs.HtmlStringJsonDeserializer
import ru.velvebex.mh.editorjs.WrappedEditorJsData
import ru.velvebex.mh.editorjs.WrappedEditorJsDataJsonDeserializer
import ru.velvebex.mh.editorjs.buildBlockTypeAdapterFactory
import ru.velvebex.mh.editorjs.compose.EditorJsBlock

/**
 * Emits the header and the content as two sibling children, so the calling layout arranges them;
 * on the screen that is the scrolling Column. Only the header gets the primary-coloured background
 * and the top and bottom padding.
 */
@Composable
fun DgTwinMainCard(card: MainCard, passport: Passport?) {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.colorPrimary))
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The white default text style reaches only the header subtree, so the content rendered
        // below keeps the caller's text colour.
        ProvideTextStyle(TextStyle(color = Color.White)) {
            DgTwinElement(card.header, card, passport)
        }
    }

    DgTwinElement(card.content, card, passport)
}

/**
 * Stacks up to three optional columns in a fixed order: image, default, then map. A null column
 * emits nothing, and spacedBy puts 16dp only between children that are actually present.
 */
@Composable
fun DgTwinMainCardHeader(header: MainCard.Header, passport: Passport?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        header.imageColumn?.let { image ->
            DgTwinElement(image, header, passport)
        }

        // Only the default column gets a 16dp horizontal inset here. The image spans the full
        // width, and the map column applies its own padding.
        header.defaultColumn?.let { defaultColumn ->
            Box(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                DgTwinElement(defaultColumn, header, passport)
            }
        }

        header.mapColumn?.let { mapColumn ->
            DgTwinElement(mapColumn, header, passport)
        }
    }
}

/**
 * Loads the image URL asynchronously with Coil at full width with rounded corners.
 * ContentScale.Crop fills whatever box the modifier yields, trimming the overflow instead of
 * letterboxing.
 */
@Composable
fun DgTwinHeaderImage(
    image: Image,
    element: Element?,
) {
    var modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))

    // "square" gives a 1:1 box, and "rectangle" gives width twice the height, e.g. 360dp wide →
    // 180dp tall. Any other viewMode, or a null style, adds no aspect ratio.
    when (image.style?.viewMode) {
        "square" -> modifier = modifier.aspectRatio(1f)
        "rectangle" -> modifier = modifier.aspectRatio(2f)
    }

    AsyncImage(
        image.value.url,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Shows a map preview of the element's geo object with an expand button overlaid at the bottom
 * centre.
 */
@Composable
fun DgTwinMainCardMapColumn(element: MapElement) {
    // The router may be null, in which case the expand button does nothing.
    val router = LocalPassportViewContext.current.router

    Box(
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Padding comes before clip and size, so the rounded clip sits inside the 16dp margins.
        // With a 360dp screen the map is 328dp wide and 328 × 128 / 156 ≈ 269dp tall.
        GeoJsonMapView(
            element.value.geoObject,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .aspectRatio(156f / 128),
        )

        // The Box alignment puts the button at the bottom centre of the map, and the 24dp padding
        // keeps it off the map's edge. It passes the same geoObject to the full-map screen.
        Button(
            onClick = { router?.showGeoJsonFullMap(element.value.geoObject) },
            modifier = Modifier.padding(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Black.copy(alpha = 0.6f),
                contentColor = Color.White,
            ),
        ) {
            Icon(painterResource(R.drawable.ic_expand), null)
        }
    }
}

/**
 * Draws a contact list, striped only when viewMode is "decorationText", with an optional bold
 * heading above one row per item.
 */
@Composable
fun DgTwinContact(element: Contact) {
    val style = element.style
    val striped = style?.viewMode == "decorationText"
    DgTwinStripedCard(striped, modifier = Modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The `?: false` treats a null title like a blank one, so both null and "  " skip the
            // heading.
            element.title.takeIf { it?.isNotBlank() ?: false }?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            element.value.forEach { contact ->
                DgTwinContactItem(contact, element)
            }
        }
    }
}

/**
 * Each row is clickable across its full width and forwards the item to router.onContactClick.
 */
@Composable
fun DgTwinContactItem(item: Contact.Item, element: Element?) {
    // Any type not listed falls back to the mail icon, so an unrecognised type such as "fax" still
    // shows an icon.
    val iconResId = when (item.type) {
        "city-phone" -> R.drawable.ic_dgtwin_contact_phone_city
        "mobile-phone" -> R.drawable.ic_dgtwin_contact_phone
        "site-link" -> R.drawable.ic_dgtwin_contact_site
        "telegram" -> R.drawable.ic_dgtwin_contact_teleg
        "vk" -> R.drawable.ic_dgtwin_contact_vk
        else -> R.drawable.ic_dgtwin_contact_mail
    }

    val router = LocalPassportViewContext.current.router
    // Icons appear only when the parent is a Contact with showIcons true; a null or non-Contact
    // parent hides them.
    val showIcon = (element as? Contact)?.showIcons ?: false

    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { router?.onContactClick(item) },
    ) {
        if (showIcon) {
            Image(
                painter = painterResource(iconResId),
                contentDescription = item.type,
                colorFilter = ColorFilter.tint(colorResource(R.color.colorAccent)),
            )
        }

        Text(
            item.value,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 10.dp),
            fontSize = 14.sp,
        )
    }
}

// Maps the element's icon name to a drawable, only when the icon is meant to be shown
private fun getIconResId(element: TextWithTitleAndIcon): Int? {
    if (element.showIcon) {
        // An unknown icon name yields null even when showIcon is true: "watch" maps to the clock
        // drawable, but "clock" gives no icon.
        element.icon?.let { icon ->
            return when (icon) {
                "marker" -> R.drawable.ic_place_pin_16
                "calendar" -> R.drawable.ic_dgtwin_calendar
                "list" -> R.drawable.ic_dgtwin_list
                "page" -> R.drawable.ic_dgtwin_page_16
                "star" -> R.drawable.ic_dgtwin_star
                "human" -> R.drawable.ic_dgtwin_person
                "watch" -> R.drawable.ic_dgtwin_clock
                else -> null
            }
        }
    }
    return null
}

/**
 * Renders a bold title row, with an optional icon, above the body text. The body text is always
 * shown, even when the title is absent.
 */
@Composable
fun DgTwinTextWithTitleAndIconCard(element: TextWithTitleAndIcon) {
    val style = element.style
    val striped = style?.viewMode == "decorationText"
    DgTwinStripedCard(striped, modifier = Modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon lives inside the title row, so a null or blank title also hides the icon,
            // whatever showIcon says.
            element.title.takeIf { it?.isNotBlank() ?: false }?.let { title ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    getIconResId(element)?.let { iconResId ->
                        Icon(
                            painter = painterResource(iconResId),
                            contentDescription = element.icon,
                            tint = colorResource(R.color.colorAccent),
                        )
                    }
                    Text(
                        title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            Text(element.value, fontSize = 14.sp)
        }
    }
}

/**
 * When striped is false, the content is emitted directly with no card or padding, and the modifier
 * argument is not applied. When it is true, the content sits in a flat card tinted with the accent
 * colour at 15% alpha.
 */
@Composable
fun DgTwinStripedCard(
    striped: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val color = colorResource(R.color.colorAccent)
    if (!striped) {
        content()
    } else {
        Card(
            modifier = modifier,
            colors = CardDefaults.cardColors(
                containerColor = color.copy(alpha = 0.15f),
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(8.dp),
        ) {
            // IntrinsicSize.Min sizes this Box to its content's intrinsic height first, so the
            // stripe's fillMaxHeight has a bounded height to fill and matches the content's
            // height. Without it, the stripe has no finite height to fill inside a vertical
            // scroll.
            Box(modifier = Modifier.height(IntrinsicSize.Min), contentAlignment = Alignment.TopStart) {
                // Accent stripe along the left edge
                Box(modifier = Modifier.width(6.dp).background(color).fillMaxHeight())

                // The stripe overlaps this Box at the top-left corner. The 18dp start padding
                // therefore leaves 12dp between the 6dp stripe and the content.
                Box(
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Shows a horizontally scrolling row of tab labels on the primary background, then the selected
 * tab's main column on white.
 */
@Composable
fun DgTwinMainCardContent(element: MainCard.Content, passport: Passport?) {
    val tabs = element.tabs
    // The selection starts at the first tab's id and survives configuration changes; it is null
    // when there are no tabs.
    val selectedId = rememberSaveable { mutableStateOf(tabs.firstOrNull()?.id) }

    LazyRow(
        modifier = Modifier
            .background(colorResource(R.color.colorPrimary))
            .fillMaxWidth(),
    ) {
        // Items are keyed by tab id. LazyRow rejects duplicate keys, so tab ids must be unique.
        items(
            count = tabs.size,
            key = { tabs[it].id },
        ) {
            mainCardContentItem(tabs, selectedId, it)
        }
    }

    // If the saved id matches no current tab (for example after the tabs change), nothing is shown
    // below the row until a tab is tapped.
    val curTab = tabs.firstOrNull { it.id == selectedId.value }
    if (curTab != null) {
        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            DgTwinElement(curTab.mainColumn, element, passport)
        }
    }
}

/**
 * The Text measures at its max intrinsic (single-line) width, and the Box takes the min intrinsic
 * width of its children. The Box is therefore as wide as the full label plus 32dp of padding. A
 * tap writes the tab id into the shared state, which recomposes the caller with the new tab.
 */
@Composable
private fun mainCardContentItem(tabs: List<MainCard.Content.Tab>, selectedId: MutableState<String?>, index: Int) {
    val item = tabs[index]
    Box(
        modifier = Modifier
            .width(intrinsicSize = IntrinsicSize.Min)
            .clickable { selectedId.value = item.id },
        contentAlignment = Alignment.BottomStart,
    ) {
        Text(
            text = item.name,
            modifier = Modifier
                .width(intrinsicSize = IntrinsicSize.Max)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // Only the selected tab gets the underline, which sits at the bottom. The 16dp inset
        // matches the text padding, so the underline is exactly as wide as the label.
        // RoundedCornerShape(50%) on a 4dp bar gives fully rounded ends.
        if (item.id == selectedId.value) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(percent = 50))
                    .height(height = 4.dp)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Emits three optional parts in order: the title, the editor.js blocks of value with empty ones
 * dropped, then nested items rendered recursively with this editor as their parent.
 */
@Composable
fun DgTwinContentEditor(editor: ContentEditor, passport: Passport?) {
    editor.title?.let {
        Text(text = it, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
    editor.value?.let { value ->
        val blocks = value.content.data.blocks.filter { !it.isEmpty() }
        blocks.forEach { block ->
            EditorJsBlock(block)
        }
    }
    editor.items?.let { items ->
        items.forEach {
            DgTwinElement(it, editor, passport)
        }
    }
}

/**
 * Renders an optional bold title above a column of rows. The corner shape depends on each row's
 * position: with 3 rows, row 0 gets top corners, row 1 none and row 2 bottom corners. A single row
 * gets all four corners. An empty row list shows only the title.
 */
@Composable
fun DgTwinTable(table: Table, passport: Passport?) {
    // The same 15%-alpha accent colour serves both as the fill and as the outline, so filled and
    // outlined rows share one tint.
    val borderColor = colorResource(R.color.colorAccent).copy(alpha = 0.15f)

    table.title?.let {
        Text(text = it, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }

    val topRounded = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
    val bottomRounded = RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp)
    val allRounded = RoundedCornerShape(6.dp)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        table.rows.forEachIndexed { index, element ->
            val isFirst = index == 0
            val isLast = index == table.rows.lastIndex
            val shape = when {
                isFirst && isLast -> allRounded
                isFirst -> topRounded
                isLast -> bottomRounded
                else -> RectangleShape
            }
            // Even rows are filled, odd rows are outlined
            val modifier = when {
                // The parity check alternates row styles; for example, rows 0 and 2 are filled and
                // row 1 is outlined.
                index % 2 == 0 -> Modifier.background(borderColor, shape)
                else -> Modifier.border(1.dp, borderColor, shape)
            }

            // This Box sets no width of its own, so the stripe spans only as wide as the child
            // measures. Text rows fill the width, so their stripes cover the whole table.
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                DgTwinElement(element, table, passport)
            }
        }
    }
}

/**
 * Stacks the title above the value rather than side by side. A null title renders as an empty
 * Text, which still takes a line of height.
 */
@Composable
fun DgTwinTableTextRow(row: Table.TextRow) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is limited to 40% of the row width, so long titles wrap early, while the bold
        // value uses the full width.
        Text(row.title ?: "", modifier = Modifier.fillMaxWidth(0.4f))
        Text(
            text = row.value,
            modifier = Modifier.fillMaxWidth(1f),
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Shows only the first passport in the list. A present card takes priority over loading, so
 * already-loaded data stays visible while a reload runs. The spinner shows only when there is no
 * card and loading is set. The error shows only when neither applies. With no card, no loading and
 * no error, only the top bar is shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DgTwinPassportScreen(passport: DataSource.State<out List<Passport>>) {
    val firstPassport = passport.data?.firstOrNull()
    val card = firstPassport?.card

    // Screen title is the first Title element of the main card's default column
    val title = ((card as? MainCard)?.header?.defaultColumn?.elements?.filterIsInstance<Title>()?.firstOrNull())?.value

    Column(
        modifier = Modifier.background(colorResource(R.color.colorPrimary)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val scrollState = rememberScrollState()
        val router = LocalPassportViewContext.current.router

        TopAppBar(
            title = {
                Text(title ?: "", overflow = TextOverflow.Ellipsis, maxLines = 1)
            },
            navigationIcon = {
                IconButton(onClick = router.backAction) {
                    Icon(painterResource(R.drawable.ic_arrow_left), null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.colorPrimary),
                titleContentColor = Color.White,
            ),
        )

        if (card != null) {
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The card is the root of the element tree, so it gets a null parent element.
                DgTwinElement(card, null, passport.data?.firstOrNull())
            }
        } else if (passport.loading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.colorAccent),
                )
            }
        } else {
            // The retry action is read from the same LocalPassportViewContext that provides the
            // router.
            passport.error?.let {
                val context = LocalPassportViewContext.current
                ErrorMessage(it, onRetry = context.retryAction)
            }
        }
    }
}

/**
 * Registers the element and editor.js block adapter factories plus the HtmlString and
 * WrappedEditorJsData deserializers, so Passport JSON with these types can be parsed.
 */
fun buildGsonForPreview(): Gson {
    return GsonBuilder()
        .registerTypeAdapterFactory(buildElementTypeAdapterFactory())
        .registerTypeAdapter(HtmlString::class.java, HtmlStringJsonDeserializer())
        .registerTypeAdapter(WrappedEditorJsData::class.java, WrappedEditorJsDataJsonDeserializer())
        .registerTypeAdapterFactory(buildBlockTypeAdapterFactory())
        .create()
}

@Preview
@Composable
fun DgTwinPassportDetailsPreview() {
    // Reads passport JSON from a file and parses it with the Gson built above. The single passport
    // is wrapped as the state's data list, with the remaining arguments null, false and 0L.
    val json = File("/Users/developer/Desktop/passport_data.json").readText()
    val passport = buildGsonForPreview().fromJson(json, Passport::class.java)
    DgTwinPassportScreen(DataSource.State(listOf(passport), null, false, 0L))
}

@Preview
@Composable
fun DgTwinTablePreview() {
    val table = Table(
        "table",
        null,
        listOf(
            Table.TextRow("row", "222", "333"),
            Table.TextRow("row", "222", "333"),
            Table.TextRow("row", "222", "333"),
        ),
    )

    Box(
        modifier = Modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        DgTwinTable(table, null)
    }
}
