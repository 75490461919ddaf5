/*
 * Draws a centred empty-state block: an illustration, then a bold title, then a smaller subtitle
 * in the theme's secondary text colour. The column grows to fill the available width but stops at
 * 390 dp, and its padding sits inside that cap.
 */
package ru.velvebex.mh.shared.module.article.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.img_new_notification
import ru.velvebex.mh.shared.ui.localColorTheme

@Suppress("FunctionName")
@Composable
fun EmptyArticlesView(
  title: String,
  subtitle: String,
) {
  // The modifier order matters: widthIn caps the width before fillMaxWidth applies. On a 600 dp
  // parent, the column is 390 dp wide, which leaves 310 dp for content after 40 dp of padding on
  // each side.
  Column(
    modifier = Modifier
      .widthIn(max = 390.dp)
      .fillMaxWidth()
      .padding(horizontal = 40.dp, vertical = 30.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painterResource(Res.drawable.img_new_notification),
      contentDescription = null,
      modifier = Modifier.padding(bottom = 20.dp),
    )
    Text(
      modifier = Modifier.padding(bottom = 8.dp),
      text = title,
      fontSize = 17.sp,
      fontWeight = FontWeight.W600,
      textAlign = TextAlign.Center,
      lineHeight = 22.sp,
    )
    // The subtitle colour comes from localColorTheme.current, so it follows the theme in scope,
    // while the title above sets no colour and keeps the default.
    Text(
      text = subtitle,
      color = localColorTheme.current.secondaryText,
      fontSize = 13.sp,
      fontWeight = FontWeight.Normal,
      textAlign = TextAlign.Center,
      lineHeight = 18.sp,
    )
  }
}
