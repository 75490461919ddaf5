package ru.velvebex.mh.presentation.modules.claimsmodern.model

/**
 * selected is a var, so toggling it changes equals and hashCode.
 */
data class ClaimTypeItem(val value: Any, var selected: Boolean)
