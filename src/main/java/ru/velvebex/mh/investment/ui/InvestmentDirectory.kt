/*
 * Draws two parts of an investment screen: a tappable row for one directory and a contact card for
 * asking questions. Directory rows are meant to be stacked. `isFirst` and `isLast` decide which
 * corners are rounded and whether a divider is drawn, so consecutive rows read as one card. The
 * contact card shows the phone and email as clickable text and passes the tapped string to the
 * caller, then shows an optional name and position. Each composable has a preview with sample
 * data.
 */
package ru.velvebex.mh.investment.ui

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.R
import ru.velvebex.mh.investment.model.DirectoryId
import ru.velvebex.mh.investment.model.InvestmentMainPage
import ru.velvebex.mh.investment.model.descriptionResId
import ru.velvebex.mh.investment.model.iconResId
import ru.velvebex.mh.investment.model.titleResId

@Composable
fun InvestmentDirectory(
  directory: DirectoryId,
  isFirst: Boolean,
  isLast: Boolean,
  onClick: () -> Unit
) {
  val radiusDp = 16.dp
  // Corner choice example: an only row (both flags true) gets all four 16dp corners rounded. A
  // middle row (both false) gets square corners. The first of several rounds only the top corners,
  // and the last rounds only the bottom corners.
  Button(
    onClick = onClick,
    colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
    contentPadding = PaddingValues(0.dp),
    shape = RoundedCornerShape(
      topStart = if (isFirst) radiusDp else 0.dp,
      topEnd = if (isFirst) radiusDp else 0.dp,
      bottomStart = if (isLast) radiusDp else 0.dp,
      bottomEnd = if (isLast) radiusDp else 0.dp
    )
  ) {
    // `Box` overlays the divider on the top edge of the row content without taking layout space
    // from it.
    Box {
      if (!isFirst) {
        // Every row except the first draws this line at its top, which separates it from the row
        // above. The 16dp horizontal inset keeps the line off the card edges.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp), color = Color(0xFFEAEDF0))
      }
      Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
      ) {
        Image(
          painter = painterResource(directory.iconResId),
          contentDescription = null,
          contentScale = ContentScale.Fit,
          modifier = Modifier.size(60.dp)
        )
        // `weight(1f)` gives the text column all remaining width. The chevron stays at the end,
        // and long titles or descriptions wrap instead of pushing the chevron out.
        Column(
          horizontalAlignment = Alignment.Start,
          verticalArrangement = Arrangement.spacedBy(10.dp),
          modifier = Modifier.weight(1f)
        ) {
          Text(
            text = stringResource(directory.titleResId),
            fontSize = 16.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 19.sp
          )
          Text(
            text = stringResource(directory.descriptionResId),
            color = colorResource(R.color.colorPrimary),
            fontSize = 13.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 16.sp
          )
        }
        Icon(
          painter = painterResource(R.drawable.ic_chevron_right_gray_24dp),
          contentDescription = null, // decorative element
          tint = colorResource(R.color.colorAccent)
        )
      }
    }
  }
}

@Preview
@Composable
private fun InvestmentDirectoryPreview() {
  // Previewed as a last row, so it shows the divider and rounded bottom corners only.
  InvestmentDirectory(
    directory = DirectoryId.FEDERAL,
    isFirst = false,
    isLast = true,
    onClick = {}
  )
}

@Composable
fun InvestmentContact(
  person: InvestmentMainPage.ContactPerson,
  onContactClick: (String) -> Unit
) {
  val colorAccentValue = colorResource(R.color.colorAccent)
  // Blends 85% white over the accent to get an opaque pale tint. Each channel becomes 0.85 + 0.15
  // × the accent channel, so an accent channel of 0 becomes 0.85.
  val opaqueColorAccent = Color.White.copy(alpha = 0.85f).compositeOver(colorAccentValue)
  // Only the bottom corners are rounded; the top corners stay square. The background is applied
  // before padding, so the tint fills the padded area across the full width.
  Column(
    verticalArrangement = Arrangement.spacedBy(5.dp),
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
      .background(
        opaqueColorAccent,
        RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
      )
      .fillMaxWidth()
      .padding(16.dp)
  ) {
    Text(
      text = "Остались вопросы?",
      color = colorAccentValue,
      fontSize = 16.sp,
      fontWeight = FontWeight.W700
    )
    Text(
      text = "Вы можете связаться с нами для уточнения деталей.",
      fontSize = 14.sp,
      modifier = Modifier.padding(top = 5.dp, bottom = 15.dp)
    )
    // Null entries are dropped: the phone is listed first, then the email. If both are null, no
    // links appear. The callback receives the raw contact text and leaves its handling to the
    // caller.
    listOfNotNull(person.phone, person.email).forEach { contact ->
      ClickableText(
        text = AnnotatedString(contact),
        style = TextStyle(
          color = colorResource(R.color.colorAccent),
          fontSize = 14.sp,
          fontWeight = FontWeight.W700
        ),
        onClick = { onContactClick(contact) }
      )
    }
    // Keeps a 10dp gap between the links and the name block, even when one of them is empty.
    Spacer(modifier = Modifier.height(10.dp))
    // The name and the position are each shown only when not null.
    person.fio?.let {
      Text(text = it, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
    person.position?.let {
      Text(text = it, fontSize = 14.sp)
    }
  }
}

@Preview
@Composable
private fun InvestmentContactPreview() {
  InvestmentContact(
    person = InvestmentMainPage.ContactPerson(
      fio = "Иван Иванович Иванов",
      email = "info@commission.example",
      phone = "+7 (900) 000-00-00",
      position = "Городская Консультационно-Бизнесовая Комиссия"
    ),
    onContactClick = {}
  )
}
