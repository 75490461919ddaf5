/*
 * Remote repository that loads initiative types for one city. It reads city_id from the query,
 * calls the API with the token inherited from RemoteRepository, runs the request on the IO
 * scheduler and narrows the reply to its list of types as a Single.
 */
package ru.velvebex.mh.presentation.modules.initiatives.model

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteRepository

class InitiativeTypeRepository(
    client: MhomeApiClient,
    preferences: SharedPrefService
) : RemoteRepository<InitiativeType>(client, preferences) {

    /**
     * The whole chain sits inside try, so if requiredLong or the client call throws while the
     * chain is being built, the caller gets an error Single instead of an exception.
     */
    override fun query(query: Query): Single<List<InitiativeType>> =
        try {
            client.getCreateInitiativeData(token, query.requiredLong("city_id"))
                .subscribeOn(Schedulers.io())
                .throwErrorIfFailed()
                .map { it.response.types }
                .singleOrError()
        } catch (e: Exception) {
            Single.error<List<InitiativeType>>(e)
        }
}
