package ru.velvebex.mh.shared.module.profile.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId

/**
 * Every property has a default, so decoding succeeds when the payload omits any field.
 */
@Serializable
data class Profile(
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
    val background: String? = null,
    val cityId: Long = 0L,
    val storageHash: String? = null,
    val confirmPhone: String? = null,
    val requestPhone: String? = null,
    val phone: String? = null,
    val phones: List<String> = emptyList(),
    val mainEmail: String? = null,
    val confirm: Confirm = Confirm(),
) : WithStringId {
    /**
     * Fixed value, so every Profile instance carries the same id.
     */
    override val id = "default"

    @Serializable
    data class Confirm(
        val isPhone: Boolean = false,
        val isEsia: Boolean = false,
        val isEsiaAddress: Boolean = false,
        val isEsiaAgeMore18: Boolean = false
    )
}
