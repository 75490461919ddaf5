/*
 * Renders a company preview row with the asynchronously loaded logo on the left and title and
 * address text on the right. A house badge is drawn over the logo when the company is the user's
 * own. Only the caller's modifier reaches the outer row, so outside sizing and padding apply to
 * the whole preview.
 */
package ru.velvebex.mh.shared.module.house.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.module.house.data.Company
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_house_20
import ru.velvebex.mh.shared.resources.img_company_logo_placeholder
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun CompanyItemPreview(
    company: Company,
    modifier: Modifier
) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Box centers its children, so the 34 dp badge sits over the middle of the logo rather
        // than a corner.
        Box(contentAlignment = Alignment.Center) {
            // The same placeholder drawable shows while loading and on failure, so a missing or
            // broken avatar never leaves an empty slot. Width is fixed at 160 dp, and FillWidth
            // scales the height to match, with a 64 dp minimum.
            AsyncImage(
                model = company.avatar,
                contentDescription = "Логотип компании",
                modifier = Modifier
                    .width(160.dp)
                    .heightIn(min = 64.dp),
                placeholder = painterResource(Res.drawable.img_company_logo_placeholder),
                error = painterResource(Res.drawable.img_company_logo_placeholder),
                contentScale = ContentScale.FillWidth
            )

            if (company.isMy) {
                // The theme is read only when the badge is drawn, giving it the accent background
                // and the contrasting onAccent icon tint.
                val colorTheme = LocalColorTheme.current
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .background(colorTheme.accent, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_house_20),
                        contentDescription = "Моя компания",
                        tint = colorTheme.onAccent
                    )
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title is skipped rather than drawn as a blank line that would still take a
            // slot and an 8 dp gap.
            if (company.title.isNotEmpty()) {
                Text(
                    text = company.title,
                    lineHeight = 17.sp,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // isNullOrEmpty handles both a null and an empty address, so neither produces a Text.
            if (!company.address.isNullOrEmpty()) {
                Text(
                    text = company.address,
                    lineHeight = 15.sp,
                    fontSize = 13.sp,
                )
            }
        }
    }
}
