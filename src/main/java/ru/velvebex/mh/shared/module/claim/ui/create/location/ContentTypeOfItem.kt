/*
 * Adapts a per-item content-type function to an index-based one by passing items[index] to
 * contentType.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ContentTypeOfItem(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
