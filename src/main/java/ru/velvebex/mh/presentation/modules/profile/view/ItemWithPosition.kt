/*
 * Pairs an item with its index and a total count, with no logic of its own.
 */
package ru.velvebex.mh.presentation.modules.profile.view

class ItemWithPosition<out T>(
	val item: T,
	val index: Int,
	val total: Int
) {

}
