/*
 * Compose screen where the user picks the address for a claim being created, either by tapping one
 * of their saved houses or by choosing district, street and building one after another. Local
 * selection state is seeded once from the view model's draft location and city. Choices made in
 * the shared bottom sheet write into that state and clear every lower level. Each selector appears
 * only after the level above it is set. Confirm turns the current selection into a
 * ClaimDraft.Location and hands it to onSelectAddress; tapping a saved house reports at once,
 * without Confirm.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.module.city.data.fullName
import ru.velvebex.mh.shared.module.city.data.toDistrict
import ru.velvebex.mh.shared.module.city.ui.LocationPart
import ru.velvebex.mh.shared.module.city.ui.SelectLocationPartSheet
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.module.house.data.toHouse
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.*
import ru.velvebex.mh.shared.ui.WatchContent
import ru.velvebex.mh.shared.ui.localColorTheme
import ru.velvebex.mh.shared.ui.safeDrawingWithBottomSheetCorrection

/**
 * Hosts the whole address flow; every result leaves through onSelectAddress, and this screen never
 * writes the draft itself.
 */
@Composable
fun CreateClaimSelectAddressScreen(
    onSelectAddress: (ClaimDraft.Location) -> Unit,
    viewModel: CreateClaimViewModel
) {
    // Delegated read of the view model's city state, so a city change recomposes the screen and
    // re-filters the saved houses.
    val city by viewModel.city
    // Restored only when the draft already holds a manual Address; a UserHouse draft leaves it
    // null, so the manual fields start empty. The remember blocks have no keys, so these initial
    // values are computed once and later draft changes do not reset them.
    var address by remember { mutableStateOf(viewModel.claimDraft.value.location as? ClaimDraft.Location.Address) }
    // With no saved address, the district starts as the current city converted by toDistrict, so
    // the street selector can open straight away; it stays null only when city is null too.
    var district by remember { mutableStateOf(address?.district ?: city?.let(Area.City::toDistrict)) }
    var street by remember { mutableStateOf(address?.street) }
    var building by remember { mutableStateOf(address?.building) }
    // Prefilled only when the saved address is also a BuildingLocation; otherwise both text fields
    // start as empty strings.
    val flatNumber = rememberTextFieldState(
        (address as? ClaimDraft.Location.BuildingLocation)?.flatNumber.orEmpty()
    )
    val extraInfo = rememberTextFieldState(
        (address as? ClaimDraft.Location.BuildingLocation)?.extraInfo.orEmpty()
    )
    // A non-null value opens the selection sheet for that level, and setting it back to null
    // closes the sheet.
    var locationPart by remember { mutableStateOf<LocationPart?>(null) }

    Column {
        // The weight makes this scrolling area take all height left after the confirm button,
        // which stays pinned below it.
        WatchContent(
            watcher = viewModel.houses,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { houses ->
            val items = remember(houses, city) { houses.items.filter { it.cityId == city?.id } }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The highlight comes from the draft as it is now, not from local state, so it
                // marks the house last reported through onSelectAddress.
                val selectedHouse = (viewModel.claimDraft.value.location as? ClaimDraft.Location.UserHouse)?.house
                // This if-expression both emits the saved-houses block and yields the title shown
                // below it: the alternative title when houses exist, the plain one when none do.
                val titleRes = if (items.isNotEmpty()) {
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(Res.string.claim_my_addresses),
                        style = MaterialTheme.typography.titleMedium
                    )
                    LazyRow(
                        contentPadding = PaddingValues(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(20.dp)
                    ) {
                        // Tapping a house drops any manual district, street and building, then
                        // reports a UserHouse with no flat or extra info right away.
                        items(items) { house ->
                            UserHouse(
                                house = house,
                                selected = house.id == selectedHouse?.id,
                                onClick = {
                                    district = null
                                    street = null
                                    building = null
                                    onSelectAddress(
                                        ClaimDraft.Location.UserHouse(house, null, null)
                                    )
                                }
                            )
                        }
                    }
                    Res.string.claim_manual_address_select_title_alt
                } else {
                    Res.string.claim_manual_address_select_title
                }
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 10.dp),
                    text = stringResource(titleRes),
                    style = MaterialTheme.typography.titleMedium
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(Res.drawable.ic_location_pin_16),
                        contentDescription = null,
                        tint = localColorTheme.current.tertiaryText
                    )
                    // With no city, a literal fallback label is shown in place of a city name.
                    Text(
                        text = city?.fullName ?: "SELECT CITY",
                        color = localColorTheme.current.tertiaryText,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    AnimatedVisibility(city != null) {
                        // Shows "parent, district" when the district has a parent, for example "A,
                        // B", and the bare district name otherwise. listOfNotNull drops a missing
                        // parent name, leaving just "B".
                        val text = district?.let { d ->
                            d.parent?.let { listOfNotNull(it.fullName, d.fullName).joinToString(", ") }
                                ?: d.fullName
                        }
                        LocationSelectorButton(
                            label = stringResource(Res.string.location_district),
                            placeholder = stringResource(Res.string.location_select),
                            value = text,
                            onClick = { locationPart = LocationPart.DISTRICT }
                        )
                    }
                    // The selectors form a chain in which each level shows only once the level
                    // above is set. Since choosing a level clears the levels below it, the hidden
                    // selectors are always the empty ones.
                    AnimatedVisibility(district != null) {
                        LocationSelectorButton(
                            label = stringResource(Res.string.location_street),
                            placeholder = stringResource(Res.string.location_select),
                            value = street?.fullName,
                            onClick = { locationPart = LocationPart.STREET }
                        )
                    }
                    AnimatedVisibility(street != null) {
                        LocationSelectorButton(
                            label = stringResource(Res.string.location_building_number),
                            placeholder = stringResource(Res.string.location_select),
                            value = building?.fullName,
                            onClick = { locationPart = LocationPart.BUILDING }
                        )
                    }
                    AnimatedVisibility(building != null) {
                        AdditionalBuildingInfoView(
                            modifier = Modifier.fillMaxWidth(),
                            flatNumber = flatNumber,
                            extraInfo = extraInfo
                        )
                    }
                }
            }
        }
        // The confirm button is shown only once a building is chosen, and it is padded above the
        // bottom system inset.
        AnimatedVisibility(
            visible = building != null,
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(
                    WindowInsets.safeDrawingWithBottomSheetCorrection.only(WindowInsetsSides.Bottom)
                )
        ) {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = MaterialTheme.shapes.medium,
                onClick = {
                    val selectedCity = city
                    val selectedDistrict = district
                    val selectedStreet = street
                    val selectedBuilding = building
                    val flat = flatNumber.text.takeUnless { it.isBlank() }?.toString()
                    val extra = extraInfo.text.takeUnless { it.isBlank() }?.toString()
                    // A fully selected address wins; otherwise fall back to a house built from the building
                    val location = if (selectedCity != null && selectedDistrict != null &&
                        selectedStreet != null && selectedBuilding != null
                    ) {
                        // All four parts are set, so the full manual address with flat and extra
                        // info is reported.
                        ClaimDraft.Location.Address(
                            selectedCity,
                            selectedDistrict,
                            selectedStreet,
                            selectedBuilding,
                            flat,
                            extra
                        )
                    } else {
                        // Reached when the building is set but the city, district or street is
                        // null: the building becomes a House labelled with the city's full name,
                        // if there is one. With no building, location is null and nothing is
                        // reported.
                        selectedBuilding?.toHouse(selectedCity?.fullName)
                            ?.let { ClaimDraft.Location.UserHouse(it, flat, extra) }
                    }
                    location?.let(onSelectAddress)
                }
            ) {
                Text(stringResource(Res.string.confirm))
            }
        }
        // The sheet is created only while a level is requested. For every level it receives the
        // city id as region, the district id as parent and the current street id as the selected
        // id. Any pick closes it.
        locationPart?.let { part ->
            SelectLocationPartSheet(
                onDismissRequest = { locationPart = null },
                onItemSelect = { location ->
                    when (location) {
                        is Area.City -> {
                            // Choosing a city replaces the district with the city converted to a
                            // district and clears street and building, since they belonged to the
                            // old choice.
                            district = location.toDistrict()
                            street = null
                            building = null
                        }
                        is District -> {
                            // A new district invalidates the street and building below it.
                            district = location
                            street = null
                            building = null
                        }
                        is Street -> {
                            // A new street keeps the district but clears the building. Picking a
                            // building sets only that level, and any other type changes no
                            // selection.
                            street = location
                            building = null
                        }
                        is Building -> building = location
                        else -> {}
                    }
                    address = null
                    locationPart = null
                },
                part = part,
                city = city,
                regionId = city?.id,
                parentId = district?.id,
                selectedId = street?.id
            )
        }
    }
}

/**
 * Labelled dropdown-style field: a dimmed caption above a tonal button that shows the value, or
 * the placeholder when no value is given, followed by a chevron.
 */
@Composable
private fun LocationSelectorButton(
    onClick: () -> Unit,
    label: String,
    placeholder: String,
    value: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 5.dp)
                .alpha(0.5f),
            text = label,
            style = MaterialTheme.typography.labelMedium
        )
        FilledTonalButton(
            modifier = Modifier.heightIn(min = 40.dp),
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = localColorTheme.current.blockBackground,
                contentColor = localColorTheme.current.accent
            ),
            shape = MaterialTheme.shapes.small,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            onClick = onClick
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = value ?: placeholder,
                    color = if (value.isNullOrEmpty()) {
                        localColorTheme.current.secondaryText
                    } else {
                        localColorTheme.current.primaryText
                    },
                    style = MaterialTheme.typography.bodyLarge
                )
                Icon(
                    painter = painterResource(Res.drawable.ic_chevron_down_16),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Card for one saved house, at most 280dp wide. Both the whole card and the small text button in
 * its header call the same onClick.
 */
@Composable
internal fun UserHouse(
    onClick: () -> Unit,
    house: House,
    selected: Boolean
) {
    FilledTonalButton(
        modifier = Modifier.widthIn(max = 280.dp),
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = localColorTheme.current.blockBackground,
            contentColor = localColorTheme.current.secondaryText
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        border = BorderStroke(1.dp, localColorTheme.current.outline2),
        shape = MaterialTheme.shapes.large,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.padding(top = 2.dp, bottom = 12.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_house_20),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.weight(1f))
                TextButton(
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
                    onClick = onClick
                ) {

                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // The city line is left out when the house has no city.
                house.city?.let { city ->
                    Text(
                        modifier = Modifier.alpha(0.5f),
                        text = city,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                // The address always takes exactly two lines, so cards in the row keep the same
                // height whether the address is short or long.
                house.address?.let { address ->
                    Text(
                        text = address,
                        maxLines = 2,
                        minLines = 2,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
