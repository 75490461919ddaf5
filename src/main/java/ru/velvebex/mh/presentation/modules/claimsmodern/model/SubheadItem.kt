package ru.velvebex.mh.presentation.modules.claimsmodern.model

// subhead text with an optional divider

class SubheadItem(
    val text: CharSequence,
    var topPadding: Float = 0f,
    // whether to draw the divider
    val showDivider: Boolean = true
)
