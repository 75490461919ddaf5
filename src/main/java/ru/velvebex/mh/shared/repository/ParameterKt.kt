@file:JvmName("ParameterKt")

package ru.velvebex.mh.shared.repository

import kotlin.reflect.KClass

/**
 * The first parameter of the given type, or null when the query has none.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Parameter> List<Parameter>.getParameter(type: KClass<T>): T? =
    firstOrNull { type.isInstance(it) } as T?

inline fun <reified T : Parameter> List<Parameter>.getParameter(): T? =
    firstOrNull { it is T } as T?

@JvmName("getParameterOf")
fun <T : Parameter> getParameter(query: List<Parameter>, type: KClass<T>): T? =
    query.getParameter(type)

@JvmName("getParameterOf")
inline fun <reified T : Parameter> getParameter(query: List<Parameter>): T? =
    query.getParameter<T>()

/**
 * The first parameter of the given type.
 * @throws IllegalArgumentException when the query has none
 */
fun <T : Parameter> List<Parameter>.getRequiredParameter(type: KClass<T>): T =
    requireNotNull(getParameter(type)) { "Query $this has no ${type.simpleName} parameter" }

inline fun <reified T : Parameter> List<Parameter>.getRequiredParameter(): T =
    requireNotNull(getParameter<T>()) { "Query $this has no ${T::class.simpleName} parameter" }

@JvmName("getRequiredParameterOf")
fun <T : Parameter> getRequiredParameter(query: List<Parameter>, type: KClass<T>): T =
    query.getRequiredParameter(type)

@JvmName("getRequiredParameterOf")
inline fun <reified T : Parameter> getRequiredParameter(query: List<Parameter>): T =
    query.getRequiredParameter<T>()

/**
 * A copy of the query with the first parameter of the same class replaced by [parameter], or with
 * [parameter] appended when there is none.
 */
fun List<Parameter>.replaceParameter(parameter: Parameter): List<Parameter> {
    val list = toMutableList()
    val i = list.indexOfFirst { parameter::class.isInstance(it) }
    if (i == -1) list.add(parameter) else list[i] = parameter
    return list
}

@JvmName("replaceParameterOf")
fun replaceParameter(query: List<Parameter>, parameter: Parameter): List<Parameter> =
    query.replaceParameter(parameter)

/**
 * The query without its [TransitiveParameter]s: what identifies its result.
 */
fun List<Parameter>.withoutTransitiveParameters(): List<Parameter> =
    filter { it !is TransitiveParameter }
