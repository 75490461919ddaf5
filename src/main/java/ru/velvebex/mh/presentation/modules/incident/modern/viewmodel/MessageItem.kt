/*
 * Holds an icon resource, title and message for a message row. fromError picks the no-internet
 * icon and description when isServerUnreachable is true, and a generic error title otherwise; in
 * both cases throwable.toString() becomes the message.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.viewmodel

import android.content.Context

import ru.velvebex.mh.R

data class MessageItem(val iconId: Int, val title: String, val message: String) {
    companion object {
        fun fromError(context: Context, throwable: Throwable): MessageItem = when (throwable.isServerUnreachable()) {
            true -> MessageItem(
                R.drawable.ic_no_internet,
                context.getString(R.string.msg_no_internet_desc),
                throwable.toString()
            )
            else -> MessageItem(
                R.drawable.ic_clear_black_24dp,
                context.getString(R.string.msg_error_title),
                throwable.toString()
            )
        }
    }
}
