/*
 * RecyclerView adapter holding at most two rows, a loading row and a message row, keyed by the ids
 * 1 and 2. Setting loading or message to a non-null value appends its row, and setting it to null
 * removes the row, with a notifyItem call for each change. Subclasses drive the adapter through
 * these two properties.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.business.adapter.AnyBindableViewHolder
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

open class ThreeStateAdapter(
	@LayoutRes val messageLayoutId: Int = R.layout.item_message_card,
	@LayoutRes val loadingLayoutId: Int = R.layout.item_list_loading
) : RecyclerView.Adapter<AnyBindableViewHolder>() {
	
	companion object {
		const val ITEM_LOADING = 1L
		const val ITEM_MESSAGE = 2L
	}
	
	/**
	 * Row ids in display order; a row that becomes visible goes after any row already present.
	 */
	private val items = mutableListOf<Long>()
	
	var loading: LoadingItem? = null
		set(value) {
			// The comparison uses equals, so assigning an equal value neither stores it nor
			// notifies.
			if (value != field) {
				field = value
				setItemVisible(ITEM_LOADING, value != null)
			}
		}
	
	var message: Any? = null
		set(value) {
			if (value != field) {
				field = value
				setItemVisible(ITEM_MESSAGE, value != null)
			}
		}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnyBindableViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val view = layoutInflater.inflate(viewType, parent, false)
		return AnyBindableViewHolder(view)
	}
	
	override fun onBindViewHolder(holder: AnyBindableViewHolder, position: Int) {
		val data = when (items[position]) {
			ITEM_LOADING -> loading
			ITEM_MESSAGE -> message
			else -> null
		}
		
		if (data != null) {
			holder.bind(data)
		}
	}
	
	override fun getItemCount() = items.size
	
	override fun getItemId(position: Int) = items[position]
	
	// The layout id doubles as the view type
	override fun getItemViewType(position: Int) = when (items[position]) {
		ITEM_LOADING -> loadingLayoutId
		ITEM_MESSAGE -> messageLayoutId
		
		else -> super.getItemViewType(position)
	}
	
	private fun setItemVisible(itemId: Long, visible: Boolean) {
		val index = items.indexOf(itemId)
		if (visible) {
			if (index < 0) {
				items.add(itemId)
				// Example: setting message while loading is visible puts the message at position
				// 1; clearing loading then removes position 0, and the message moves to 0.
				notifyItemInserted(items.size - 1)
			}
		} else {
			if (index >= 0) {
				items.removeAt(index)
				notifyItemRemoved(index)
			}
		}
	}
}
