package ru.velvebex.mh.shared.module.claim.viewmodel

import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.repository.MutableRepository

/** Вызывает удаление черновиков с пустым списком идентификаторов */
internal suspend fun deleteDrafts(repository: MutableRepository<ClaimDraft>) {
	// No identifiers are passed; the repository decides what an empty list means.
	repository.delete(emptyList())
}
