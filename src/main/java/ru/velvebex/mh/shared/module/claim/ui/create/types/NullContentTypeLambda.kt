/*
 * Singleton function that ignores its argument and always returns null.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

object NullContentTypeLambda : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
