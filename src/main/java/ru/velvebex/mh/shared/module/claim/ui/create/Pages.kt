/*
 * Names three pages, START, PROFILE and FINAL, with ordinals 0 to 2 in declaration order.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

internal enum class Pages {
    START,
    PROFILE,
    FINAL,
}
