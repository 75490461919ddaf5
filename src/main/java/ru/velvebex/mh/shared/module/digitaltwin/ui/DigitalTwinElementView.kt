/*
 * Renders a tree of passport elements with Compose by sending each element to its own composable
 * according to its runtime type. Container composables such as the card, column and tag list draw
 * their children by calling back into DgTwinElement and passing themselves as the parent. The
 * parent then decides how images and tags are styled. Button and contact clicks go to the passport
 * context from a composition local; when that context is null, the clicks do nothing.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Address
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Button
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Card
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Column
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.ColumnElement
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Contact
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.ContentEditor
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Description
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Element
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Gallery
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.GalleryWrapper
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Image
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.MainCard
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Table
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Tag
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Tags
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.TextElement
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.TextWithTitleAndIcon
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Title
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.UnknownElement
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_place_pin_16
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

/**
 * Single entry point for any element. Unknown elements show their type string in red so they stand
 * out, and types matched by no branch render nothing.
 */
@Composable
fun DgTwinElement(
    element: Element,
    parent: Element?,
) {
    when (element) {
        is Card -> DgTwinCard(element)
        is Image -> {
            // Only an image whose parent is a header image column gets the header treatment. Any
            // other parent, including null, gets the cropped preview.
            if (parent is MainCard.Header.ImageColumn) {
                DgTwinHeaderImage(element, parent)
            } else {
                DgTwinPreviewImage(element, parent)
            }
        }
        is Title -> DgTwinTitle(element)
        is Description -> DgTwinDescription(element)
        is ColumnElement -> DgTwinColumn(element)
        is Tags -> DgTwinTags(element)
        is Tag -> DgTwinTag(element, parent)
        is Address -> DgTwinAddress(element)
        is Button -> {
            // Buttons whose action type is "script" render nothing. A button with a null action is
            // still shown, because null is not equal to "script".
            if (element.action?.type != "script") {
                // The context is read inside the branch, so only rendered buttons read it. The
                // safe call below turns a click into a no-op when no context is provided.
                val context = LocalDigitalTwinPassportContext.current

                DgTwinButton(element) {
                    context?.onButtonClick(element)
                }
            }
        }
        is MainCard -> DgTwinMainCard(element)
        is MainCard.Header -> DgTwinMainCardHeader(element)
        is MainCard.Header.MapColumn -> {
            // A map column without a map element renders nothing.
            element.mapElement?.let { mapElement ->
                DgTwinMainCardMapColumn(mapElement)
            }
        }
        is Contact -> {
            // The contact composable passes back a value, which is forwarded unchanged to the
            // context's contact handler.
            val context = LocalDigitalTwinPassportContext.current

            DgTwinContact(element) {
                context?.onContactClick(it)
            }
        }
        is TextWithTitleAndIcon -> DgTwinTextWithTitleAndIconCard(element)
        is MainCard.Content -> DgTwinMainCardContent(element)
        is ContentEditor -> DgTwinContentEditor(element)
        is Table -> DgTwinTable(element)
        is Table.TextRow -> DgTwinTableTextRow(element)
        is GalleryWrapper -> {
            // An empty gallery wrapper is skipped entirely, so it leaves no blank space in the
            // layout.
            if (element.items.isNotEmpty()) {
                DgTwinGalleryWrapper(element, parent)
            }
        }
        is Gallery -> DgTwinGallery(element, parent)
        is UnknownElement -> Text(
            element.type,
            color = Color.Red
        )
        else -> Unit
    }
}

/**
 * Stacks the children vertically with 16dp gaps, aligned to the start edge.
 */
@Composable
fun DgTwinColumn(element: ColumnElement) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp), 
        horizontalAlignment = Alignment.Start
    ) {
        // Only the Column subtype carries an image. It is drawn above the children as a preview.
        if (element is Column) {
            element.image?.let { image ->
                DgTwinPreviewImage(image, element)
            }
        }

        // Each child gets this column as its parent. An image child therefore takes the preview
        // branch, not the header branch.
        element.elements.forEach { child ->
            DgTwinElement(child, element)
        }
    }
}

@Composable
fun DgTwinTitle(element: TextElement) {
    Text(element.value, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun DgTwinDescription(element: TextElement) {
    Text(element.value, fontSize = 14.sp)
}

/**
 * The parent parameter is accepted but not used by the body.
 */
@Composable
fun DgTwinPreviewImage(element: Image, parent: Element?) {
    // Passes 600 to makeResizedImageUrl to build the loaded URL.
    val url = element.value.url.makeResizedImageUrl(600)

    // The box fills the width and derives its height from the 163:89 ratio. For example, 326dp of
    // width gives 178dp of height. Crop fills that box, cutting off overflow.
    AsyncImage(
        url,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(163f / 89f)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun DgTwinTags(element: Tags) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null tag list leaves the flow row empty. Each tag receives the Tags element as its
        // parent so it can read the view mode.
        element.tags?.forEach { tag ->
            DgTwinElement(tag, element)
        }
    }
}

@Composable
fun DgTwinTag(element: Tag, parent: Element?) {
    // A stored color of 0 counts as absent, and the theme accent is used instead. Any other value
    // is handed to Color(Long) as packed ARGB.
    val color = element.color?.takeIf { it != 0L }?.let { Color(it) } ?: LocalColorTheme.current.accent
    var borderColor = Color.White
    var backgroundColor = Color.White

    // The view mode comes only from a Tags parent. Under any other parent it is null and the tag
    // falls through to plain bold text.
    val viewMode = if (parent is Tags) {
        parent.style?.viewMode
    } else {
        null
    }

    // A round tag uses its own color at 25% alpha; a square tag uses a fixed light gray.
    if (viewMode == "round") {
        borderColor = color.copy(alpha = 0.25f)
    } else if (viewMode == "square") {
        borderColor = Color(0xFFEAEDF0)
    }

    // RoundedCornerShape(50) means 50 percent, which gives pill-shaped ends. Square tags get 4dp
    // corners.
    val shape = if (viewMode == "round") {
        RoundedCornerShape(50)
    } else if (viewMode == "square") {
        RoundedCornerShape(4.dp)
    } else {
        null
    }

    // Both backgrounds use the same shape, and borderColor is drawn over the white layer, so
    // borderColor is the visible fill.
    if (shape != null) {
        Text(
            element.value,
            color = color,
            fontSize = 12.sp,
            modifier = Modifier
                .background(backgroundColor, shape)
                .background(borderColor, shape)
                .padding(horizontal = 12.dp, vertical = 4.dp)
        )
    } else {
        // Without a recognised view mode there is no shape or background, only larger bold text in
        // the tag color.
        Text(
            element.value,
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun DgTwinAddress(element: Address) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The pin icon is tinted with the theme accent.
        Icon(
            painterResource(Res.drawable.ic_place_pin_16),
            contentDescription = null,
            tint = LocalColorTheme.current.accent
        )
        Text(element.value.address, fontSize = 14.sp)
    }
}

@Composable
fun DgTwinButton(element: Button, onClick: () -> Unit) {
    // The full-width box lets the button be centred horizontally.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .height(40.dp)
                .widthIn(min = 170.dp)
                .align(Alignment.Center),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalColorTheme.current.accent,
                contentColor = Color.White
            )
        ) {
            // A null title leaves the button without a label.
            element.title?.let {
                Text(
                    text = it,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
    }
}

@Composable
fun DgTwinCard(element: Card) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // column2 is drawn before column1, and both get the card as parent. A null column is
        // skipped.
        element.column2?.let { column2 ->
            DgTwinElement(column2, element)
        }
        element.column1?.let { column1 ->
            DgTwinElement(column1, element)
        }
    }
}
