/*
 * Tracks open tags as a stack of entries and recycles popped entries through a pool instead of
 * allocating new ones. With inheritMode on, a pushed entry starts from its parent's set style
 * values.
 */
package ru.velvebex.mh.shared.html

class TagStack(
    val inheritMode: Boolean,
    val stack: ArrayList<TagStackEntry> = ArrayList()
) {
    val pool: ArrayList<TagStackEntry> = ArrayList()

    fun push(tagName: String): TagStackEntry {
        var entry = pool.removeLastOrNull()
        if (entry != null) {
            entry.tagName = tagName
            entry.reset()
        } else {
            entry = TagStackEntry(tagName, Style())
        }
        // Handle inherit mode
        if ((inheritMode) && (stack.isNotEmpty())) {
            stack.lastOrNull()?.let {
                entry.style.inherit(it.style)
            }
        }
        stack.add(entry)
        return entry
    }
    fun pop(): TagStackEntry? {
        val entry = stack.removeLastOrNull()
        if (entry != null) {
            // The caller still reads the returned entry; it is only overwritten at the next push.
            pool.add(entry)
        }
        return entry
    }
}
