/*
 * Packages a router and category URL name into a suspend function object that shows that category
 * when invoked.
 */
package ru.velvebex.mh.dgtwin.view.compose

import kotlinx.coroutines.CoroutineScope

import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter

private class DgTwinCategoryShowAction(
    private val router: DgTwinRouter,
    private val categoryUrlName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        router.showCategory(categoryUrlName, true)
    }
}
