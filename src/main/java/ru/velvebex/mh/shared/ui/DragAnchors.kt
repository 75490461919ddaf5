/*
 * Declares the two named anchor values, Start and End, with no data or behavior.
 */
package ru.velvebex.mh.shared.ui

enum class DragAnchors { Start, End }
