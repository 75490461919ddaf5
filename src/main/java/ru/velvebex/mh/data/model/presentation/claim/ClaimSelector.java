/*
 * Chooses between two levels, CLAIM_GROUP and CLAIM_TYPE; the constants carry no data.
 */
package ru.velvebex.mh.data.model.presentation.claim;

public enum ClaimSelector {
	CLAIM_GROUP, CLAIM_TYPE
}
