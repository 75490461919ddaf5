/*
 * Fetches the current account's profile settings from the remote API and returns them as a query
 * result.
 */
package ru.velvebex.mh.shared.module.profile.repository

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.profile.api.ProfileApi
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings
import ru.velvebex.mh.shared.repository.BaseRepository
import ru.velvebex.mh.shared.repository.Parameter
import ru.velvebex.mh.shared.repository.QueryResult

class RemoteProfileSettingsRepository(
    val account: Account,
    val api: ProfileApi
) : BaseRepository<ProfileSettings>() {
    /**
     * The parameters do not shape the request and are only passed back; the result always holds
     * one settings object, taken from the response field.
     */
    override suspend fun query(parameters: List<Parameter>): QueryResult<ProfileSettings> =
        api.getProfileSettings(account.id)
            .response.let { response ->
                QueryResult(
                    parameters,
                    listOf(response)
                )
            }
}
