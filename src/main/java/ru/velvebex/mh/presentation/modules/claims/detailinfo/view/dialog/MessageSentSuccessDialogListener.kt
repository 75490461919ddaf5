/*
 * Implemented by the host to react to the sent-message confirmation's button.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog

interface MessageSentSuccessDialogListener {
    fun onCancelSentMessageDialog()
}
