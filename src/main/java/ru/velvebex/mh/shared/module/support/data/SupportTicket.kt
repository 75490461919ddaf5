/*
 * Models a support ticket and its conversation for kotlinx.serialization, with nested types for
 * replies, attached files, the requester's profile and the ticket status. The ticket and each
 * Message both implement SupportTicketMessage, so the ticket's opening text can be shown alongside
 * its replies as items with a direction and an owner name. The JSON key "text" fills message.
 */
package ru.velvebex.mh.shared.module.support.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.ColorAsStringSerializer
import ru.velvebex.mh.shared.data.WithLongId

@Serializable
data class SupportTicket(
    override val id: Long,

    val number: Int,

    val type: TicketType,

    val status: Status,

    val countUnread: Int = 0,

    val isFinish: Boolean,

    @SerialName("text")
    override val message: String,

    override val countFiles: Int = 0,
    override val files: List<File>? = null,

    override val dateCreate: Long,

    val dateUpdate: Long,

    /** Messages in one ticket */
    val messages: List<Message>? = null,

    val userProfile: UserProfile? = null,

    val lastMessage: Message? = null
): WithLongId, SupportTicketMessage {

    /**
     * The ticket always reports direction 1, the same as a message the user sent, so its opening
     * text is treated as outgoing.
     */
    override val direction: Int get() = 1
    /**
     * Null when no profile was sent.
     */
    override val ownerName: String? get() = userProfile?.fio


    /**
     * If dateUpdate is absent it takes the value of dateCreate, and isRead defaults to true.
     */
    @Serializable
    data class Message(

        /** If msg sent from one of my account (dir out) and false if from support (dir in) */
        val isMy: Boolean,

        val isFinish: Boolean = false,

        val isRead: Boolean = true,

        override val countFiles: Int = 0,
        override val files: List<File>? = null,
        override val ownerName: String? = null,
        override val message: String? = null,

        override val dateCreate: Long,

        val dateUpdate: Long = dateCreate
    ): SupportTicketMessage {

        // 0 for a closing message, 1 for an own message, -1 for an incoming one
        override val direction: Int
            get() {
                return when {
                    // isFinish is checked first, so a closing message with isMy true still yields
                    // 0, not 1.
                    isFinish -> 0
                    isMy -> 1
                    else -> -1
                }
            }
    }


    @Serializable
    data class File(
        val name: String? = null,
        val url: String? = null,
        val link: String? = null,
        val size: Long? = null,
        val type: String? = null,
        val ext: String? = null,
        val md5: String? = null
    )


    @Serializable
    data class UserProfile(
        val fio: String
    )


    /**
     * The color is carried as a string in JSON but held here as a Long, converted by
     * ColorAsStringSerializer.
     */
    @Serializable
    data class Status(
        val id: Long,
        val title: String,

        @Serializable(ColorAsStringSerializer::class)
        val color: Long
    )
}
