/*
 * Turns a per-item key function into an index-based one, where the key for index i is
 * key(items[i]).
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class KeyOfItem(private val key: Function1<Any?, Any>, private val items: List<*>) :
    Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
