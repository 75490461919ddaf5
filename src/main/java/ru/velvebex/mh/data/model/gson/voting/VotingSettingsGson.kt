/*
 * Bundles three boolean voting flags, including whether results show after voting.
 */
package ru.velvebex.mh.data.model.gson.voting

data class VotingSettingsGson(
        val isOffer: Boolean,
        val offerAllowedSendOnlyOne: Boolean,
        val showResultAfterVoting: Boolean
)
