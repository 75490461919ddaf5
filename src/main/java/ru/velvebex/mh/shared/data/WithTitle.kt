/*
 * Contract for objects that expose an optional, possibly null text title.
 */
package ru.velvebex.mh.shared.data

interface WithTitle {
    val title: String?
}
