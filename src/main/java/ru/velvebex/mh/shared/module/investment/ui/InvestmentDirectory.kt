/*
 * Renders the investment screen's list of law directory rows and its contact card in Compose. Each
 * InvestmentDirectory row passes its directory key to three extension functions on
 * InvestmentMainPage.Companion to get an icon, a title and a description, and skips any part whose
 * lookup returns null. Callers stack the rows and pass isFirst and isLast, so only the outer
 * corners of the group are rounded and a divider separates the inner rows. InvestmentContact draws
 * a card listing a contact person's phone, email, name and position, and hands a tapped phone or
 * email string to onContactClick.
 */
package ru.velvebex.mh.shared.module.investment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.investment.data.InvestmentMainPage
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_right
import ru.velvebex.mh.shared.resources.img_law_federal
import ru.velvebex.mh.shared.resources.img_law_municipal
import ru.velvebex.mh.shared.resources.img_law_regional
import ru.velvebex.mh.shared.resources.law_federal_description
import ru.velvebex.mh.shared.resources.law_federal_title
import ru.velvebex.mh.shared.resources.law_municipal_description
import ru.velvebex.mh.shared.resources.law_municipal_title
import ru.velvebex.mh.shared.resources.law_regional_description
import ru.velvebex.mh.shared.resources.law_regional_title
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Draws one tappable row of a grouped list and calls onClick when the row is tapped. A row with
 * both isFirst and isLast true stands alone and gets all four corners rounded.
 */
@Composable
fun InvestmentDirectory(
    directory: String,
    isFirst: Boolean,
    isLast: Boolean,
    onClick: () -> Unit
) {
    val cornerRadius = 16.dp
    // A middle row gets 0dp on every corner, so it is a plain rectangle that meets its neighbours
    // with no visible gap. The first row rounds only its top corners and the last row only its
    // bottom corners.
    val shape = RoundedCornerShape(
        topStart = if (isFirst) {
            cornerRadius
        } else {
            0.dp
        },
        topEnd = if (isFirst) {
            cornerRadius
        } else {
            0.dp
        },
        bottomStart = if (isLast) {
            cornerRadius
        } else {
            0.dp
        },
        bottomEnd = if (isLast) {
            cornerRadius
        } else {
            0.dp
        }
    )
    // A null elevation means the rows cast no shadows onto each other. Zero content padding lets
    // the Row's own padding below set all the spacing.
    Button(
        onClick = onClick,
        shape = shape,
        elevation = null,
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults
            .buttonColors(
                containerColor = Color.White,
                contentColor = Color.Black
            )
    ) {
        // TopStart stacks the divider over the top edge of the Row instead of adding height to the
        // row.
        Box(contentAlignment = Alignment.TopStart) {
            // The divider is skipped on the first row, so each line marks the boundary with the
            // row above. It is inset 16dp on each side to line up with the Row's start padding.
            if (!isFirst) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp),
                    color = Color(0xFFEAEDF0)
                )
            }

            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 12.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {

                val theme = LocalColorTheme.current

                // An unknown directory key gives null here, and the row is then drawn with no
                // icon.
                InvestmentMainPage.getIconResId(directory)?.let { resId ->
                    Image(
                        painter = painterResource(resId),
                        contentDescription = null,
                        modifier = Modifier.size(60.dp),
                        contentScale = ContentScale.Fit
                    )
                }

                // weight(1f) gives the text column whatever width is left after the 60dp icon and
                // the chevron, with 20dp between each of them.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Color.Unspecified makes the title use the Button's content color, which is
                    // black.
                    InvestmentMainPage.getTitleResId(directory)?.let { resId ->
                        Text(
                            text = stringResource(resId),
                            color = Color.Unspecified,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W500,
                            lineHeight = 19.sp
                        )
                    }
                    InvestmentMainPage.getDescriptionResId(directory)?.let { resId ->
                        Text(
                            text = stringResource(resId),
                            color = theme.darkBackground,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 16.sp
                        )
                    }
                }

                // The chevron is tinted with the theme accent and carries no content description.
                Icon(
                    painter = painterResource(Res.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = theme.accent
                )
            }
        }
    }
}

/**
 * The match is exact and case-sensitive, so only "federal", "regional" and "municipal" give a
 * resource. Any other string, "Federal" included, gives null, and the caller then leaves the title
 * out.
 */
fun InvestmentMainPage.Companion.getTitleResId(directoryId: String): StringResource? {
    return when(directoryId) {
        "federal" -> Res.string.law_federal_title
        "regional" -> Res.string.law_regional_title
        "municipal" -> Res.string.law_municipal_title
        else -> null
    }
}

/**
 * Uses the same three keys as getTitleResId. A key added to only one of these functions would give
 * a row with some parts missing.
 */
fun InvestmentMainPage.Companion.getDescriptionResId(directoryId: String): StringResource? {
    return when(directoryId) {
        "federal" -> Res.string.law_federal_description
        "regional" -> Res.string.law_regional_description
        "municipal" -> Res.string.law_municipal_description
        else -> null
    }
}

/**
 * Gives the 60dp row icon for the same three keys, and null for any other key, in which case no
 * image is drawn.
 */
fun InvestmentMainPage.Companion.getIconResId(directoryId: String): DrawableResource? {
    return when(directoryId) {
        "federal" -> Res.drawable.img_law_federal
        "regional" -> Res.drawable.img_law_regional
        "municipal" -> Res.drawable.img_law_municipal
        else -> null
    }
}

/**
 * The phone and email are the only tappable parts, and each tap passes its raw text to
 * onContactClick.
 */
@Composable
fun InvestmentContact(person: InvestmentMainPage.ContactPerson, onContactClick: (String) -> Unit) {

    val color = LocalColorTheme.current.accent

    val cornerRadius = 16.dp
    // Only the bottom corners are rounded; the top corners stay square.
    val shape = RoundedCornerShape(
        bottomStart = cornerRadius,
        bottomEnd = cornerRadius,
    )

    // Blends 85% white over the accent color, so each channel becomes 0.85 + 0.15 × the accent's
    // value. For example, an accent red channel of 0 gives 0.85, which makes a pale tint of the
    // accent.
    Column(
        modifier = Modifier
            .background(
                color = Color.White.copy(alpha = 0.85f).compositeOver(color),
                shape = shape
            )
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Остались вопросы?",
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )
        Text(
            text = "Вы можете связаться с нами для уточнения деталей.",
            modifier = Modifier.padding(top = 5.dp, bottom = 15.dp),
            color = Color.Black,
            fontSize = 14.sp
        )
        // listOfNotNull drops whichever of phone or email is null, so zero, one or two links
        // appear, in that order. The callback gets only the string itself, so it has to tell a
        // phone number from an email address on its own.
        listOfNotNull(
            person.phone,
            person.email
        ).forEach { contactInfo ->
            ClickableText(
                text = AnnotatedString(contactInfo),
                style = TextStyle(
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700
                ),
                onClick = {
                onContactClick(contactInfo) }
            )
        }
        // Adds 10dp on top of the column's 5dp spacing between the contact links and the name.
        Spacer(modifier = Modifier.height(10.dp))
        // A null fio leaves the name line out, and the position line, if present, moves up.
        person.fio?.let {
            Text(
                text = it,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Shown in regular weight under the bold name, and left out when position is null.
        person.position?.let {
            Text(
                text = it,
                color = Color.Black,
                fontSize = 14.sp
            )
        }
    }

}
