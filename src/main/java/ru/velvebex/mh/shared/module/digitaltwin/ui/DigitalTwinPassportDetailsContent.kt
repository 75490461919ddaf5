/*
 * Renders the passport's main card and the elements that can appear inside it as Compose UI.
 * Container elements (main card, header, content tabs, content editor, table) lay out their
 * children and pass each one to DgTwinElement with themselves as parent, so drawing recurses down
 * the element tree. Leaf composables draw an image, a map, contacts, titled text and table rows.
 * They read style strings such as viewMode to pick a variant. DgTwinStripedCard is the shared
 * wrapper that adds a tinted card with an accent stripe in the decorationText view mode.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsBlock
import ru.velvebex.mh.shared.editorjs.ui.rememberHtmlParsedContent
import ru.velvebex.mh.shared.module.core.ui.GeoObjectMapView
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Contact
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.ContentEditor
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Element
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Image
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.MainCard
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.MapElement
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Table
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.TextWithTitleAndIcon
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_dgtwin_calendar
import ru.velvebex.mh.shared.resources.ic_dgtwin_clock
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_mail
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_phone
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_phone_city
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_site
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_teleg
import ru.velvebex.mh.shared.resources.ic_dgtwin_contact_vk
import ru.velvebex.mh.shared.resources.ic_dgtwin_list
import ru.velvebex.mh.shared.resources.ic_dgtwin_page_16
import ru.velvebex.mh.shared.resources.ic_dgtwin_person
import ru.velvebex.mh.shared.resources.ic_dgtwin_star
import ru.velvebex.mh.shared.resources.ic_place_pin_16
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
internal fun DgTwinMainCard(element: MainCard) {
    // The header gets 16dp above and 8dp below; the content follows with no wrapper of its own.
    Box(Modifier.padding(top = 16.dp, bottom = 8.dp)) {
        DgTwinElement(element = element.header, parent = element)
    }
    DgTwinElement(element = element.content, parent = element)
}

@Composable
internal fun DgTwinMainCardHeader(element: MainCard.Header) {
    // Each optional column is drawn only when non-null, always in the order image, default, map,
    // with 16dp between them. Only the default column is padded here, so the image runs full width
    // while the map pads itself.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        element.imageColumn?.let { data -> DgTwinElement(element = data, parent = element) }
        element.defaultColumn?.let { data -> Box(Modifier.padding(horizontal = 16.dp)) { DgTwinElement(element = data, parent = element) } }
        element.mapColumn?.let { data -> DgTwinElement(element = data, parent = element) }
    }
}

@Composable
internal fun DgTwinHeaderImage(element: Image, containerElement: Element?) {
    var modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
    // viewMode sets the aspect ratio: "square" gives 1:1 and "rectangle" gives 2:1, so a
    // 320dp-wide image is 160dp tall. Any other value, or null, adds no ratio constraint.
    when (element.style?.viewMode) {
        "square" -> modifier = modifier.aspectRatio(1f)
        "rectangle" -> modifier = modifier.aspectRatio(2f)
    }
    // Crop fills the rounded, ratio-bound box and cuts off overflow instead of letterboxing.
    AsyncImage(
        model = element.value.url,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}

@Composable
internal fun DgTwinMainCardMapColumn(element: MapElement) {
    Box(contentAlignment = Alignment.BottomCenter) {
        // Padding comes before clip, so the 16dp inset lies outside the rounded corners. The ratio
        // applies to the width left after padding: 312dp wide gives 312 / 1.21875 = 256dp tall.
        GeoObjectMapView(
            geoObject = element.value.geoObject,
            Modifier.padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .aspectRatio(1.21875f)
        )
    }
}

@Composable
internal fun DgTwinContact(element: Contact, onClick: (Contact.Item) -> Unit) {
    // Only the exact viewMode "decorationText" gets the tinted striped card; anything else draws
    // the items bare.
    val decorationText = element.style?.viewMode == "decorationText"
    DgTwinStripedCard(decorationText = decorationText, modifier = Modifier.fillMaxWidth()) {
        Column {
            // A null or whitespace-only title is skipped entirely.
            if (!element.title.isNullOrBlank()) {
                Text(text = element.title, modifier = Modifier.padding(start = 8.dp, bottom = 8.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            // Each row gets its own lambda that captures its item, so the caller's onClick
            // receives the exact Contact.Item that was tapped.
            element.value.forEach { item ->
                DgTwinContactItem(item = item, element = element) { onClick(item) }
            }
        }
    }
}

@Composable
internal fun DgTwinContactItem(item: Contact.Item, element: Element?, onClick: () -> Unit) {
    // The icon is resolved from item.type for every item. Any unrecognised type falls back to the
    // mail icon, the same one used for "email".
    var icon: DrawableResource
    if (item.type == "city-phone") {
        icon = Res.drawable.ic_dgtwin_contact_phone_city
    } else {
        icon = when (item.type) {
            "telegram" -> Res.drawable.ic_dgtwin_contact_teleg
            "site-link" -> Res.drawable.ic_dgtwin_contact_site
            "vk" -> Res.drawable.ic_dgtwin_contact_vk
            "email" -> Res.drawable.ic_dgtwin_contact_mail
            "mobile-phone" -> Res.drawable.ic_dgtwin_contact_phone
            else -> Res.drawable.ic_dgtwin_contact_mail
        }
    }
    // Icons show only when the parent is a Contact with showIcons true; a null or different parent
    // hides them.
    val showIcon = (element as? Contact)?.showIcons ?: false

    // The whole full-width row is the click target, not just the text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick),
        Arrangement.spacedBy(16.dp),
        Alignment.CenterVertically
    ) {
        if (showIcon) {
            // The icon is tinted with the theme accent, and the raw type string serves as its
            // accessibility description.
            androidx.compose.foundation.Image(
                painter = painterResource(icon),
                contentDescription = item.type,
                colorFilter = ColorFilter.tint(LocalColorTheme.current.accent)
            )
        }
        Text(
            text = item.value,
            modifier = Modifier.padding(vertical = 10.dp),
            fontSize = 14.sp
        )
    }
}

@Composable
internal fun DgTwinTextWithTitleAndIconCard(element: TextWithTitleAndIcon) {
    // The same "decorationText" rule as contacts decides whether the card frame is drawn.
    DgTwinStripedCard(decorationText = element.style?.viewMode == "decorationText", modifier = Modifier.fillMaxWidth()) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // When the title is null or blank, the whole title row is dropped, including any icon
            // that would otherwise show.
            element.title?.let { title ->
                if (title.isNotBlank()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        // iconResId is null unless showIcon is set and the name is one of the
                        // known icon names, so unknown names draw no icon.
                        element.iconResId?.let { id ->
                            Icon(painter = painterResource(id), contentDescription = element.icon, tint = LocalColorTheme.current.accent)
                        }
                        Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            // The value is always shown, even when the title row is absent.
            Text(text = element.value, fontSize = 14.sp)
        }
    }
}

@Composable
internal fun DgTwinStripedCard(decorationText: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val accent = LocalColorTheme.current.accent
    // In the plain mode the content is emitted directly, with no card, and the modifier argument
    // is not applied.
    if (!decorationText) {
        content()
    } else {
        // The container uses the accent at 15% alpha with zero elevation, so the card reads as a
        // flat tinted panel.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = accent.copy(alpha = 0.15f)
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            )
        ) {
            // IntrinsicSize.Min gives the Box a definite height taken from its children, which
            // lets fillMaxHeight stretch the stripe to the content's height.
            Box(Modifier.height(IntrinsicSize.Min)) {
                // Accent stripe along the left edge
                Box(Modifier.width(6.dp).background(accent).fillMaxHeight())
                // The 18dp horizontal padding keeps the content clear of the 6dp stripe, which
                // shares the Box's top-start corner.
                Box(Modifier.padding(horizontal = 18.dp, vertical = 16.dp)) { content() }
            }
        }
    }
}

/**
 * Maps the icon name to a drawable. The result is null when showIcon is false, when icon is null
 * or when the name is unknown. For example, showIcon true with "watch" yields the clock drawable.
 */
private val TextWithTitleAndIcon.iconResId: DrawableResource?
    get() = when {
        !showIcon || icon == null -> null
        icon == "marker" -> Res.drawable.ic_place_pin_16
        icon == "calendar" -> Res.drawable.ic_dgtwin_calendar
        icon == "list" -> Res.drawable.ic_dgtwin_list
        icon == "page" -> Res.drawable.ic_dgtwin_page_16
        icon == "star" -> Res.drawable.ic_dgtwin_star
        icon == "human" -> Res.drawable.ic_dgtwin_person
        icon == "watch" -> Res.drawable.ic_dgtwin_clock
        else -> null
    }

@Composable
internal fun DgTwinMainCardContent(element: MainCard.Content) {
    val tabs = element.tabs
    // The selection starts at the first tab's id, or null when there are no tabs. rememberSaveable
    // keeps it across recreation.
    var selectedTabId by rememberSaveable { mutableStateOf(tabs.firstOrNull()?.id) }

    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // Lazy list keys must be unique, so tab ids have to be distinct.
        items(tabs, key = { it.id }) { tab ->
            MainCardTabItem(tab = tab, selected = tab.id == selectedTabId) { selectedTabId = tab.id }
        }
    }
    // If the selected id matches no tab, for example an empty list or a saved id that no longer
    // exists, only the tab row is drawn.
    tabs.firstOrNull { it.id == selectedTabId }?.let { tabInfo ->
        val theme = LocalColorTheme.current
        // Provides cardContent as the default content colour, so text in the tab body contrasts
        // with the cardBackground drawn below.
        CompositionLocalProvider(LocalContentColor provides theme.cardContent) {
            Box(Modifier.background(theme.cardBackground).fillMaxWidth().padding(16.dp)) {
                DgTwinElement(element = tabInfo.mainColumn, parent = element)
            }
        }
    }
}

@Composable
internal fun DgTwinContentEditor(element: ContentEditor) {
    // The title, the parsed editor blocks and the child items are emitted in that order, and each
    // part is skipped when null.
    element.title?.let { title ->
        Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
    element.value?.let { content ->
        val editorJs: EditorJs? by rememberHtmlParsedContent(content.content, false)
        editorJs?.blocks?.forEach { block ->
            EditorJsBlock(block = block, urlBlockTextStyle = {}, urlBlockDescriptionStyle = {}, urlBlockTitleStyle = {})
        }
    }
    element.items?.forEach { item ->
        DgTwinElement(element = item, parent = element)
    }
}

@Composable
internal fun DgTwinTable(element: Table) {
    // The accent at 15% alpha is reused for both the filled rows and the row outlines.
    val bgColor = LocalColorTheme.current.accent.copy(alpha = 0.15f)
    element.title?.let { title ->
        Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }

    val rowCornerBigRadius6 = RoundedCornerShape(6.dp)
    val topRounding = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
    val bottomRounding = RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp)
    val none = RectangleShape
    Column {
        // The corner shape depends on the row's position. A single row is rounded on all sides;
        // otherwise only the first row's top and the last row's bottom are rounded. With three
        // rows: row 0 is top-rounded, row 1 square and row 2 bottom-rounded.
        element.rows.forEachIndexed { rowNumber, data ->
            val top = rowNumber == 0
            val bottom = rowNumber == element.rows.lastIndex
            val shape = when {
                top && bottom -> rowCornerBigRadius6
                top -> topRounding
                bottom -> bottomRounding
                else -> none
            }
            // Even rows are filled and odd rows are outlined, giving alternating stripes that
            // start with a filled row 0.
            val color = if (rowNumber % 2 == 0) Modifier.background(bgColor, shape) else Modifier.border(1.dp, bgColor, shape)
            Box(modifier = color) {
                DgTwinElement(element = data, parent = element)
            }
        }
    }
}

@Composable
internal fun DgTwinTableTextRow(element: Table.TextRow) {
    Column(
        Modifier.padding(horizontal = 20.dp, vertical = 12.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null title renders as empty text, so the layout keeps its 40%-width slot. The bold
        // value is stacked beneath it at full width, 16dp lower.
        Text(text = element.title ?: "", modifier = Modifier.fillMaxWidth(0.4F))
        Text(text = element.value, modifier = Modifier.fillMaxWidth(1F), fontWeight = FontWeight.Bold)
    }
}
