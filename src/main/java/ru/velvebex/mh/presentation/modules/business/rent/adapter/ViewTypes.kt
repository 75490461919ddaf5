/*
 * Integer view type constants for list rows: 1 to 3 for generic rows and 10 to 21 for the rest.
 * Each value is distinct.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

object ViewTypes {
	
	const val loading = 1
	const val message = 2
	const val subhead = 3
	
	const val rentBanner = 10
	const val feedUpdate = 11
	const val gallery = 12
	const val agreement = 13
	const val syncPanel = 14
	const val agreementDetailsHeader = 15
	const val agreementDetailsDescription = 16
	const val agreementDetailsMoney = 17
	const val action = 18
	const val history = 19
	const val dashedButton = 20
	const val imageBanner = 21
}
