/*
 * A contract for fragments shown in a stack activity. Each one exposes a NavigationItem whose
 * title and menu changes are pushed to a single listener, so the host's toolbar can follow them.
 */
package ru.velvebex.mh.presentation.modules.honorboard

import androidx.annotation.MenuRes

interface StackFragment {
    val navigationItem: NavigationItem

    class NavigationItem {
        var listener: Listener? = null

        public var title: CharSequence? = null
            set(value) {
                // The listener is notified only on a real change, so assigning the same value
                // again leaves the toolbar untouched.
                if (value != field) {
                    field = value
                    notifyChanged()
                }
            }

        @MenuRes
        public var menu: Int = 0
            set(value) {
                if (value != field) {
                    field = value
                    notifyChanged()
                }
            }

        fun notifyChanged() {
            listener?.onNavigationItemChanged(this)
        }


        interface Listener {
            fun onNavigationItemChanged(item: NavigationItem?)
        }
    }

}
