package ru.velvebex.mh.shared.module.constructionworks.ui

/**
 * Click action that passes its one option to onRemove as a one-element list.
 */
private class RemoveFilterOptionAction(
    private val onRemove: (List<Any>) -> Unit,
    private val option: Any
) : () -> Unit {

    override fun invoke() {
        onRemove(listOf(option))
    }
}
