/*
 * Renders a passport's tree of elements with Jetpack Compose. DgTwinElement picks a composable
 * from each element's runtime type. Container composables (card, column, tags) call DgTwinElement
 * again for each child and pass themselves as parent, so a child such as an image or tag can
 * change its look to fit its container. The passport is passed down unchanged so that buttons can
 * hand it to the router taken from LocalPassportViewContext. The file also holds an error panel
 * with an optional retry button, a map that loads GeoJSON into a GeoObjectsMapView, and a preview
 * of the error panel.
 */
package ru.velvebex.mh.dgtwin.view.compose

import android.widget.LinearLayout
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.toColorInt
import coil3.compose.AsyncImage
import com.google.gson.JsonParseException
import org.osmdroid.bonuspack.kml.KmlDocument
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.makeResizedImageUrl
import ru.velvebex.mh.dgtwin.model.passport.Address
import ru.velvebex.mh.dgtwin.model.passport.Card
import ru.velvebex.mh.dgtwin.model.passport.Column
import ru.velvebex.mh.dgtwin.model.passport.Contact
import ru.velvebex.mh.dgtwin.model.passport.ContentEditor
import ru.velvebex.mh.dgtwin.model.passport.DefaultColumn
import ru.velvebex.mh.dgtwin.model.passport.Description
import ru.velvebex.mh.dgtwin.model.passport.Element
import ru.velvebex.mh.dgtwin.model.passport.Gallery
import ru.velvebex.mh.dgtwin.model.passport.GalleryWrapper
import ru.velvebex.mh.dgtwin.model.passport.Image
import ru.velvebex.mh.dgtwin.model.passport.MainCard
import ru.velvebex.mh.dgtwin.model.passport.Passport
import ru.velvebex.mh.dgtwin.model.passport.Table
import ru.velvebex.mh.dgtwin.model.passport.Tag
import ru.velvebex.mh.dgtwin.model.passport.Tags
import ru.velvebex.mh.dgtwin.model.passport.Text
import ru.velvebex.mh.dgtwin.model.passport.TextWithTitleAndIcon
import ru.velvebex.mh.dgtwin.model.passport.Title
import ru.velvebex.mh.dgtwin.view.GeoObjectsMapView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.isServerUnreachable

/**
 * The type checks run in order and the first match wins, so a type that passes an earlier check
 * never reaches a later branch; any type matched by no branch falls to the red fallback text at
 * the end.
 */
@Composable
fun DgTwinElement(element: Element, parent: Element?, passport: Passport?) {
    if (element is Card) {
        DgTwinCard(element, passport)
    } else if (element is Image) {
        // Only an image whose parent is a header image column gets the header treatment; any other
        // parent, including null, gets the cropped preview.
        if (parent is MainCard.Header.ImageColumn)
            DgTwinHeaderImage(element, parent)
        else
            DgTwinPreviewImage(element, parent)
    } else if (element is Title) {
        DgTwinTitle(element)
    } else if (element is Description) {
        DgTwinDescription(element)
    } else if (element is DefaultColumn) {
        DgTwinColumn(element, passport)
    } else if (element is Tags) {
        DgTwinTags(element, passport)
    } else if (element is Tag) {
        DgTwinTag(element, parent)
    } else if (element is Address) {
        DgTwinAddress(element)
    } else if (element is ru.velvebex.mh.dgtwin.model.passport.Button) {
        // A button whose action type is "script" renders nothing; a null action gives a null type,
        // which is not equal to "script", so that button is shown.
        if (element.action?.type != "script") {
            DgTwinButton(element, passport)
        }
    } else if (element is MainCard) {
        DgTwinMainCard(element, passport)
    } else if (element is GalleryWrapper) {
        // A gallery wrapper with no items takes no space at all.
        if (element.items.isNotEmpty()) {
            DgTwinGalleryWrapper(element, parent, passport)
        }
    } else if (element is Gallery) {
        DgTwinGallery(element, parent, passport)
    } else if (element is MainCard.Header) {
        DgTwinMainCardHeader(element, passport)
    } else if (element is MainCard.Header.MapColumn) {
        // A map column without a map element renders nothing.
        element.mapElement?.let { DgTwinMainCardMapColumn(it) }
    } else if (element is Contact) {
        DgTwinContact(element)
    } else if (element is TextWithTitleAndIcon) {
        DgTwinTextWithTitleAndIconCard(element)
    } else if (element is MainCard.Content) {
        DgTwinMainCardContent(element, passport)
    } else if (element is ContentEditor) {
        DgTwinContentEditor(element, passport)
    } else if (element is Table) {
        DgTwinTable(element, passport)
    } else if (element is Table.TextRow) {
        DgTwinTableTextRow(element)
    } else {
        // Fallback for element types with no composable here: shows the raw type string in red so
        // it stands out on screen.
        Text(element.type, color = Color.Red)
    }
}

@Composable
fun DgTwinColumn(element: DefaultColumn, passport: Passport?) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Only the Column subtype carries an image, and it is drawn above the child elements.
        if (element is Column) {
            element.image?.let {
                DgTwinPreviewImage(it, element)
            }
        }
        element.elements.forEach {
            // Passing this column as parent lets nested images use the preview style instead of
            // the header style.
            DgTwinElement(it, element, passport)
        }
    }
}

@Composable
fun DgTwinTitle(element: Text) {
    Text(element.value, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

@Composable
fun DgTwinDescription(element: Text) {
    Text(element.value, fontSize = 14.sp)
}

@Composable
fun DgTwinPreviewImage(element: Image, parent: Element?) {
    // The URL is rewritten to ask for a 600-wide copy, not the full-size original.
    val url = element.value.url.makeResizedImageUrl(600)
    // Width-to-height ratio 1.8314607 combined with fillMaxWidth: a 326dp wide slot gives a 178dp
    // tall image (326 / 1.8314607 ≈ 178), and Crop fills it with no letterboxing.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(1.8314607f)
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp)),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun DgTwinTags(element: Tags, passport: Passport?) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null tag list gives an empty FlowRow; each tag gets this Tags as parent so DgTwinTag
        // can read its style.
        element.tags?.forEach { DgTwinElement(it, element, passport) }
    }
}

@Composable
fun DgTwinTag(element: Tag, parent: Element?) {
    // A null or empty color falls back to the accent color; a non-empty string goes through
    // toColorInt, which throws on a string it cannot parse.
    val color = element.color?.takeIf { it.isNotEmpty() }?.let {
        Color(it.toColorInt())
    } ?: colorResource(R.color.colorAccent)
    // The style defaults to "rectangle" when the parent is not a Tags or has no style or viewMode.
    val style = (parent as? Tags)?.style?.viewMode ?: "rectangle"
    // For "round" the fill is the text color at 25% alpha, so a tag's pill is a pale tint of its
    // own text color.
    val bgColor = when(style) {
        "round" -> color.copy(alpha = 0.25f)
        "square" -> Color(0xFFEAEDF0)
        else -> Color.White
    }
    val shape = when(style) {
        "round" -> RoundedCornerShape(percent = 50)
        "square" -> RoundedCornerShape(4.dp)
        else -> null
    }
    // Any style other than "round" or "square" gets a null shape and is drawn as bold text with no
    // background.
    if (shape != null) {
        Text(
            text = element.value,
            modifier = Modifier
                .background(Color.White, shape)
                .background(bgColor, shape)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = color,
            fontSize = 12.sp
        )
    } else {
        Text(
            text = element.value,
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun DgTwinAddress(element: Address) {
    Row (
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painterResource(R.drawable.ic_place_pin_16),
            contentDescription = null,
            tint = colorResource(R.color.colorAccent)
        )
        Text(element.value.address, fontSize = 14.sp)
    }
}

@Composable
fun DgTwinButton(element: ru.velvebex.mh.dgtwin.model.passport.Button, passport: Passport?) {
    // The router may be null; the click then does nothing.
    val router = LocalPassportViewContext.current.router
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The align(Center) modifier overrides the Box's TopStart alignment, so the button is
        // centered in the full width.
        Button(
            onClick = {
                router?.onButtonClick(element, passport)
            },
            modifier = Modifier
                .height(40.dp)
                .widthIn(min = 170.dp)
                .align(Alignment.Center),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.colorAccent),
                contentColor = Color.White
            )
        ) {
            // A null title leaves the button with no label.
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
fun DgTwinCard(element: Card, passport: Passport?) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // column2 is rendered above column1.
        element.column2?.let {
            DgTwinElement(it, element, passport)
        }
        element.column1?.let {
            DgTwinElement(it, element, passport)
        }
    }
}

@Composable
fun ErrorMessage(error: Throwable, dark: Boolean = true, onRetry: (() -> Unit)? = null) {
    // Only the alpha differs: a dark panel gets a stronger translucent black backdrop than a light
    // one.
    val bg = if (dark) Color(0x22000000) else Color(0x10000000)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(bg, shape = RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val bgImage = colorResource(R.color.colorAccent)
        val text: String
        val image: Int
        val subtitle: String?
        if (error.isServerUnreachable()) {
            subtitle = null
            text = stringResource(R.string.msg_no_internet_desc)
            image = R.drawable.ic_no_internet
        } else {
            text = stringResource(R.string.msg_error)
            subtitle = error.localizedMessage
            image = R.drawable.ic_info
        }
        Icon(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .background(bgImage, CircleShape)
                .padding(12.dp),
            tint = Color.White
        )
        val textColor = if (dark) Color.White else Color.Black
        Text(
            text = text,
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        subtitle?.let {
            Text(
                text = it,
                modifier = Modifier.alpha(0.5f),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
        // The retry button appears only when a callback is given.
        onRetry?.let {
            Button(
                onClick = onRetry,
                modifier = Modifier.widthIn(min = 128.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = bgImage,
                    contentColor = Color.White
                ),
                content = { Text(text = stringResource(R.string.btn_retry)) }
            )
        }
    }
}

@Composable
fun GeoJsonMapView(
    geoJson: String,
    modifier: Modifier = Modifier
) {
    // Не показываем карту в режиме Preview Android Studio
    if (LocalInspectionMode.current) {
        Box(modifier.background(Color.LightGray)) // Заглушка в Preview
        return
    }
    // The factory builds the map view once; update re-parses the GeoJSON each time it runs and
    // replaces the view's geo objects with a list holding that single document.
    AndroidView(
        factory = { context ->
            GeoObjectsMapView(context).apply {
                // Full width and wrap-content height as view layout params; the final size still
                // follows the Compose modifier.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        },
        modifier = modifier.clipToBounds(),
        update = { mapView ->
            // Парсим GeoJSON и обновляем карту
            val kml = KmlDocument()
            kml.parseGeoJSON(geoJson)
            mapView.geoObjects = listOf(kml)
        }
    )
}

@Preview(
    widthDp = 340,
    heightDp = 660,
    device = "spec:dpi=360"
)
@Composable
fun PreviewMessageCard() {
    // A JsonParseException is not a connectivity error, so the preview shows the generic title
    // with the exception message as subtitle, and the empty trailing lambda makes the retry button
    // appear.
    val error: Throwable = JsonParseException("Failed to parse json")
    ErrorMessage(error, dark = false) {
    }
}
