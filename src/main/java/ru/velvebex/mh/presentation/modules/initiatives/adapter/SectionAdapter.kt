/*
 * Concatenates sections into one RecyclerView list. updateOffsets gives each section its index and
 * global offset and keeps itemsCount as their sum; it runs on add, remove and count changes. View
 * types register lazily: getItemViewType finds the section, registers its ViewTypeAdapter on first
 * use and returns its index, which creation and binding use to delegate.
 */
package ru.velvebex.mh.presentation.modules.initiatives.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections: ArrayList<Section<*>> = ArrayList()

    private val viewTypes: ArrayList<ViewTypeAdapter<*>> = ArrayList()

    private var itemsCount: Int = 0

    fun <VH : RecyclerView.ViewHolder> addViewType(viewType: ViewTypeAdapter<VH>) {
        viewType.adapter = this
        viewType.index = viewTypes.size
        viewTypes.add(viewType)
    }

    fun <T> addSection(section: Section<T>, animated: Boolean) {
        addSection(section, sections.size, animated)
    }

    fun <T> addSection(section: Section<T>, index: Int, animated: Boolean) {
        if (sections.contains(section)) {
            return
        }

        // A section held by another adapter is detached first, so only one adapter owns it.
        section.adapter?.removeSection(section, false)

        sections.add(index, section)
        section.adapter = this
        // Example: inserting a 3-item section at index 1 after a 5-item section gives it offset 5
        // and moves later offsets up by 3.
        updateOffsets(index)

        section.handleVisibilityChanged(true, animated)
    }

    fun removeSection(section: Section<*>, animated: Boolean) {
        sections.remove(section)
        // section.index still holds its old slot, now taken by the following section, so
        // recomputing starts there.
        updateOffsets(section.index)

        section.handleVisibilityChanged(false, animated)
    }

    fun getSection(position: Int): Section<*> {
        for (section in sections) {
            val itemCount = section.getItemCount()

            if (itemCount == 0) {
                continue
            }

            if (position >= section.offset && position < section.offset + itemCount) {
                return section
            }
        }

        throw IllegalStateException("failed to find section for position $position")
    }

    fun getItem(position: Int): Any {
        val section = getSection(position)
        return section.getItem(position - section.offset) as Any
    }

    fun <T> notifyItemCountChanged(section: Section<T>) {
        updateOffsets(section.index)
    }


    /** Управление **/

    // Пересчитывает индексы и смещения секций начиная с fromSection и общее число элементов
    private fun updateOffsets(fromSection: Int) {

        val sectionsCount = sections.size
        // When starting past the end, e.g. after removing the last section, the loop is empty and
        // the total is the last section's end.
        var offset = if (sectionsCount > 0 && fromSection >= sectionsCount) {
            sections.last().let { it.offset + it.getItemCount() }
        } else {
            0
        }

        for (i in fromSection until sectionsCount) {

            // A start in mid-list continues from the previous section's end; e.g. counts 2 and 4
            // recomputed from index 1 give offset 2 and itemsCount 6.
            if (i == fromSection && i > 0) {
                sections[i - 1].let { offset = it.offset + it.getItemCount() }
            }

            sections[i].index = i
            sections[i].offset = offset
            offset += sections[i].getItemCount()
        }

        itemsCount = offset
    }


    /** RecyclerView.Adapter **/

    override fun getItemCount(): Int = itemsCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewTypes[viewType].onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (viewTypes[holder.itemViewType] as ViewTypeAdapter<RecyclerView.ViewHolder>)
            .onBindViewHolder(holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        val section = getSection(position)

        val sectionViewType = section.getItemViewType(position - section.offset)
        // A null adapter marks an unregistered view type; registering it assigns the next free
        // index.
        if (sectionViewType.adapter == null) {
            addViewType(sectionViewType)
        }

        return sectionViewType.index
    }
}
