/*
 * Holds one city's claim groups and types as a serializable payload; both kinds implement
 * BasicType, which gives them a shared ordering, and each Type refers to its Group through
 * groupId.
 */
package ru.velvebex.mh.shared.module.claim.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.editorjs.data.EditorJs

@Serializable
data class ClaimTypes(
    val groups: List<Group>,
    val types: List<Type>,
    val cityId: Long = -1
) : WithLongId {
    /**
     * The city id serves as the identifier, so a payload without cityId reports -1.
     */
    override val id: Long get() = cityId

    interface BasicType : WithLongId, Comparable<BasicType> {
        override val id: Long
        val title: String
        val icon: String?
        val sort: Int

        /**
         * Lower sort comes first and title breaks ties, so sort 1 "B" precedes sort 2 "A". Titles
         * compare case-sensitively.
         */
        override fun compareTo(other: BasicType): Int {
            return if (sort == other.sort) {
                title.compareTo(other.title)
            } else {
                sort.compareTo(other.sort)
            }
        }
    }

    @Serializable
    data class Group(
        override val id: Long,
        override val title: String,
        override val icon: String? = null,
        override val sort: Int = 0,
        @SerialName("content_editor_js") val rules: EditorJs? = null,
    ) : BasicType

    @Serializable
    data class Type(
        override val id: Long,
        override val title: String,
        override val icon: String? = null,
        override val sort: Int = 0,
        @SerialName("group") val groupId: Long,
        @SerialName("is_required_photo") val photoRequired: Boolean = false,
        @SerialName("is_user_account_verification_esia") val esiaConfirmationRequired: Boolean = false
    ) : BasicType
}
