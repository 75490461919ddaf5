/*
 * Gives this module's resources a fixed composeResources path prefix, reads a resource's bytes and
 * gets its URI; the nested objects are empty.
 */
package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
object Res {
    object drawable
    object plurals
    object array
    object font
    object string
/**
 * The path is relative and is appended after the module prefix.
 */
suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes("composeResources/ru.velvebex.mh.shared.resources/$path")

fun getUri(path: String): String = org.jetbrains.compose.resources.getResourceUri("composeResources/ru.velvebex.mh.shared.resources/$path")
}
