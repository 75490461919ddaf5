/*
 * Selector field model with an Int value. Replacing state with an unequal State raises the
 * version, the same as changing the value.
 */
package ru.velvebex.mh.presentation.modules.profile.viewmodel

class SelectorFieldViewModel(value: Int, state: State) : FieldViewModel<Int>(value) {
    
    data class State(
        val label: CharSequence?,
        val items: List<String>,
        val enabled: Boolean = true
    )
    
    var state = state
        set(value) {
            // Data class equality compares the items list by content, so an equal new list does
            // not raise the version.
            if (value != field) {
                field = value
                nextVersion()
            }
        }
    
}
