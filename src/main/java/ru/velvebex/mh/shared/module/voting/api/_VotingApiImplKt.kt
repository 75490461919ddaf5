/*
 * Ktorfit extension that returns a new VotingApi implementation bound to this instance.
 */
package ru.velvebex.mh.shared.module.voting.api

import de.jensklingenberg.ktorfit.Ktorfit

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
public fun Ktorfit.createVotingApi(): VotingApi {
    return _VotingApiImpl(this)
}
