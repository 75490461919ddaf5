/*
 * Checks whether a profile's confirmation state meets a claim topic's requirements, and validates
 * the profile's person names. checkClaimPermission first tests for any ESIA flag through
 * isAnyEsia, then checks a named permission through isGranted, returning the first failing error
 * or null. validateName runs validatePersonName over the first, last and middle names in that
 * order and stops at the first error. getMessage turns a name error into user-facing text.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

import ru.velvebex.mh.shared.module.profile.data.Profile

fun Profile.Confirm.checkClaimPermission(
    requiredEsiaByTopic: Boolean,
    requiredClaimPermission: String?,
): ClaimPermissionError? {
    // The ESIA check runs first, so when both checks would fail the result is
    // REQUIRED_ESIA_BY_TOPIC.
    if (requiredEsiaByTopic && !isAnyEsia()) {
        return ClaimPermissionError.REQUIRED_ESIA_BY_TOPIC
    }
    if (requiredClaimPermission != null && !isGranted(requiredClaimPermission)) {
        // Only the two address permissions get their own errors; "esia", "phone" and unknown names
        // map to REQUIRED_CONFIRMATION.
        return when (requiredClaimPermission) {
            "esiaWithAddress" -> ClaimPermissionError.REQUIRED_ESIA_ADDRESS
            "esiaWithAddressAndAgeMore18" -> ClaimPermissionError.REQUIRED_ESIA_ADDRESS_AND_AGE
            else -> ClaimPermissionError.REQUIRED_CONFIRMATION
        }
    }
    return null
}

/**
 * Unknown permission names are never granted, so they always fail checkClaimPermission.
 */
fun Profile.Confirm.isGranted(permission: String): Boolean = when (permission) {
    "esia" -> isEsia
    "esiaWithAddress" -> isEsiaAddress
    "esiaWithAddressAndAgeMore18" -> isEsiaAgeMore18
    "phone" -> isPhone
    else -> false
}

fun Profile.validateName(): PersonNameValidationError? {
    // Null names are skipped. For example, a valid first name and a last name containing a digit
    // give DIGIT.
    return firstName?.validatePersonName() ?: lastName?.validatePersonName()
    ?: middleName?.validatePersonName()
}

/** The call form of [Profile.validateName] used by the claim screens. */
@JvmName("validateProfileName") fun validateName(profile: Profile): PersonNameValidationError? = profile.validateName()

fun String.validatePersonName(): PersonNameValidationError? {
    for ((index, char) in withIndex()) {
        // Every character outside the Basic Multilingual Plane arrives as a surrogate half, so it
        // is reported as EMOJI before any other check runs.
        if (char.isSurrogate()) {
            return PersonNameValidationError.EMOJI
        }
        if (char.isDigit()) {
            return PersonNameValidationError.DIGIT
        }
        if (char.isLetter()) {
            // Only letters in the Russian ranges plus ё and Ё pass, so a Latin letter gives
            // NOT_CYRILLIC.
            if (char !in 'а'..'я' && char !in 'А'..'Я' && char != 'ё' && char != 'Ё') {
                return PersonNameValidationError.NOT_CYRILLIC
            }
        } else {
            // "Анна-Мария" passes, while "-Анна" and "Анна--" both fail at their first hyphen.
            if (char == '-') {
                // A hyphen is allowed only between two letters
                if (index == 0 || index + 1 >= this.length || !this[index - 1].isLetter() || !this[index + 1].isLetter()) {
                    return PersonNameValidationError.SYS_SYMBOL
                }
            } else if (!char.isWhitespace()) {
                return PersonNameValidationError.SYS_SYMBOL
            }
        }
    }
    // An empty string also returns null.
    return null
}

fun PersonNameValidationError.getMessage(): String = when (this) {
    PersonNameValidationError.NOT_CYRILLIC -> "Используйте кириллицу"
    PersonNameValidationError.EMOJI -> "Не используйте эмодзи"
    PersonNameValidationError.SYS_SYMBOL -> "Не используйте спецсимволы"
    PersonNameValidationError.DIGIT -> "Не используйте цифры"
}

/**
 * Phone confirmation alone does not count here.
 */
fun Profile.Confirm.isAnyEsia(): Boolean = isEsia || isEsiaAddress || isEsiaAgeMore18
