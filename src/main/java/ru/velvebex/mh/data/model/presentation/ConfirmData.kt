/*
 * Mutable state for a confirmation screen, starting at ConfirmState.PHONE_POST with isConfirmPhone
 * true and progress hidden.
 */
package ru.velvebex.mh.data.model.presentation

data class ConfirmData(
    var isConfirmPhone: Boolean = true,
    var title: String = "",
    var description: String = "",
    var confirmState: ConfirmState = ConfirmState.PHONE_POST,
    var phone: String = "",
    var code: String = "",
    var showProgress: Boolean = false
)
