/*
 * Preview-only composable showing one button inside the light application theme, its text colored
 * from the current theme's onPrimary.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun AppTheme_Preview() = ApplicationTheme(darkTheme = false) {
    Button(onClick = {}, ) {
        Text(text = "Кнопка", color = AppColors.current.colors.onPrimary)
    }
}
