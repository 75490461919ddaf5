/*
 * Draws a tappable profile summary: a rounded tonal button holding an optional round avatar, the
 * person's joined name and a subtitle line. The name and the subtitle are computed in remember
 * blocks keyed on the profile fields they depend on, so recomposition reuses them until those
 * fields change. The subtitle is kept as either a plain string or a resource reference and is
 * turned into text only at render time, where stringResource needs the composable context.
 */
package ru.velvebex.mh.shared.module.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.data.obfuscatedPhone
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.profile_confirmed_with_esia
import ru.velvebex.mh.shared.resources.profile_not_confirmed

@Composable
fun MenuProfileView(
    profile: Profile,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // This is keyed on the name parts, so it is recomputed when either changes. Null parts are dropped: only a
    // first name gives just that name, and both null give an empty string.
    val name = remember(profile.firstName, profile.lastName) {
        listOfNotNull(
            profile.firstName,
            profile.lastName
        ).joinToString(" ")
    }
    // Either the masked phone number or a string resource describing the confirmation state
    val subtitle = remember(profile.confirm, profile.confirmPhone, profile.phone) {
        val confirm = profile.confirm
        // Branch order decides the result: when isPhone is set, the phone wins even if an ESIA
        // flag is also set, and any one of the three ESIA flags gives the same resource.
        when {
            confirm.isPhone -> profile.obfuscatedPhone
            confirm.isEsia ||
            confirm.isEsiaAddress ||
            confirm.isEsiaAgeMore18 -> Res.string.profile_confirmed_with_esia
            else -> Res.string.profile_not_confirmed
        }
    }

    // The caller's modifier sizes the button itself, while the inner row fills whatever width the
    // button gets.
    FilledTonalButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Without an avatar, the image and its 16.dp gap are both left out, so the text column
            // starts right at the content padding.
            if (profile.avatar != null) {
                AsyncImage(
                    model = profile.avatar,
                    contentDescription = null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When both name parts are null, this still draws an empty line.
                Text(
                    text = name,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                // A null phone matches neither type check and falls to else, so the let is skipped
                // and no second line is drawn.
                when (subtitle) {
                    is StringResource -> stringResource(subtitle)
                    is String -> subtitle
                    else -> null
                }?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
