/*
 * Response model extending BaseResponseGson; its nested Response carries the QuickAction list as
 * slides.
 */
package ru.velvebex.mh.dgtwin.model.response

import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.dgtwin.model.QuickAction

class QuickActionsResponse (
    val response: Response
) : BaseResponseGson() {

    class Response(
        val slides: List<QuickAction>
    )
}
