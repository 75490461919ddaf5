package ru.velvebex.mh.shared.module.constructionworks.ui

/**
 * Content-type function that returns null for every item it receives.
 */
internal object NoContentType : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? {
        return null
    }
}
