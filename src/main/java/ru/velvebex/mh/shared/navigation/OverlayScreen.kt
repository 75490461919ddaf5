package ru.velvebex.mh.shared.navigation

/**
 * A screen drawn over the current destination instead of being pushed to the back stack.
 */
interface OverlayScreen : Screen
