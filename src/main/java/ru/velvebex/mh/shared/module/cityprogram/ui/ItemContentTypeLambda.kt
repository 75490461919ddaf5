/*
 * Turns a content-type function over programs into one over indices: it looks up items at the
 * index and passes that program on.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import kotlin.jvm.internal.Lambda
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram

class ItemContentTypeLambda(contentType: (CityProgram) -> Any?, items: List<CityProgram>) : Lambda<Any?>(1), Function1<Int, Any?> {
    private val contentType = contentType

    private val items = items

    override fun invoke(index: Int): Any? = this.contentType.invoke(items.get(index))
}
