package ru.velvebex.mh.presentation.modules.claimsmodern.event

/**
 * Carries only the id of the new claim; receivers load other details themselves.
 */
data class ClaimCreatedEvent(val claimId: Long)
