/*
 * Draws one row of the user's house list inside a lazy list. For the row at index, it remembers a
 * click handler and passes it with the house to UserHouse, marking the row as ready when its id
 * equals defaultHouseId. The composer's change bits let the whole body be skipped when scope and
 * index are unchanged. On click, a house without an extended address goes straight to
 * onSelectAddress as a UserHouse location. Otherwise the click only fills the shared district,
 * street and building states, falling back to the house's own fields where parts of the address
 * are missing.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.house.data.House

// Item content of androidx.compose.foundation.lazy.items() for the user's houses
internal class ItemContent(
    private val items: List<House>,
    private val onSelectAddress: (ClaimDraft.Location) -> Unit,
    private val defaultHouseId: Long?,
    private val selectedDistrictState: MutableState<District?>,
    private val selectedStreetState: MutableState<Street?>,
    private val selectedBuildingState: MutableState<Building?>
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as the caller's change bits and gains bits for each parameter the composer
        // checks below.
        var dirty = changed
        sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        // Bits 1-2 of dirty record whether scope changed; when both are 0 the composer is asked (4
        // changed, 2 same).
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Index uses the same scheme in bits 4-5: when both are clear the composer is asked, with
        // 32 meaning changed and 16 meaning the same.
        if (dirty and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked bits equal 146, meaning scope and index are
        // unchanged; bit 0 is passed on as the force flag.
        if (composer.shouldExecute((dirty and 0x93 != 146), dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // index must lie in 0 until items.size, or items[index] throws.
            val item = items[index]
            // This group brackets everything emitted for the row, and endReplaceGroup further down
            // must close it on the executed path.
            composer.startReplaceGroup(-1516723358)
            sourceInformation(
                composer,
                "C*118@5741L2622,117@5688L2823:CreateClaimSelectAddressScreen.kt#vzen9v"
            )
            sourceInformationMarkerStart(composer, 1059453592, "CC(remember):CreateClaimSelectAddressScreen.kt#9igjgp")
            // Only item and onSelectAddress are checked here; the lambda also captures the three
            // states, and a change to those alone does not rebuild it.
            val invalid: Boolean = (composer.changedInstance(item)) or
                    (composer.changed(onSelectAddress))
            var rememberedValue = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet, so the first composition
            // always builds the handler.
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = onClick@{
                    // пытаемся заполнить данные о выбранном адресе
                    val extendedAddress = item.extendedAddress

                    // без расширенного адреса дом выбирается сразу
                    if (extendedAddress == null) {
                        onSelectAddress(ClaimDraft.Location.UserHouse(item))
                        return@onClick
                    }

                    val settlement = extendedAddress.settlement
                    // District is taken from the settlement first, then the city, then the house's
                    // own cityId and city; for example, a null settlement with a present city
                    // gives District(city.id, city.name, city.abbrev).
                    if (settlement != null) {
                        selectedDistrictState.value =
                            District(
                                settlement.id,
                                settlement.name,
                                settlement.abbrev
                            )
                    } else {
                        val city = extendedAddress.city
                        if (city != null) {
                            selectedDistrictState.value =
                                District(
                                    city.id,
                                    city.name,
                                    city.abbrev
                                )
                        } else {
                            // In the last fallback a missing city name becomes the id as text, so
                            // cityId 42 with city null gives the name "42", with no abbrev.
                            selectedDistrictState.value =
                                District(
                                    item.cityId,
                                    item.city ?: item.cityId.toString(),
                                    null
                                )
                        }
                    }

                    // populate selectedStreetState
                    val street = extendedAddress.street
                    // Street always takes the house's cityId and city, not the settlement or city
                    // chosen for District.
                    if (street != null) {
                        selectedStreetState.value =
                            Street(
                                street.id,
                                street.name,
                                street.abbrev,
                                item.cityId,
                                item.city
                            )
                    } else {
                        // Cleared rather than left alone, so a street set by an earlier click does
                        // not remain.
                        selectedStreetState.value = null
                    }

                    // populate selectedBuildingState
                    val house = extendedAddress.house
                    if (house != null) {
                        selectedBuildingState.value =
                            Building(
                                house.id,
                                house.name,
                                address = item.address
                            )
                    } else {
                        // Without house data the building uses the house's own id, with the id as
                        // text when name is null; address comes from the house in both branches.
                        selectedBuildingState.value =
                            Building(
                                item.id,
                                item.name ?: item.id.toString(),
                                address = item.address
                            )
                    }
                }
                composer.updateRememberedValue(rememberedValue)
            }
            // This is an unchecked cast of the remembered slot to the click handler.
            val onClick = rememberedValue as () -> Unit
            sourceInformationMarkerEnd(composer)
            val house = item
            val houseId = house.id

            // True only when defaultHouseId is non-null and equals this house's id; a null default
            // gives false.
            val isReadyToUse = defaultHouseId?.let { it == houseId } ?: false
            // The last argument 0 passes no change bits, so UserHouse checks its own parameters.
            UserHouse(
                onClick,
                house,
                isReadyToUse,
                composer,
                0
            )
            composer.endReplaceGroup()
            // Closes the trace section opened above when tracing is on.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps this row's previous output and moves the composer past its group.
            composer.skipToGroupEnd()
        }
    }
}
