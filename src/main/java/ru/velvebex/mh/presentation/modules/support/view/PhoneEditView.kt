/*
 * Edits a phone number shown as a fixed +7 prefix and a typed remainder. The child views are found
 * in onFinishInflate, so phone and setEnabled need inflation to be finished first. The setter
 * splits off the prefix, and the getter joins it back to the cleaned digits.
 */
package ru.velvebex.mh.presentation.modules.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R

class PhoneEditView : LinearLayout {

    constructor(context: Context?)
        : super(context)

    constructor(context: Context?, attrs: AttributeSet?)
        : super(context, attrs)

    lateinit var flagView: ViewGroup
    lateinit var prefixView: TextView
    lateinit var editView: EditText

    override fun onFinishInflate() {
        super.onFinishInflate()

        flagView = findViewById(R.id.flag_container)
        prefixView = findViewById(R.id.phone_prefix)
        editView = findViewById(R.id.phone)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editView.isEnabled = enabled
    }

    var phone: String
        set(value) {
            // A leading +7 is stripped so the prefix is not doubled, e.g. " +7 912" puts 912 in
            // the field.
            val clean = value.trimStart().removePrefix("+7").trim()

            prefixView.text = "+7"
            editView.setText(clean.trim())
        }
        get() {
            // Returns the prefix and cleaned digits joined by a space, e.g. "8 (912) 345-67-89"
            // gives "+7 9123456789"; a field with no digits gives an empty string.
            val suffix = editView.text?.toString() ?: ""
            val cleanSuffix = cleanSuffix(suffix)

            return if (cleanSuffix.isNotBlank()) {
                val prefix = prefixView.text?.toString() ?: ""
                "$prefix $cleanSuffix"
            } else {
                ""
            }
        }

    // Keeps digits only and drops a leading 8 or 7 from an 11-digit number
    private fun cleanSuffix(suffix: String): String {
        val value = suffix.filter { it.isDigit() }

        if (value.length == 11) {
            if (value[0] == '8' || value[0] == '7') {
                return value.drop(1)
            }
        }

        return value
    }
}
