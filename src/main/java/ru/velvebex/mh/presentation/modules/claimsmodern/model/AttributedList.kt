package ru.velvebex.mh.presentation.modules.claimsmodern.model

/**
 * A copy of the items that also carries response-level attributes with the elements.
 */
@Suppress("unchecked_cast")
class AttributedList<T: Any?>(items: Collection<T>, val attributes: Map<String, Any?>) : ArrayList<T>(items)
