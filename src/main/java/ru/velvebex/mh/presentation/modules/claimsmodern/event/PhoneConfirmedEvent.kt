package ru.velvebex.mh.presentation.modules.claimsmodern.event

/**
 * Carries the phone as a plain string; no format is enforced here.
 */
data class PhoneConfirmedEvent(val phone: String)
