/*
 * Loads digital twin categories for the account from the remote API, returning either one category
 * by slug or the full list, depending on whether a CategoryUrl parameter is supplied.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.repository.getParameter

class RemoteDigitalTwinCategoryRepository(
    val account: Account,
    val api: DigitalTwinApi,
) : BaseRepository<Category>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<Category> {
        // CategoryUrl is optional here, so a missing one leaves slug null and selects the list
        // endpoint.
        val slug = parameters.getParameter(CategoryUrl::class)?.url

        // The incoming parameters are echoed into the result, and a single category is wrapped in
        // a one-element list so both branches yield a list.
        return QueryResult(
            parameters,
            if (slug != null) listOf(api.getDgTwinCategory(account.id, slug).response)
            else api.getDgTwinCategories(account.id).items,
        )
    }
}
