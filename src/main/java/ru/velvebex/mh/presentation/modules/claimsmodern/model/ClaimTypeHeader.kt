package ru.velvebex.mh.presentation.modules.claimsmodern.model

/**
 * Header row data. The search hint and the query may be null.
 */
class ClaimTypeHeader(val title: String, val searchHint: String?, val searchQuery: String?)
