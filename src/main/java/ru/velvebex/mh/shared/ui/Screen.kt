/*
 * A screen has a string id and a composable content function.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.runtime.Composable

interface Screen {
	val id: String
	
	@Composable
	fun content()
}
