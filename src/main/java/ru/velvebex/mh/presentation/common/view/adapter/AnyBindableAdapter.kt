/*
 * Feeds a RecyclerView from an ordered list of sections, mapping each adapter position to a
 * section and an index inside it through a parallel array of start offsets. Each add, remove or
 * replace keeps the sections list, the offsets and the total count in step and sends matching
 * change notifications. A non-zero layout id from the provider makes the adapter inflate that
 * layout and bind the item into it; otherwise a DelegateSection's delegates choose the type and
 * build the holder. Actions from item views return through the holder to the listener, with the
 * item and its position attached.
 */
package ru.velvebex.mh.presentation.common.view.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.PositionableItemView

open class AnyBindableAdapter(val inflater: LayoutInflater,
                              val listener: ActionListener?,
                              private val itemLayoutIdProvider: ItemLayoutIdProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val sectionsCount: Int
        get() = sections.size
    /**
     * Sum of all section sizes, recomputed by updateOffsets and returned as the item count.
     */
    protected var itemsCount = 0
    protected val sections = ArrayList<Section>()
    /**
     * sectionOffsets[i] is the adapter position of section i's first item, so sizes [3, 0, 2] give
     * [0, 3, 3]. Its length must match the number of sections.
     */
    protected var sectionOffsets = intArrayOf()
    /**
     * Maps a view type to its delegate; getItemViewType fills it so that onCreateViewHolder can
     * find the delegate from the type alone.
     */
    private val delegatesCache: SparseArray<AdapterDelegate<List<*>>> = SparseArray()

    var bindCallback: BindCallback? = null

    /**
     * Returns one less than the first offset greater than the position, so empty sections that
     * share an offset are skipped. With offsets [0, 3, 3], position 2 gives 0, and position 3
     * reaches the end and gives the last index, 2.
     */
    fun getSectionIndex(itemIndex: Int) : Int {
        sectionOffsets.forEachIndexed { i, value ->
            if (itemIndex < value) return i - 1
        }
        return sectionOffsets.lastIndex
    }

    fun getSectionIndex(section: Section) : Int {
        return sections.indexOf(section)
    }

    fun getSection(sectionIndex: Int) = sections[sectionIndex]

    fun addSection(section: Section) {
        addSection(section, sections.size)
    }

    fun addSection(section: Section, index: Int) {
        if (!sections.contains(section)) {
            sections.add(index, section)
            // copyOf adds a zero slot and updateOffsets rewrites offsets from the new section on,
            // so the notification below uses its final start position.
            sectionOffsets = sectionOffsets.copyOf(sections.size)
            updateOffsets(index)
            if (section.size > 0) notifyItemRangeInserted(sectionOffsets[index], section.size)
        }
    }

    fun removeSection(section: Section) : Int {
        val sectionIndex = sections.indexOf(section)
        if (sectionIndex >= 0) removeSection(sectionIndex)
        return sectionIndex
    }

    fun removeSection(index: Int) : Section {
        val section = sections.removeAt(index)
        // The removed range is reported at the old offset before the array shrinks; copyOf drops
        // the last slot and updateOffsets shifts the rest down.
        notifyItemRangeRemoved(sectionOffsets[index], section.size)
        sectionOffsets = sectionOffsets.copyOf(sections.size)
        updateOffsets(index)
        return section
    }

    /**
     * index is where the section should sit after any removal; a hidden section is only removed,
     * and a visible one is moved or inserted there.
     */
    fun toggleSection(section: Section, visible: Boolean, index: Int) {
        val sectionIndex = getSectionIndex(section)
        if (visible && sectionIndex == index) {
            // section is already at his place
            return
        }
        if (sectionIndex >= 0) {
            removeSection(sectionIndex)
        }
        if (visible) {
            addSection(section, index)
        }
    }

    fun replaceSection(section: Section, index: Int, useDataSetChanged: Boolean = false) {
        val sectionIndex = sections.indexOf(section)
        if (sectionIndex == index) {
            // section is already at his place
            return
        }
        // Removing an earlier copy of the section shifts later sections down by one, so the target
        // moves with them.
        var targetIndex = index
        if (sectionIndex >= 0) {
            removeSection(sectionIndex)
            if (sectionIndex < targetIndex) {
                targetIndex--
            }
        }
        val offset = sectionOffsets[targetIndex]
        // The section at the target is overwritten, not shifted: its items are reported removed
        // and the new ones inserted at the same offset.
        val oldSection = sections[targetIndex]
        sections[targetIndex] = section
        updateOffsets(targetIndex)
        if (useDataSetChanged) {
            notifyDataSetChanged()
        } else {
            if (oldSection.size > 0) notifyItemRangeRemoved(offset, oldSection.size)
            if (section.size > 0) notifyItemRangeInserted(offset, section.size)
        }
    }

    /**
     * Each offset from fromIndex onward is the previous offset plus the previous section's size,
     * and the final running total becomes itemsCount. When fromIndex is past the end, as after
     * removing the last section, the total is the last offset plus the last size; with no sections
     * it is 0.
     */
    private fun updateOffsets(fromIndex: Int) {
        val offsetsCount = sectionOffsets.size
        var offset = 0
        if (offsetsCount > 0 && fromIndex >= offsetsCount) {
            offset = sectionOffsets.last() + sections.last().size
        } else {
            for (i in fromIndex until offsetsCount) {
                if (i == fromIndex && i > 0) {
                    offset = sectionOffsets[i-1] + sections[i-1].size
                }
                sectionOffsets[i] = offset
                offset += sections[i].size
            }
        }
        itemsCount = offset
    }

    fun get(index: Int) : Any {
        val sectionIndex = getSectionIndex(index)
        if (sectionIndex < 0 || sectionIndex >= sections.size) {
            return sectionIndex
        }
        val section = sections[sectionIndex]
        val i = index - sectionOffsets[sectionIndex]
        return if (i < 0 || i >= section.size) {
            section
        } else {
            section.get(i)
        }
    }

    fun replaceItems(items: Collection<Any>, useDataSetChanged: Boolean = false) {
        // All items go into a single static section that takes the place of the first section.
        val data = if (items is List<Any>) items else items.toList()
        val section = StaticSection(data)
        if (sections.isEmpty()) {
            addSection(section)
        } else {
            replaceSection(section, 0, useDataSetChanged)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // The type is either a delegate key cached by getItemViewType or a layout resource id to
        // inflate; 0 is neither.
        val delegate = delegatesCache.get(type)
        if (delegate != null) {
            return delegate.onCreateViewHolder(parent)
        } else if (type != 0) {
            val view = inflater.inflate(type, parent, false)
            return AnyBindableHolder(this, view)
        } else {
            throw IllegalArgumentException("Wrong view type: $type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionIndex = getSectionIndex(position)
        val itemIndex = position - sectionOffsets[sectionIndex]
        val section = sections[sectionIndex]
        bindCallback?.onBindViewHolder(this, holder, sectionIndex, itemIndex)
        if (holder is AnyBindableHolder) {
            val item = section.get(itemIndex)
            // A LayoutIdItem that carries data binds its data instead of the wrapper.
            if (item is LayoutIdItem && item.data != null) {
                holder.bind(item.data)
            } else {
                holder.bind(item)
            }
            val positionableView = holder.positionableView
            if (positionableView != null) {
                positionableView.onUpdatePosition(sectionIndex, sections.size, itemIndex, section.size, position, itemsCount)
            }
        } else {
            if (section is DelegateSection<*>) {
                section.delegates[getItemViewType(position)]?.onBindViewHolder(section.items, itemIndex, holder)
            }
        }
    }

    override fun getItemViewType(position: Int) : Int {
        // A non-zero id from the provider wins and is later inflated as a layout; only zero falls
        // through to the section's delegates.
        val layoutId = itemLayoutIdProvider.getItemLayoutId(this, position, get(position))
        if (layoutId != 0) {
            return layoutId
        }
        val sectionIndex = getSectionIndex(position)
        val section = sections[sectionIndex]
        if (section is DelegateSection<*>) {
            val itemIndex = position - sectionOffsets[sectionIndex]
            // The first delegate in map iteration order that accepts the item decides the type and
            // is cached for holder creation.
            val delegate = section.delegates.entries.find { it.value.isForViewType(section.items, itemIndex) }
            return if (delegate == null)  {
                throw IllegalStateException("Failed to find a delegate for item ${section.get(itemIndex)}")
            } else {
                delegatesCache.put(delegate.key, delegate.value)
                delegate.key
            }
        } else {
            throw IllegalStateException("Failed to obtain item view type: section $sectionIndex is not a DelegateSection")
        }
    }

    override fun getItemCount() = itemsCount

    fun onAction(holder: AnyBindableHolder, sender: ActionSender, action: String, view: View?, data: Any?) {
        // A negative position means the holder is not currently mapped to an item, so the action
        // is dropped.
        val position = holder.adapterPosition
        if (position >= 0) {
            listener?.onAction(get(position), position, sender, action, view, data)
        }
    }

    fun replaceSections(sections: List<Section>) {
        // Iterates over a copy because removeSection changes the sections list; each removal and
        // addition sends its own notification.
        val sectionsCopy = ArrayList(this.sections)
        sectionsCopy.forEach { section ->
            removeSection(section)
        }
        sections.forEach { section ->
            addSection(section)
        }
    }

    class AnyBindableHolder(val adapter: AnyBindableAdapter, itemView: View) : RecyclerView.ViewHolder(itemView), AnyBindable, ru.velvebex.mh.presentation.common.view.ActionListener {
        /**
         * Listens on the root view if it sends actions, otherwise on the child with id bindable;
         * with neither, actions are not forwarded.
         */
        init {
            when {
                itemView is ActionSender -> (itemView as ActionSender).actionListener = this
                itemView.findViewById<View>(R.id.bindable) is ActionSender -> {
                    (itemView.findViewById(R.id.bindable) as ActionSender).actionListener = this
                }
            }
        }

        val positionableView: PositionableItemView?
            get() = when {
                (itemView as? PositionableItemView) != null -> (itemView as PositionableItemView)
                itemView.findViewById<View>(R.id.bindable) is PositionableItemView -> {
                    (itemView.findViewById<View>(R.id.bindable)) as PositionableItemView
                }
                else -> null
            }

        override fun bind(value: Any) {
            // Binds through the root view if it is bindable, otherwise through the bindable child;
            // with neither, the value is ignored.
            val binder = itemView as? AnyBindable
                ?: itemView.findViewById<View>(R.id.bindable) as? AnyBindable
            binder?.bind(value)
        }

        override fun onAction(sender: ActionSender, action: String, view: View?, data: Any?) {
            // we can find AnyBindableAdapter indirectly only from AnyBindableHolder
            adapter.onAction(this, sender, action, view, data)
        }
    }

    interface ActionListener {
        fun onAction(item: Any, position: Int, sender: ActionSender, action: String, view: View?, data: Any?)
    }

    interface BindCallback {
        fun onBindViewHolder(adapter: AnyBindableAdapter, holder: RecyclerView.ViewHolder, section: Int, item: Int)
    }

    interface Section {
        val size: Int
        operator fun get(index: Int) : Any
    }

    class StaticSection(val items: List<Any>) : AnyBindableAdapter.Section {
        override val size: Int
            get() = items.size

        override fun get(index: Int) = items[index]
    }

    class DelegateSection<T>(val items: List<T>, val delegates: Map<Int, AdapterDelegate<List<*>>>) : Section {
        override val size: Int
            get() = items.size

        override fun get(index: Int) = items[index] as Any
    }

    interface ItemLayoutIdProvider {
        fun getItemLayoutId(adapter: AnyBindableAdapter, position: Int, item: Any) : Int
    }

    class ClassMapLayoutIdProvider(val map: Map<Class<*>, Int>) : ItemLayoutIdProvider {
        override fun getItemLayoutId(adapter: AnyBindableAdapter, position: Int, item: Any): Int {
            // The first class in map order that the item is an instance of wins; an unmatched
            // LayoutIdItem falls back to its own layoutId, and 0 means no layout.
            val layoutId = map.entries.find { it.key.isInstance(item) }?.value
            if (layoutId == null && item is LayoutIdItem) return item.layoutId
            return layoutId ?: 0
        }
    }
}
