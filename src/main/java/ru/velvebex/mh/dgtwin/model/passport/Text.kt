package ru.velvebex.mh.dgtwin.model.passport

/**
 * Depth-first search of this element and its children for the first element
 * whose class is exactly [ofClass].
 */
fun <T : Element> Element.findChildElement(ofClass: Class<T>): T? {
    // Classes must match exactly, so looking for DefaultColumn never returns a MainColumn
    // subclass.
    return if (this::class.java == ofClass) {
        (this as T)
    } else {
        // Only these types are searched into; any other element stops the search at itself.
        when (this) {
            is DefaultColumn -> elements.firstNotNullOfOrNull { it.findChildElement(ofClass) }
            is Card -> column1?.findChildElement(ofClass) ?: column2?.findChildElement(ofClass)
            is MainCard -> header.findChildElement(ofClass) ?: content.findChildElement(ofClass)
            is MainCard.Header ->
                defaultColumn?.findChildElement(ofClass)
                    ?: imageColumn?.findChildElement(ofClass)
                    ?: mapColumn?.findChildElement(ofClass)
            else -> null
        }
    }
}
