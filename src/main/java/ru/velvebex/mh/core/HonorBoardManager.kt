/*
 * Provides two remote list repositories, one for honor boards and one for their people, both built
 * on the same API client and preferences. Each subclass only builds the request for a query, and
 * the token comes from the RemoteListRepository base.
 */
package ru.velvebex.mh.core

import io.reactivex.Observable

import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.data.model.gson.honorboard.BoardGson
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.opendata.model.ListResponse
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteListRepository

class HonorBoardManager(val client: MhomeApiClient, val preferences: SharedPrefService) {
    val board = BoardRepository(client, preferences)
    val person = PersonRepository(client, preferences)

    class BoardRepository(client: MhomeApiClient, preferences: SharedPrefService)
        : RemoteListRepository<BoardGson>(client, preferences) {
        override fun onCreateObservable(query: Query): Observable<ListResponse<BoardGson>> {
            // The query is ignored, so each call fetches the full board list.
            return client.getHonorBoardList(token)
        }
    }

    class PersonRepository(client: MhomeApiClient, preferences: SharedPrefService)
        : RemoteListRepository<PersonGson>(client, preferences) {
        override fun onCreateObservable(query: Query): Observable<ListResponse<PersonGson>> {
            val boardId = query.requiredLong("board_id")
            // With board_id 5 and person_id 7, only person 7 is fetched; without person_id, the
            // whole list for board 5 is fetched.
            return query.long("person_id")
                    ?.let {
                        // The single result is wrapped as a one-item ListResponse, so both
                        // branches return the same type.
                        client.getHonorPerson(token, boardId, it)
                                .map { ListResponse(ListResponse.Response(1, 1, listOf(it.entity))) }
                    }
                    ?: client.getHonorPersonList(token, boardId)
        }
    }
}
