/*
 * Header row data whose id and view type are fixed, while the agreement and showDetails flag stay
 * mutable for in-place updates.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.presentation.modules.business.adapter.HasLongId
import ru.velvebex.mh.presentation.modules.business.adapter.ViewTypeAware

class AgreementDetailsHeaderItem(
	override val id: Long,
	override val viewType: Int,
	var agreement: AgreementGson,
	var showDetails: Boolean
) : HasLongId, ViewTypeAware
