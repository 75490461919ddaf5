/*
 * Row data pairing a nested RecyclerView adapter with a height value.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

import androidx.recyclerview.widget.RecyclerView

class HorizontalGalleryItem<VH : RecyclerView.ViewHolder>(
	val adapter: RecyclerView.Adapter<VH>,
	val height: Int
)
