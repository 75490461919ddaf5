package ru.velvebex.mh.dgtwin.view.compose

/**
 * Every item gets the same null content type, but indexes are still bounds-checked.
 */
internal class SearchSheetNullContentType(private val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index] // this will throw an IOOBE in case of an invalid index
        return null
    }
}
