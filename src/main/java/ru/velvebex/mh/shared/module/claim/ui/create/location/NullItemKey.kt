/*
 * Maps any item, including null, to null; it holds no state, so a single shared instance suffices.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object NullItemKey : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
