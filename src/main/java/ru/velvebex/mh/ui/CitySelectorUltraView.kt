/*
 * Draws a city picker as a white rounded button holding an optional regional logo, the city name
 * and a dropdown arrow. The first overload turns free-form region text into a logo painter and a
 * big-logo flag, then hands off to the second overload, which only draws. Callers that already
 * have a painter can call the drawing overload directly. The preview runs the Irkutsk path on a
 * dark background.
 */
package ru.velvebex.mh.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R

@Composable
fun CitySelectorUltraView(
    name: String,
    region: String?,
    onClick: () -> Unit
) {
    // The logo stays null when region is null or matches no branch, and the drawing overload then
    // shows no logo at all.
    var logo: Painter? = null
    var logoIsBig = false
    if (region != null) {
        // Matching is a case-insensitive substring test, and the first matching branch wins. For
        // example, "Иркутская область" contains "Иркутск" and gets the Irkutsk logo.
        when {
            region.contains("Ростов", ignoreCase = true) -> {
                logo = painterResource(id = R.drawable.ic_logo_rostov)
            }
            region.contains("Иркутск", ignoreCase = true) -> {
                logo = painterResource(id = R.drawable.ic_logo_irkutsk)
                // Only the Irkutsk logo is flagged big, so it alone skips the grey tint below.
                logoIsBig = true
            }
            region.contains("Костром", ignoreCase = true) -> {
                logo = painterResource(id = R.drawable.ic_logo_kostroma)
            }
            else -> {}
        }
    }
    CitySelectorUltraView(name, logo, logoIsBig, onClick)
}

@Composable
fun CitySelectorUltraView(
    name: String,
    logo: Painter?,
    logoIsBig: Boolean,
    onClick: () -> Unit
) {
    // One accent color drives the button's content color, the name text and the dropdown tint.
    val colorAccent = colorResource(id = R.color.colorAccent)
    Button(
        onClick = onClick,
        Modifier.heightIn(min = 88.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = colorAccent),
        elevation = null,
        contentPadding = PaddingValues(20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (logo != null) {
                // Big logos are drawn in their own colors, the others are tinted
                if (logoIsBig) {
                    Image(painter = logo, null)
                } else {
                    Icon(painter = logo, null, tint = Color(0xFF495156))
                }
            }
            Text(
                name,
                modifier = Modifier
                    .padding(10.dp)
                    .weight(1f),
                color = colorAccent,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
            Icon(painter = painterResource(id = R.drawable.ic_dropdown_16), null, tint = colorAccent)
        }
    }
}

@Composable
fun CitySelectorUltraViewPreview() {
    Box(
        Modifier
            .background(Color.DarkGray)
            .fillMaxSize()
            .padding(16.dp), Alignment.TopStart
    ) {
        // This region contains "Иркутск", so the preview shows the untinted big logo.
        CitySelectorUltraView(name = "Иркутск", region = "Иркутск область") {}
    }
}
