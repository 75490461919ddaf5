/*
 * Sends a draft as a new claim and publishes the outcome to the view model; on success it
 * announces the new claim and deletes the draft.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import ru.velvebex.mh.shared.module.claim.api.ClaimApi
import ru.velvebex.mh.shared.module.claim.api.data.CreateClaimResponse
import ru.velvebex.mh.shared.module.claim.api.data.toUploadParameters
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.repository.ClaimRepositoryRegistry
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.Inserted
import ru.velvebex.mh.shared.repository.parameter.LongId
import ru.velvebex.mh.shared.repository.parameter.StringId

/** Переносит данные из черновика в новое обращение */
internal suspend fun uploadClaimDraft(
	claimApi: ClaimApi,
	model: CreateClaimViewModel,
	claimDraft: ClaimDraft,
	profile: Profile,
	registry: ClaimRepositoryRegistry
) {
	// Any exception from the request is caught and stored as a failed Result rather than thrown.
	val result: Result<CreateClaimResponse> = try {
		Result.success(
			claimApi.createClaim(
				model.account.id,
				claimDraft.toUploadParameters(profile, null, null, model.isShowOnPortal)
			)
		)
	} catch (e: Exception) {
		Result.failure(e)
	}
	// Both success and failure reach the upload state.
	model.uploadState.value = result
	// A failure stops here, so the draft is kept and no insert is announced.
	val response = result.getOrNull() ?: return
	// сообщаем о новом обращении
	registry.claim.notify(Inserted(LongId(response.request.id)))
	// удаляем отправленный черновик
	registry.draft.delete(listOf(StringId(claimDraft.id)))
}
