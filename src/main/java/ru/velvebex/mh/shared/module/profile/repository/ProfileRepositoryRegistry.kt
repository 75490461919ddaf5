/*
 * Registers the profile, settings and preference repositories under their data classes and sends
 * profile edits and deletions to the remote API. Each mutating method waits for its API call first
 * and only then notifies the profile repository, so observers hear of a change only if the call
 * returns without throwing.
 */
package ru.velvebex.mh.shared.module.profile.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.profile.api.ProfileApi
import ru.velvebex.mh.shared.module.profile.data.Preference
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings
import ru.velvebex.mh.shared.repository.Changed
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.Updated
import ru.velvebex.mh.shared.repository.parameter.ItemIds
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * Each data class is the key for its repository, so a lookup by type reaches the instance passed
 * in here.
 */
class ProfileRepositoryRegistry(
    val account: Account,
    val profileApi: ProfileApi,
    val profile: Repository<Profile>,
    val settings: Repository<ProfileSettings>,
    val preferences: Repository<Preference>
) : MapRepositoryRegistry(
    Profile::class to profile,
    ProfileSettings::class to settings,
    Preference::class to preferences
) {
    suspend fun updateUserProfile(userProfile: Profile) {
        // The request carries the current account id, not an id taken from the profile, and the
        // name fields go unchanged; cityId 0L goes out as null, while 12L goes out as 12.
        profileApi.updateUserProfile(
            account.id,
            userProfile.firstName,
            userProfile.lastName,
            userProfile.middleName,
            null,
            // a city id of 0 means no city is set
            userProfile.cityId.let { if (it == 0L) null else it }
        )
        // The edited profile is named in the update, unlike deletion, which sends a bare Changed.
        profile.notify(
            Updated(
                ItemIds(
                    listOf(userProfile)
                )
            )
        )
    }

    suspend fun deleteUserProfile() {
        profileApi.deleteProfile(
            account.id,
            "42"
        )
        profile.notify(Changed)
    }

}
