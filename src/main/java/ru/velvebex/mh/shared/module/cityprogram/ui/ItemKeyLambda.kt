/*
 * Turns a key function over programs into one over indices by applying it to the program at that
 * index.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import kotlin.jvm.internal.Lambda
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram

class ItemKeyLambda(key: (CityProgram) -> Any?, items: List<CityProgram>) : Lambda<Any?>(1), Function1<Int, Any?> {
    private val key = key

    private val items = items

    override fun invoke(index: Int): Any? = this.key.invoke(items.get(index))
}
