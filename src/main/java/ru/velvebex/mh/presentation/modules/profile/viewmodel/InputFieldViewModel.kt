/*
 * Text field model. Its version also rises when state is replaced by an unequal State, so changes
 * to label, hint, enabled, inputType or error are published the same way as value changes.
 */
package ru.velvebex.mh.presentation.modules.profile.viewmodel

import android.text.InputType

class InputFieldViewModel(value: String?, state: State) : FieldViewModel<String?>(value) {
    
    data class State(
        val label: CharSequence?,
        val hint: CharSequence? = null,
        val enabled: Boolean = true,
        val inputType: Int = InputType.TYPE_CLASS_TEXT,
        var error: CharSequence? = null
    )
    
    var state: State? = state
        set(value) {
            if (value != field) {
                field = value
                nextVersion()
            }
        }
    
}
