/*
 * Renders a stateless settings card with a header (eye icon and bold title) and a row holding a
 * switch beside a description. The description swaps with an animation according to the current
 * value. A smaller note is added below while the value is true. Every toggle goes out through
 * onShowOnPortalChange, and the card redraws only when the caller passes a new showOnPortal. A
 * preview function at the end wraps the card's theme with a fixed theme colour.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import ru.velvebex.mh.shared.module.core.SimpleUiConfig
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_eye
import ru.velvebex.mh.shared.ui.ApplicationTheme
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Holds no state. The caller owns showOnPortal and must feed each reported value back in, or the switch
 * will not move.
 */
@Composable
fun ShowOnPortalCard(
  showOnPortal: Boolean,
  onShowOnPortalChange: (Boolean) -> Unit,
  modifier: Modifier
) {
  // Places 8dp between each child in turn: the header row, the switch row, and the note when it is
  // shown.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      // The icon adds no text for screen readers because contentDescription is null. The alpha of
      // 0.54 dims the accent tint on top of whatever that colour already has.
      Icon(
        painter = painterResource(Res.drawable.ic_eye),
        contentDescription = null,
        modifier = Modifier.alpha(0.54f),
        tint = LocalColorTheme.current.accent
      )

      Text(
        text = "Отображать сообщение на портале",
        fontSize = 16.sp,
        fontWeight = FontWeight.W600,
      )
    }

    // Making the whole row clickable lets a tap on the description toggle the value as well. It
    // reports the negation of the current value, so false sends true. The Switch's own tap calls
    // the same callback, so both paths only request a change and never apply one locally.
    Row(
      modifier = Modifier
        .clickable { onShowOnPortalChange(!showOnPortal) }
        .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
      // The track stays transparent in both states, and the border is accent at 54% in both. Only
      // the thumb changes, from accent at 54% when off to full accent when on.
      Switch(
        checked = showOnPortal,
        onCheckedChange = onShowOnPortalChange,
        thumbContent = null,
        colors = SwitchDefaults.colors(
          checkedThumbColor = LocalColorTheme.current.accent,
          checkedTrackColor = Color.Transparent,
          checkedBorderColor = LocalColorTheme.current.accent.copy(alpha = 0.54f),
          uncheckedThumbColor = LocalColorTheme.current.accent.copy(alpha = 0.54f),
          uncheckedTrackColor = Color.Transparent,
          uncheckedBorderColor = LocalColorTheme.current.accent.copy(alpha = 0.54f),
        )
      )

      // Keyed on showOnPortal. The lambda reads isChecked, not showOnPortal, so the outgoing text keeps its
      // old wording while the swap animates.
      AnimatedContent(showOnPortal) { isChecked ->
        Text(
          text = if (isChecked) {
            "Другие пользователи увидят Ваше сообщение (описание и прикрепленные файлы), но без указания персональных данных (информации о Вас)"
          } else {
            "Только диспетчер увидит Ваше сообщение (описание и прикрепленные файлы)"
          },
          fontSize = 14.sp,
          lineHeight = 18.sp,
          color = LocalColorTheme.current.secondaryText
        )
      }
    }

    // The note is composed only while showOnPortal is true. Unlike the description above, it
    // appears and disappears without animation.
    if (showOnPortal) {
      Text(
        text = "Другие пользователи увидят Ваше сообщение (описание и прикрепленные файлы), но без указания персональных данных (информации о Вас)",
        fontSize = 13.sp,
        lineHeight = 18.sp,
        color = LocalColorTheme.current.secondaryText
      )
    }
  }
}

@Preview
@Composable
private fun ShowOnPortalCard_Preview() {
  ApplicationTheme(
    config = SimpleUiConfig(
      themeColor = Color(0xff34a835),
    )
  ) {

  }
}
