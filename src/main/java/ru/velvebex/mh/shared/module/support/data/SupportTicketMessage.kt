/*
 * Models one support ticket message: its text, sender name, direction, creation time and attached
 * files.
 */
package ru.velvebex.mh.shared.module.support.data

interface SupportTicketMessage {
    val message: String?
    val ownerName: String?
    val direction: Int
    val dateCreate: Long
    val files: List<SupportTicket.File>?
    val countFiles: Int
    /**
     * Uses the size of the files list when it is present, otherwise falls back to countFiles.
     */
    val numFiles: Int
        get() = files?.size ?: countFiles
}
