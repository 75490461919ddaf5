package ru.velvebex.mh.dgtwin.view.compose

// Тип содержимого не задаётся: всегда null
class IndexedItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Still throws IndexOutOfBoundsException when index is outside items.
        items[index]
        return null
    }
}
