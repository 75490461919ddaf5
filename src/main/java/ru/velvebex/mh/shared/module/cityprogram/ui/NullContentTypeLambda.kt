package ru.velvebex.mh.shared.module.cityprogram.ui

import kotlin.jvm.internal.Lambda

// Default content type for list items: none.
object NullContentTypeLambda : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Every item maps to null, whatever is passed in.
     */
    override fun invoke(item: Any?): Nothing? = null
}
