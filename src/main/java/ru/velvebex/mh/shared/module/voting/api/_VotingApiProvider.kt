/*
 * Supplies VotingApi through the Ktorfit ClassProvider interface; each create call returns a new
 * implementation bound to the given Ktorfit.
 */
package ru.velvebex.mh.shared.module.voting.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
internal class _VotingApiProvider : ClassProvider<VotingApi> {
    override fun create(_ktorfit: Ktorfit): VotingApi {
        return _VotingApiImpl(_ktorfit)
    }
}
