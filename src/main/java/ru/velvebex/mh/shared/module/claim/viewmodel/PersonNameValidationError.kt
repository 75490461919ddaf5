/*
 * Kinds of error a person name check can report.
 */
package ru.velvebex.mh.shared.module.claim.viewmodel

enum class PersonNameValidationError {
	NOT_CYRILLIC,
	EMOJI,
	SYS_SYMBOL,
	DIGIT
}
