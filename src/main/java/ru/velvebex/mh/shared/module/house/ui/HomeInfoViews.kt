/*
 * Three Compose views for the house module: a management company card, a social facility entry,
 * and a location block with a map. Each view takes its data object and applies the caller's
 * Modifier to its outer Column. The company card gets its actions from LocalMainContent: it opens
 * a tel: URL to dial, or navigates to CompanyDetailsScreen with the company id. The location block
 * wraps the house coordinates in one GeoJSON point feature inside a single MapGroup and passes
 * that to MapView. Click lambdas and derived models are wrapped in remember with their inputs as
 * keys, so they are rebuilt only when those inputs change.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import io.ktor.utils.io.core.toByteArray

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.module.core.ui.LocalMainContent
import ru.velvebex.mh.shared.module.house.data.Company
import ru.velvebex.mh.shared.module.house.data.HouseInfo
import ru.velvebex.mh.shared.module.house.navigation.CompanyDetailsScreen
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_company_logo_placeholder
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.ui.MapView

@Composable
fun CompanyInfoView(
    company: Company,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = "Управляющая компания",
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 21.sp
        )
        // The 3f aspect ratio sets the height to a third of the width, so a 300dp wide card gets a
        // 100dp tall logo. The placeholder painter shows while the image loads and again if
        // loading fails.
        AsyncImage(
            model = company.avatar,
            contentDescription = "Логотип компании",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f),
            placeholder = painterResource(Res.drawable.img_company_logo_placeholder),
            error = painterResource(Res.drawable.img_company_logo_placeholder),
            contentScale = ContentScale.Fit
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = company.title,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
                lineHeight = 19.sp
            )
            // A null address still produces an empty Text, so the 8dp spacing below the title
            // stays in place.
            Text(
                text = company.address.orEmpty(),
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                fontSize = 15.sp,
                lineHeight = 18.sp
            )
        }
        // This lowers Material3's minimum touch target to 34dp, so the buttons can keep the 34dp
        // minimum height set below instead of being padded to the larger default.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 34.dp) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.Top) {
                val mainContent = LocalMainContent.current
                val shape = RoundedCornerShape(8.dp)
                val padding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                // The call button exists only when a phone is present. Both buttons use weight 1f,
                // so they split the row in half, and the details button takes the whole row when
                // there is no phone.
                company.phone?.let { phone ->
                    val onClick: () -> Unit = remember(phone, mainContent) {
                        {
                            // Dial URI keeps only digits and '+'
                            mainContent?.openUrl(
                                "tel:${phone.filter { it.isDigit() || it == '+' }}"
                            )
                        }
                    }
                    Button(
                        onClick = onClick,
                        modifier = Modifier
                            .defaultMinSize(minHeight = 34.dp)
                            .weight(1f),
                        shape = shape,
                        contentPadding = padding,
                        content = {
                            Text(
                                text = "Позвонить",
                                fontWeight = FontWeight.Medium,
                                fontSize = 17.sp,
                                lineHeight = 21.sp
                            )
                        }
                    )
                }
                val border = BorderStroke(width = 1.dp, color = Color.Black.copy(alpha = 0.1f))
                val colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black
                )
                // The lambda is keyed on the whole company, so any change to it rebuilds the click
                // handler. The handler only needs company.id.
                val onDetails: () -> Unit = remember(mainContent, company) {
                    {
                        mainContent?.navigate(CompanyDetailsScreen(company.id))
                    }
                }
                OutlinedButton(
                    onClick = onDetails,
                    modifier = Modifier
                        .defaultMinSize(minHeight = 34.dp)
                        .weight(1f),
                    shape = shape,
                    colors = colors,
                    border = border,
                    contentPadding = padding,
                    content = {
                        Text(
                            text = "Подробнее",
                            fontWeight = FontWeight.Medium,
                            fontSize = 17.sp,
                            lineHeight = 21.sp
                        )
                    }
                )
            }
        }
    }
}

/**
 * The icon is tinted with the theme accent color. The type line, the link label and the title each
 * appear only when their data is present.
 */
@Composable
fun SocialItemView(
    item: HouseInfo.Social,
    modifier: Modifier
) {
    val theme = LocalColorTheme.current
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SVG markup held as a string is turned into bytes with Ktor's toByteArray, which
            // encodes UTF-8 by default. AsyncImage then loads it from memory rather than from a
            // URL. When iconSvg is null, item.icon is used instead, and when both are null the
            // model is null.
            val model = remember(item.iconSvg, item.icon) { item.iconSvg?.toByteArray() ?: item.icon }
            AsyncImage(
                model = model,
                modifier = Modifier
                    .size(50.dp)
                    .padding(3.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(theme.accent)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                item.type?.let {
                    Text(
                        text = it,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp
                    )
                }
                // The accent-colored label appears when either id is set. This view attaches no
                // click handler to it.
                if (item.houseId != null || item.objectId != null) {
                    Text(
                        text = "Перейти к объекту",
                        fontSize = 15.sp,
                        lineHeight = 18.sp,
                        color = theme.accent
                    )
                }
            }
        }
        item.title?.let {
            Text(
                text = it,
                fontSize = 15.sp,
                lineHeight = 18.sp
            )
        }
    }
}

/**
 * The title and address are inset by 16dp, while the map below is not padded here and so spans the
 * full width the caller allows.
 */
@Composable
fun HouseLocationView(
    map: HouseInfo.MapInfo,
    modifier: Modifier
) {
    val theme = LocalColorTheme.current
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Text(
                text = "Расположение объекта",
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 21.sp
            )
            map.address?.let {
                Text(
                    text = it,
                    fontSize = 15.sp,
                    lineHeight = 18.sp,
                    color = theme.cardContent
                )
            }
        }
        // A null coordinate list, or one with fewer than two values, skips the map entirely and
        // leaves only the title and address.
        map.coords?.takeIf { it.size >= 2 }?.let { coords ->
            val groups = remember(coords) {
                listOf(
                    MapGroup(
                        "loc",
                        null,
                        Res.getUri("files/img_default_map_pin.svg"),
                        null,
                        null,
                        null,
                        listOf(
                            GeoJsonObject.Feature(
                                null,
                                GeoJsonObject.Point(coords.reversed().toDoubleArray())
                            )
                        ),
                        null
                    )
                )
            }
            // The map is square: its height equals the full width, for example 360dp by 360dp.
            MapView(
                groups = groups,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            )
        }
    }
}
