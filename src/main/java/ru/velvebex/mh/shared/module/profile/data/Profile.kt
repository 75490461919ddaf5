/*
 * Serializable user profile with names, contact details and confirmation flags, plus a derived
 * masked phone for display. The masking extension reads confirmPhone first, then phone, and
 * returns null when both are null; it does not read phones or requestPhone.
 */
package ru.velvebex.mh.shared.module.profile.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId

// Masks three digits before the last two, unless the phone is already masked or too short.
val Profile.obfuscatedPhone: String?
    get() {
        // confirmPhone takes priority over phone.
        val rawPhone = this.confirmPhone ?: this.phone ?: return null

        val digitsCount = rawPhone.count { it.isDigit() }
        val hasMaskingStars = rawPhone.any { it == '*' }
        // The count covers digits only, so separators such as spaces or dashes never lower it.
        if (hasMaskingStars || digitsCount < 5) {
            return rawPhone
        }

        var digitIndex = 0
        // Digits are indexed across the whole string, skipping separators: "+7 912 345-67-89" has
        // 11 digits, so indices 6 to 8 are masked, giving "+7 912 34*-**-89".
        val fromDigitToMask = digitsCount - 5
        val toDigitToMask = digitsCount - 2
        return rawPhone.map { char ->
            if (char.isDigit()) {
                val shouldMask = digitIndex in fromDigitToMask until toDigitToMask
                digitIndex++
                if (shouldMask) '*' else char
            } else {
                char
            }
        }.toCharArray().concatToString()
    }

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
     * Every Profile reports this same id, whatever its fields hold.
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
