/*
 * Shows a bottom sheet for choosing a claim's address, with three pages inside it: a start page, a
 * manual address list and a map. The local page state picks what AnimatedContent shows, and the
 * app-bar navigate button returns to the start page. Both the list and the map close the sheet
 * first and then pass the chosen place to CreateClaimViewModel.selectLocation with fromUserAction
 * set to true. The map page takes its starting point and its allowed region from the view model's
 * draft, city and city config.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.city.data.ClaimModuleConfig
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.ui.create.AppBarCancelButton
import ru.velvebex.mh.shared.module.claim.ui.create.TitledBottomSheet
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_navigation_back
import ru.velvebex.mh.shared.ui.rememberMapState

@Composable
fun CreateClaimLocationSheet(
    onDismissRequest: () -> Unit,
    viewModel: CreateClaimViewModel,
) {
    // Kept with remember and not saved, so it survives recomposition but is back at START each
    // time the sheet enters composition.
    var page by remember { mutableStateOf(Page.START) }
    // The back icon shows only away from START. On START the painter is null.
    TitledBottomSheet(
        title = "Адрес сообщения",
        painter = if (page != Page.START) painterResource(Res.drawable.ic_navigation_back) else null,
        onDismissRequest = onDismissRequest,
        onNavigate = {
            if (page == Page.START) {
                // Navigating from START closes the whole sheet.
                onDismissRequest()
            } else {
                // SELECT and MAP both lead back to START, never straight to each other.
                page = Page.START
            }
        },
        actions = { AppBarCancelButton(onDismissRequest) }
    ) {
        AnimatedContent(
            targetState = page,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = {
                if (targetState > initialState) {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                } else {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
                }
            },
        ) {
            when (it) {
                Page.START -> {
                    // START only switches pages: map to MAP, manual input to SELECT.
                    CreateClaimDefaultAddressScreen(
                        viewModel = viewModel,
                        onShowMap = { page = Page.MAP },
                        onManualInput = { page = Page.SELECT },
                    )
                }

                Page.SELECT -> {
                    // The sheet is dismissed before the chosen address is stored in the view
                    // model.
                    CreateClaimSelectAddressScreen(
                        viewModel = viewModel,
                        onSelectAddress = { location ->
                            onDismissRequest()
                            viewModel.selectLocation(location = location, fromUserAction = true)
                        },
                    )
                }

                Page.MAP -> {
                    val cityConfig by viewModel.cityConfig.state
                    // Region allowed for claim placement, taken from the city's claim module config
                    val moduleMapSettings = remember(cityConfig) {
                        // Uses the first ClaimModuleConfig among the first city item's modules. If
                        // any link is missing, the region is null. It is recomputed only when
                        // cityConfig changes.
                        cityConfig.result?.items?.firstOrNull()?.modules?.firstNotNullOfOrNull { m ->
                            m.config as? ClaimModuleConfig
                        }?.messageCreationCoordinateRegion
                    }
                    // Only a Coordinates draft location is used. Any other kind counts as absent
                    // here.
                    val location = (viewModel.claimDraft.value.location as? ClaimDraft.Location.Coordinates)
                    val cityLocation = viewModel.city.value?.location
                    val latitude: Double
                    val longitude: Double
                    // The start point comes from the draft coordinates first, then the city, then
                    // the build default. For example, with no draft coordinates and a city
                    // location of [55.7, 37.6], the map opens at 55.7, 37.6. A city array of size
                    // 1 or null falls through to the default.
                    when {
                        location != null -> {
                            latitude = location.lat
                            longitude = location.lon
                        }

                        cityLocation != null && cityLocation.size > 1 -> {
                            latitude = cityLocation[0]
                            longitude = cityLocation[1]
                        }

                        else -> {
                            val defaultCityLocation = viewModel.buildConfig.defaultCityLocation
                            latitude = defaultCityLocation[0]
                            longitude = defaultCityLocation[1]
                        }
                    }
                    val yMapState = rememberMapState(
                        startLatitude = latitude,
                        startLongitude = longitude,
                    )
                    // lockUserLocation is true only when the draft has no coordinates.
                    CreateClaimMapScreen(
                        state = yMapState,
                        lockUserLocation = location == null,
                        onConfirm = { lat, lng ->
                            onDismissRequest()
                            viewModel.selectLocation(
                                latitude = lat,
                                longitude = lng,
                                fromUserAction = true,
                            )
                        },
                        region = moduleMapSettings,
                    )
                }
            }
        }
    }
}
