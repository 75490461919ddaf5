/*
 * Three page values, declared in the order START, SELECT, MAP, which fixes their ordinals.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

internal enum class Page {
    START,
    SELECT,
    MAP
}
