/*
 * Two confirmation stages, named for posting a phone and posting a code.
 */
package ru.velvebex.mh.data.model.presentation

enum class ConfirmState {
    PHONE_POST,
    CODE_POST
}
