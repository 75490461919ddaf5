/*
 * Base for one contiguous block of rows in a SectionAdapter. Subclasses supply count, items and
 * view types by local position, and the adapter assigns adapter, index and offset. Visibility
 * changes notify either an animated range at offset or a full refresh.
 */
package ru.velvebex.mh.presentation.modules.initiatives.adapter

abstract class Section<T> {

    internal var adapter: SectionAdapter? = null

    /**
     * Global position of this section's first row; global position minus offset gives the local
     * position.
     */
    var offset: Int = 0

    internal var index = -1

    var visible: Boolean
        get() = _visible
        set(value) {
            setVisible(value, false)
        }

    fun setVisible(visible: Boolean, animated: Boolean) {
        if (_visible == visible) {
            return
        }

        _visible = visible

        handleVisibilityChanged(visible, animated)
    }

    fun handleVisibilityChanged(visible: Boolean, animated: Boolean) {
        if (getItemCount() == 0) {
            return
        }
        adapter?.run {
            if (animated) {
                if (visible) {
                    notifyItemRangeInserted(offset, this@Section.getItemCount())
                } else {
                    notifyItemRangeRemoved(offset, this@Section.getItemCount())
                }
            } else {
                notifyDataSetChanged()
            }
        }
    }


    abstract fun getItemCount(): Int

    abstract fun getItem(position: Int): T

    abstract fun getItemViewType(position: Int): ViewTypeAdapter<*>


    private var _visible: Boolean = true

}
