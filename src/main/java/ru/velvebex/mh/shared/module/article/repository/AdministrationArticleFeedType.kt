/*
 * Wraps a feed selector string as a serializable repository Parameter.
 */
package ru.velvebex.mh.shared.module.article.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

/**
 * SerialName fixes the serialized type name whatever the package. The constructor takes any
 * string, not just the two constants.
 */
@Serializable
@SerialName("AdministrationArticleFeedType")
class AdministrationArticleFeedType(val value: String) : Parameter {
    companion object {
        const val TYPE_ACTUAL = "actual"
        const val TYPE_ARCHIVE = "archive"
    }
}
