/*
 * Holds the API client and preferences and builds an initiative-type repository from them, exposed
 * as types.
 */
package ru.velvebex.mh.presentation.modules.initiatives.model

import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.domain.services.SharedPrefService

class InitiativesManager(
    val client: MhomeApiClient,
    val preferences: SharedPrefService
) {
    val types = InitiativeTypeRepository(client, preferences)
}
