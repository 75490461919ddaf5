/*
 * Anything that reports actions holds the listener they go to.
 */
package ru.velvebex.mh.presentation.common.view

interface ActionSender {
    var actionListener: ActionListener?
}
