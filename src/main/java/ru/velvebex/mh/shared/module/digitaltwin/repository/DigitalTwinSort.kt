/*
 * Sort option ids used by the sort form, each already written as a key=value query fragment.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

object DigitalTwinSort {
    const val ASC = "sort=asc"
    const val DESC = "sort=desc"
    const val NAME_ASC = "name=asc"
    const val NAME_DESC = "name=desc"
}
