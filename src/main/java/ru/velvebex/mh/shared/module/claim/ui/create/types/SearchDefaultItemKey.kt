/*
 * Key function for search items that returns null for every input.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.types

internal object SearchDefaultItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?): Nothing? = null
}
