package ru.velvebex.mh.shared.module.claim.api.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.api.data.ItemsResponse
import ru.velvebex.mh.shared.module.claim.data.Claim

/**
 * @property hasClaims Есть ли заявки
 * @property showMap Нужно ли показывать карту
 * @property requests Заявки
 * @property totalCount Общее количество заявок
 * @property maxLimitActive Максимальное количество активных заявок
 */
@Serializable
data class ClaimResponse(
    @SerialName("hasRequests") val hasClaims: Boolean = false,
    @SerialName("isPublicMapEnable") val showMap: Boolean = true,
    val requests: List<Claim>? = null,
    val totalCount: Int = 0,
    val maxLimitActive: Int = 0
): ItemsResponse<Claim> {
    /**
     * A missing or null requests field becomes an empty list, so items is never null even when the
     * server omits the requests field.
     */
    override val items get() = requests ?: emptyList()
}
