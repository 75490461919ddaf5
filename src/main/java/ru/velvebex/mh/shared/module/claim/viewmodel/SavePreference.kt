/*
 * Saves one preference by passing it to the repository as a single-element list.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import ru.velvebex.mh.shared.module.profile.data.Preference
import ru.velvebex.mh.shared.repository.MutableRepository

/** Сохраняет настройку */
internal suspend fun savePreference(
	prefRepository: MutableRepository<Preference>,
	pref: Preference
) {
	prefRepository.save(listOf(pref))
}
