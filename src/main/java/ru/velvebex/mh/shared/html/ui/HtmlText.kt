package ru.velvebex.mh.shared.html.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// Shows the markup as plain text; flag is accepted but not used.
@Composable
fun HtmlText(html: String, fontSize: TextUnit = TextUnit.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified, weight: FontWeight = FontWeight.Normal, flag: Boolean = false, modifier: Modifier = Modifier) = Text(html, fontSize = fontSize, fontWeight = weight, lineHeight = lineHeight, modifier = modifier)
