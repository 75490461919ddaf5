/*
 * Holds a mutable copy of the given screens, empty by default.
 */
package ru.velvebex.mh.shared.ui

class StackState(screens: List<Screen> = emptyList()) {
	val screens = screens.toMutableList()
}
