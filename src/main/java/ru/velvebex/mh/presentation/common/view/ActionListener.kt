/*
 * Receives a named action, with optional view and payload, from an ActionSender.
 */
package ru.velvebex.mh.presentation.common.view

import android.view.View

interface ActionListener {
    fun onAction(sender: ActionSender, action: String, view: View?, data: Any?)
}
