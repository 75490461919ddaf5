/*
 * Host callbacks for the feedback dialog: submit the comment and rating, or cancel.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog

interface InputUserFeedbackDialogListener {
    fun onSendFeedback(message: String, rating: Int)
    fun onCancelFeedbackDialog()
}
