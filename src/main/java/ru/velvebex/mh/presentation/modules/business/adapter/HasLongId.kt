/*
 * Gives items a Long id that ListAdapter returns from getItemId.
 */
package ru.velvebex.mh.presentation.modules.business.adapter

interface HasLongId {
    val id: Long
}
