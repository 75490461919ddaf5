/*
 * Pairs an open tag with its Style and the lowest builder stack index pushed for it, with -1
 * meaning nothing to pop.
 */
package ru.velvebex.mh.shared.html

class TagStackEntry(
    var tagName: String,
    var style: Style,
    var position: Int = -1
) {
    // Сохраняем минимальную позицию стека
    fun mergePosition(stackPosition: Int) {
        position = if (position >= 0) {
            minOf(position, stackPosition)
        } else {
            stackPosition
        }
    }
    fun reset() {
        this.position = -1
        this.style.reset()
    }
}
