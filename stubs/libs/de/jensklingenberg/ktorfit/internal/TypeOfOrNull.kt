// A stand-in for Ktorfit's internal typeOfOrNull (not in ktorfit-lib-light 2.5.1), written from
// this project's callers (the generated _RatingApiImpl). ktor's io.ktor.util.reflect.typeOfOrNull
// is internal to ktor, so this does the same here: the KType of T, or null where reflection cannot
// give it.
package de.jensklingenberg.ktorfit.internal

import kotlin.reflect.KType
import kotlin.reflect.typeOf

inline fun <reified T> typeOfOrNull(): KType? = try {
    typeOf<T>()
} catch (_: Throwable) {
    null
}
