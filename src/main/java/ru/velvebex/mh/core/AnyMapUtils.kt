/*
 * Reads loosely typed map values as Int or Boolean. Numbers and strings are accepted, and the
 * result is null, or the caller's default, when the key is absent or the value cannot be
 * converted.
 */
package ru.velvebex.mh.core

fun Map<String, Any?>.getIntOrNull(key: String) : Int? {
    // Numbers are truncated, so 3.7 gives 3; "12" gives 12 and "abc" gives null.
    return when (val prop = this[key]) {
        is Number -> prop.toInt()
        is String -> prop.toIntOrNull()
        else -> null
    }
}

fun Map<String, Any?>.getBooleanOrNull(key: String) : Boolean? {
    return when (val prop = this[key]) {
        is Boolean -> prop
        is Number -> prop.toInt() != 0
        is String -> when {
            // "TRUE" and "5" give true, while "0", "-1" and "yes" give false rather than null.
            prop.equals("true", ignoreCase = true) -> true
            prop.toIntOrNull().let { value -> value != null && value > 0  } -> true
            else -> false
        }
        else -> null
    }
}

fun Map<String, Any?>.getInt(key: String, defaultValue: Int) : Int {
    return getIntOrNull(key) ?: defaultValue
}

fun Map<String, Any?>.getBoolean(key: String, defaultValue: Boolean) : Boolean {
    return getBooleanOrNull(key) ?: defaultValue
}
