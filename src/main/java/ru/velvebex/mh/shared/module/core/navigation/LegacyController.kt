/*
 * Lets legacy fragments receive the account, city config and profile from Compose; each property
 * is nullable.
 */
package ru.velvebex.mh.shared.module.core.navigation

import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.profile.data.Profile

interface LegacyController {
    var account: Account?
    var cityConfig: CityConfig?
    var profile: Profile?
}
