package ru.velvebex.mh.presentation.modules.voting.details.view

/**
 * The fully qualified class name prefixes extra keys, keeping them distinct from other activities'
 * extras.
 */
private val TAG = VotingDetailsActivity::class.java.name
// Extras
val ARG_VOTING_ID = "$TAG.ARG_VOTING_ID"
