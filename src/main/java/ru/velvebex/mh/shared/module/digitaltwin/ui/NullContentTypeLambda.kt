package ru.velvebex.mh.shared.module.digitaltwin.ui

// Default content type for lazy items: none.
private object NullContentTypeLambda : (Any?) -> Nothing? {
    /**
     * Ignores the item, so every item gets the same null content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
