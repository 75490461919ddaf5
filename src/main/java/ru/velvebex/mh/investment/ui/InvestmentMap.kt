package ru.velvebex.mh.investment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.MapButtonLabel() {
    Text("Перейти к карте", fontSize = 14.sp, fontWeight = FontWeight.Bold)
}
