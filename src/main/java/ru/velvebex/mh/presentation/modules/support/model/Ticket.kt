package ru.velvebex.mh.presentation.modules.support.model

import com.google.gson.annotations.SerializedName

/**
 * A support ticket as the legacy API returns it (Gson). Every property has a default, so Gson
 * builds it through the no-argument constructor and missing keys keep their defaults.
 */
data class Ticket(
    val id: Long = 0,
    @SerializedName("number")
    val num: Long = 0,
    val type: Type? = null,
    val status: Status? = null,
    val countUnread: Int = 0,
    val isFinish: Boolean = false,
    val text: String? = null,
    val files: List<File>? = null,
    val dateCreate: Long = 0,
    val dateUpdate: Long = 0,
    val messages: List<Message>? = null,
    val userProfile: UserProfile? = null
) {
    val number: Long get() = num

    val isFinished: Boolean get() = isFinish

    /** The same ticket with nothing left unread. */
    fun asRead(): Ticket = copy(countUnread = 0, messages = messages?.map { it.copy(isRead = true) })

    /** The ticket's own text as the first message of its thread; it is always the user's own. */
    fun asMessage(): Message = Message(
        isMy = true,
        isFinish = false,
        isRead = true,
        files = files,
        ownerName = userProfile?.fio,
        message = text,
        dateUpdate = dateCreate
    )

    data class Type(
        val id: Long = 0,
        val title: String = "",
        val name: String? = null
    )

    data class Status(
        val id: Long = 0,
        val title: String? = null,
        val color: String? = null
    )

    data class UserProfile(
        val fio: String? = null
    )

    data class Message(
        val isMy: Boolean = false,
        val isFinish: Boolean = false,
        val isRead: Boolean = true,
        val files: List<File>? = null,
        val ownerName: String? = null,
        val message: String? = null,
        val dateUpdate: Long = 0
    )

    /**
     * An attachment: the upload service answers with one (path, name, size, type, ext, md5), and
     * tickets list theirs with a url to open.
     */
    data class File(
        val path: String? = null,
        val name: String? = null,
        val url: String? = null,
        val size: Long = 0,
        val type: String? = null,
        val ext: String = "",
        val md5: String? = null
    ) {
        val isImage: Boolean get() = type?.startsWith("image", ignoreCase = true) == true
    }

    companion object {
        /** Stands for a sent request whose answer carries no ticket. */
        val DUMMY = Ticket()
    }
}
