package com.composeunstyled.theme

import androidx.compose.runtime.Composable

// Builder that defines no theme properties.
val ThemeBuilderContent: @Composable ThemeBuilder.() -> Unit = {}
