package ru.velvebex.mh.presentation.modules.initiatives.adapter

open class ArraySection<T>(

    items: List<T>,
    val viewType: ViewTypeAdapter<*>

) : Section<T>() {

    private var _items = items
    /**
     * Assigning a list redraws everything; adapter offsets are recomputed only when the item count
     * differs from the previous list.
     */
    var items: List<T>
        get() = _items
        set(value) {
            val oldCount = _items.size
            _items = value

            if (_items.size != oldCount) {
                adapter?.notifyItemCountChanged(this)
            }
            adapter?.notifyDataSetChanged()
        }


    override fun getItemCount(): Int = _items.size

    override fun getItem(position: Int): T = _items[position]

    override fun getItemViewType(position: Int): ViewTypeAdapter<*> = viewType

}
