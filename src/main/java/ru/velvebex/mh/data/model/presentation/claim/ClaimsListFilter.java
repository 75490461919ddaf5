/*
 * Three list filter choices, ACTIVE, ARCHIVE and ALL, with no fields or methods.
 */
package ru.velvebex.mh.data.model.presentation.claim;

public enum ClaimsListFilter {
	ACTIVE, ARCHIVE, ALL
}
