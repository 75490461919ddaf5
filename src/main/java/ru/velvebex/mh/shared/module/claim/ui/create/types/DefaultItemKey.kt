/*
 * Key function that returns null for every item, whatever it is given.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

internal object DefaultItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
