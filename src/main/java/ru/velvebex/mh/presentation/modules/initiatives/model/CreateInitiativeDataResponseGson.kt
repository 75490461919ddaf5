/*
 * Gson model of the create-initiative data response, whose nested response object carries the list
 * of initiative types.
 */
package ru.velvebex.mh.presentation.modules.initiatives.model

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class CreateInitiativeDataResponseGson(
    val response: Response
) : BaseResponseGson() {

    class Response(
        val types: List<InitiativeType>
    )
}
