/*
 * Declares four enum constants with no fields or behavior.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

enum class ClaimPermissionError {
    REQUIRED_ESIA_BY_TOPIC, REQUIRED_ESIA_ADDRESS, REQUIRED_ESIA_ADDRESS_AND_AGE, REQUIRED_CONFIRMATION
}
