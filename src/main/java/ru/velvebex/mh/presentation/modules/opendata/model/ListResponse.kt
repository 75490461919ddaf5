/*
 * Gson envelope for a paged list, where response holds total, count and the items.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import ru.velvebex.mh.data.model.gson.BaseResponseGson

class ListResponse<T>(val response: Response<T>): BaseResponseGson() {

    class Response<T>(val total: Int,
                      val count: Int,
                      val list: List<T>)
}
