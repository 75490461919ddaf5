/*
 * Finds the closest ancestor of a view that is an ActionListener, walking parents upward and
 * giving null at the root; the two named functions expose it to Java.
 */
@file:JvmName("ActionSenderKt")

package ru.velvebex.mh.presentation.common.view

import android.view.View

// Nearest ancestor in the view hierarchy that handles actions
val View.nextActionListener: ActionListener?
    get() {
        var v = parent
        while (v != null) {
            if (v is ActionListener) return v
            v = v.parent
        }
        return null
    }

@JvmName("nextActionListenerOf") fun View.getNextActionListener(): ActionListener? = nextActionListener
@JvmName("nextActionListenerOfView") fun getNextActionListener(view: View): ActionListener? = view.nextActionListener
