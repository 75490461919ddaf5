/*
 * Registers the profile feature with Koin: a shared ProfileApi built from Ktorfit, a named
 * ModuleDescriptor listing the feature's screens, and a ProfileRepositoryRegistry inside each
 * Account scope. The registry combines database-cached remote repositories for the profile and its
 * settings with a local JSON table for preferences. Each of them stores its data in the database
 * bound under "account_db". Both named definitions use ProfileModuleName as their qualifier.
 */
package ru.velvebex.mh.shared.module.profile

import de.jensklingenberg.ktorfit.Ktorfit
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.database.Database
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.profile.api.ProfileApi
import ru.velvebex.mh.shared.module.profile.api.createProfileApi
import ru.velvebex.mh.shared.module.profile.data.Preference
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.module.profile.data.ProfileSettings
import ru.velvebex.mh.shared.module.profile.navigation.DeleteProfileScreen
import ru.velvebex.mh.shared.module.profile.navigation.MenuScreen
import ru.velvebex.mh.shared.module.profile.navigation.ProfileScreen
import ru.velvebex.mh.shared.module.profile.repository.ProfileRepositoryRegistry
import ru.velvebex.mh.shared.module.profile.repository.RemoteProfileRepository
import ru.velvebex.mh.shared.module.profile.repository.RemoteProfileSettingsRepository
import ru.velvebex.mh.shared.repository.database.DatabaseCachedRepository
import ru.velvebex.mh.shared.repository.database.ItemsTable
import ru.velvebex.mh.shared.repository.database.JsonTableRepository
import ru.velvebex.mh.shared.repository.database.QueryItemsTable
import ru.velvebex.mh.shared.repository.database.QueryTable
import ru.velvebex.mh.shared.repository.registry.RepositoryRegistry

fun ProfileModule(): Module = module {
    // There is one ProfileApi per Koin container, shared by all accounts; each call selects an
    // account through its accountId argument.
    single<ProfileApi> { get<Ktorfit>().createProfileApi() }
    single(named(ProfileModuleName)) {
        ModuleDescriptor(
            screens = listOf(
                MenuScreen::class,
                ProfileScreen::class,
                DeleteProfileScreen::class
            )
        )
    }
    // Definitions in this block exist per Account scope, so each account gets its own registry and
    // repositories, and resolving them needs an open scope for that account.
    scope<Account> {
        scoped<RepositoryRegistry>(named(ProfileModuleName)) {
            val account: Account = get()
            val profileApi: ProfileApi = get()

            // Remote profile cached in the account database
            val profileRemote = RemoteProfileRepository(get(), get())
            // Resolved with the "account_db" qualifier inside the account scope, so the table
            // lives in whatever database that scope binds under that name.
            val profileDatabase: Database = get(named("account_db"))
            val profileJson: Json = get()
            val profileQueryTable: QueryTable = get(named("account_db"))
            val profileQueryItemsTable: QueryItemsTable = get(named("account_db"))
            // The table is named after the class's simple name; checkNotNull throws
            // IllegalStateException if there is none, and renaming the class changes which table
            // is used.
            val profileTableName = checkNotNull(Profile::class.simpleName)
            val profileRepository = DatabaseCachedRepository(
                profileRemote,
                ItemsTable(profileTableName, profileDatabase, profileJson, profileJson.serializersModule.serializer<Profile>()),
                profileQueryTable,
                profileQueryItemsTable,
                0L
            )

            // Remote profile settings cached in the account database
            val settingsRemote = RemoteProfileSettingsRepository(get(), get())
            val settingsDatabase: Database = get(named("account_db"))
            val settingsJson: Json = get()
            val settingsQueryTable: QueryTable = get(named("account_db"))
            val settingsQueryItemsTable: QueryItemsTable = get(named("account_db"))
            // Same naming rule as the profile table, giving a separate table in the same database.
            val settingsTableName = checkNotNull(ProfileSettings::class.simpleName)
            val profileSettingsRepository = DatabaseCachedRepository(
                settingsRemote,
                ItemsTable(settingsTableName, settingsDatabase, settingsJson, settingsJson.serializersModule.serializer<ProfileSettings>()),
                settingsQueryTable,
                settingsQueryItemsTable,
                0L
            )

            // Local-only user preferences
            val preferenceDatabase: Database = get(named("account_db"))
            val preferenceJson: Json = get()
            // Here !! is used instead, so a missing simple name fails with NullPointerException
            // rather than IllegalStateException.
            val preferenceTableName = Preference::class.simpleName!!
            // Preferences have no remote source; the repository wraps only the local table.
            val userPreference = JsonTableRepository(
                ItemsTable(preferenceTableName, preferenceDatabase, preferenceJson, preferenceJson.serializersModule.serializer<Preference>())
            )

            // Callers reach the account, the API and the three repositories through this one
            // scoped object.
            ProfileRepositoryRegistry(
                account = account,
                profileApi = profileApi,
                profile = profileRepository,
                settings = profileSettingsRepository,
                preferences = userPreference
            )
        }
    }
}

/**
 * Qualifier for both the descriptor and the account-scoped registry; changing it changes the key
 * their lookups must use.
 */
val ProfileModuleName: String = "Profile"
