/*
 * Host callbacks for the message dialog: send the text, or cancel.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog

interface InputUserMessageDialogListener {
    fun onSendMessage(message: String)
    fun onCancelMessageInputDialog()
}
