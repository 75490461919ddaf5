/*
 * Shared list contract; covariant T lets ItemsResponse<Sub> stand in for ItemsResponse<Super>.
 */
package ru.velvebex.mh.shared.api.data

interface ItemsResponse<out T> {
	val items: List<T>
}
