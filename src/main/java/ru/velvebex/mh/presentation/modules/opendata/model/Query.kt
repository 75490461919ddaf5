/*
 * Wraps a string-keyed parameter map with typed readers. long and int accept Long, Int or numeric
 * String values and return null for other types. A non-numeric string throws
 * NumberFormatException, and int truncates a large Long.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

class Query(val parameters: Map<String, Any?> = emptyMap()) {
    operator fun get(key: String): Any? = parameters[key]

    fun long(key: String): Long? = when(val value = get(key)) {
        null -> null
        is Long -> value
        is Int -> value.toLong()
        is String -> value.toLong()
        else -> null
    }

    fun int(key: String): Int? = when(val value = get(key)) {
        null -> null
        is Long -> value.toInt()
        is Int -> value
        is String -> value.toInt()
        else -> null
    }

    /**
     * The generic cast is unchecked, so only an absent or null value falls back to the default. A
     * value of the wrong type surfaces as a ClassCastException where the result is used.
     */
    inline fun <T> value(key: String, default: T): T {
        @Suppress("UNCHECKED_CAST")
        return get(key) as? T ?: default
    }

    inline fun <T> optional(key: String, default: T? = null): T? {
        @Suppress("UNCHECKED_CAST")
        return get(key) as? T ?: default
    }

    inline fun <T : Any> required(key: String): T {
        @Suppress("UNCHECKED_CAST")
        return get(key) as? T ?: throw IllegalArgumentException("No value for parameter $key")
    }

    inline fun requiredInt(key: String) = int(key) ?: throw IllegalArgumentException("No value for parameter $key")
    inline fun requiredLong(key: String) = long(key) ?: throw IllegalArgumentException("No value for parameter $key")
}
