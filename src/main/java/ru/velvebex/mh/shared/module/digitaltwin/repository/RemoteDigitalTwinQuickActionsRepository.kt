/*
 * Returns the quick actions for the current account as the slides of a single
 * getDgTwinQuickActions response.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.digitaltwin.api.DigitalTwinApi
import ru.velvebex.mh.shared.module.digitaltwin.data.QuickAction
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteDigitalTwinQuickActionsRepository (
    val account: Account,
    val api: DigitalTwinApi
) : BaseRepository<QuickAction>() {
    override suspend fun query(parameters: List<Parameter>): QueryResult<QuickAction> {
        // The parameters are never read, only echoed into the result as its query, so every call
        // makes the same request and returns no attributes.
        return QueryResult(
            query = parameters,
            items = api.getDgTwinQuickActions(account.id).response.slides
        )
    }
}
