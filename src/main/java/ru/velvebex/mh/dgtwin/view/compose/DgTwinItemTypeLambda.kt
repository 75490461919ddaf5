package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.Category

private class DgTwinItemTypeLambda(
    private val items: List<Category.Page>,
) : (Int) -> Any? {
    // Items share no content type, so null is returned for every index.
    override fun invoke(index: Int): Any? {
        // The list is still indexed, so an out-of-range index throws instead of returning null.
        items[index]
        return null
    }
}
