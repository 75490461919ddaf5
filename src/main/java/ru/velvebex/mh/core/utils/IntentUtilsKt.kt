/*
 * Builds a one-line description of an intent for logging, made of action, data and extras sections
 * that each end in ';'; sections that are absent are left out.
 */
package ru.velvebex.mh.core.utils

import android.content.Intent

fun Intent.toDebugInfoString(): String {

    // An intent with no action, data or extras gives an empty string.
    val result = StringBuilder()

    this.action?.let {
        result.append("action=")
            .append(it)
            .append(';')
    }
    this.data?.let {
        result.append("data=")
            .append(it)
            .append(';')
    }
    this.extras?.let { bundle ->
        result.append("extras=")
            .append(bundle.keySet().joinToString(",") {
                val valueAsString = StringBuilder()
                valueAsString.append(it)
                    .append(':')
                // For extras {id=5, name=null} this yields extras=id:5[Integer],name:null; and a
                // null value gets no type.
                bundle.get(it)?.let { value ->
                    valueAsString
                        .append(value.toString())
                        .append('[')
                        .append(value.javaClass.simpleName)
                        .append(']')
                } ?: valueAsString.append("null")
                valueAsString.toString()
            })
            .append(';')
    }

    return result.toString()
}
