/*
 * Response that adds dateSynchronize; Gson also fills the fields inherited from BaseResponseGson.
 */
package ru.velvebex.mh.data.model.gson.rent

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class RefreshRentAgreementsResponseGson(
    val dateSynchronize: Long
): BaseResponseGson()
