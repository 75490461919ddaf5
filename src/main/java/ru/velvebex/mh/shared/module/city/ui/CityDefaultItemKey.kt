/*
 * Function object that ignores its argument and always returns null.
 */
package ru.velvebex.mh.shared.module.city.ui

object CityDefaultItemKey : (Any?) -> Nothing? {

    override fun invoke(item: Any?) = null
}
