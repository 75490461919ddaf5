/*
 * Implemented by the host to react to the confirmation's cancel button.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog

interface FeedbackSentSuccessDialogListener {
    fun onCancelSentFeedbackDialog()
}
