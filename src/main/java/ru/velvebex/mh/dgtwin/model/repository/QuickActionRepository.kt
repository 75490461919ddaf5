/*
 * Fetches the dgtwin quick actions with the token and returns the slides of the sanitized
 * response. The query argument is ignored, so every call makes the same request.
 */
package ru.velvebex.mh.dgtwin.model.repository

import io.reactivex.Single
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.dgtwin.model.QuickAction
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteRepository
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize

class QuickActionRepository(
    client: MhomeApiClient,
    preferences: SharedPrefService
) : RemoteRepository<QuickAction>(client, preferences) {

    override fun query(query: Query): Single<List<QuickAction>> {
        return client.getDgTwinQuickActions(token).sanitize().map { it.response.slides }
    }

}
