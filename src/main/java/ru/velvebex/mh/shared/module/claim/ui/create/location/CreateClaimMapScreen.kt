/*
 * Shows a full-screen map for choosing a claim location, with a fixed pin at the screen centre,
 * zoom buttons and a confirm button. The shared MapState links the parts: the camera follows the
 * device location while a lock flag is on, dragging the map clears that flag, and the recentre
 * button sets it again. Each recomposition reads the state's latitude and longitude, checks them
 * against the optional region, and shows either the confirm button or an error-coloured card.
 * Confirming passes those coordinates to the caller.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import dev.icerock.moko.geo.LatLng
import dev.icerock.moko.geo.compose.LocationTrackerAccuracy
import dev.icerock.moko.geo.compose.rememberLocationTrackerFactory

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import ru.velvebex.mh.shared.module.city.data.CoordinateRegion
import ru.velvebex.mh.shared.module.city.data.isPointInside
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.confirm
import ru.velvebex.mh.shared.resources.ic_map_minus
import ru.velvebex.mh.shared.resources.ic_map_plus
import ru.velvebex.mh.shared.resources.ic_map_user_location
import ru.velvebex.mh.shared.resources.img_pin_down_body
import ru.velvebex.mh.shared.resources.img_pin_down_reflection
import ru.velvebex.mh.shared.resources.img_pin_down_shadow
import ru.velvebex.mh.shared.resources.img_pin_up_body
import ru.velvebex.mh.shared.resources.img_pin_up_reflection
import ru.velvebex.mh.shared.resources.img_pin_up_shadow
import ru.velvebex.mh.shared.ui.BindLocationTrackerEffect2
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.MapState
import ru.velvebex.mh.shared.ui.MapView
import ru.velvebex.mh.shared.ui.rememberMapState

/**
 * Callers must pass lockUserLocation, onConfirm and region. The state parameter can be left out,
 * and a new remembered MapState is then created.
 */
@Composable
fun CreateClaimMapScreen(
    state: MapState = rememberMapState(),
    lockUserLocation: Boolean,
    onConfirm: (Double, Double) -> Unit,
    // Если не null, кнопка подтверждения показывается только для точки внутри этого региона,
    // иначе показывается карточка с ошибкой
    region: CoordinateRegion?,
) {
    val userLocation = remember {
        mutableStateOf<LatLng?>(null)
    }
    // Seeded from the parameter only on first composition. remember has no key, so a later change
    // to lockUserLocation from the caller is ignored.
    val lockUserLocationState = remember {
        mutableStateOf(lockUserLocation)
    }
    val locationTrackerFactory = rememberLocationTrackerFactory(
        LocationTrackerAccuracy.Best
    )
    // Created once and kept for the life of this composition, even if the factory changes later.
    val locationTracker = remember {
        locationTrackerFactory.createLocationTracker()
    }

    BindLocationTrackerEffect2(locationTracker)

    // Авторазлок местоположения после перемещения вручную.
    LaunchedEffect(
        state.userDragging,
        lockUserLocationState.value,
    ) {
        // Starting a drag while locked clears the lock. That changes the key of the tracking
        // effect below, so its coroutine is cancelled and the camera stops being moved under the
        // user's finger.
        if (
            state.userDragging &&
            lockUserLocationState.value
        ) {
            lockUserLocationState.value = false
        }
    }

    LaunchedEffect(
        key1 = locationTracker,
        key2 = lockUserLocationState.value,
    ) {
        // While unlocked, no tracking runs. The previous locked run has already been cancelled and
        // has passed through its finally block.
        if (!lockUserLocationState.value) {
            return@LaunchedEffect
        }

        try {
            locationTracker.startTracking()

            // collect only ends when the effect is cancelled, which happens when the lock flag
            // changes or the screen leaves composition. Until then, each fix is stored and set as
            // the camera target.
            locationTracker.getLocationsFlow().collect {
                userLocation.value = it

                state.moveToLocation = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on normal exit, on error and on cancellation, so tracking never outlives the
            // locked period.
            locationTracker.stopTracking()
        }
    }

    Box {
        MapView(
            modifier = Modifier.fillMaxSize(),
            state = state,
        )

        // Zoom controls sit at the middle of the right edge. Each press changes the zoom by one
        // step: +1.0 zooms in and -1.0 zooms out.
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            MapButton(
                onClick = {
                    state.zoom(1.0)
                },
                painter = painterResource(Res.drawable.ic_map_plus),
            )
            MapButton(
                onClick = {
                    state.zoom(-1.0)
                },
                painter = painterResource(Res.drawable.ic_map_minus),
            )
        }

        // Fades in only while unlocked. Pressing it turns the lock back on, which restarts the
        // tracking effect and recentres the camera on the next fix.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    bottom = 150.dp,
                    end = 16.dp,
                )
                .safeDrawingPadding(),
            visible = !lockUserLocationState.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            MapButton(
                onClick = {
                    lockUserLocationState.value = true
                },
                painter = painterResource(Res.drawable.ic_map_user_location),
            )
        }

        // Two boxes of weight 0.5f split the height in half. The pin is aligned to the bottom of
        // the top half, so its base sits on the vertical midline of the screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                MapPin(
                    userDragging = state.userDragging,
                )
            }

            // Recomputed on every recomposition as the camera moves. With a null region, every
            // point counts as inside.
            val inRegion = region == null || region.isPointInside(
                state.latitude,
                state.longitude,
            )

            Box(
                modifier = Modifier
                    .weight(0.5f)
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                    .safeDrawingPadding()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Cross-fades between the confirm button and the card whenever the point crosses
                // the region boundary.
                AnimatedContent(
                    targetState = inRegion,
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.BottomCenter,
                ) { inRegion ->
                    if (inRegion) {
                        Button(
                            modifier = Modifier.fillMaxWidth(),
                            shape = MaterialTheme.shapes.medium,
                            onClick = {
                                onConfirm(
                                    state.latitude,
                                    state.longitude,
                                )
                            },
                        ) {
                            Text(stringResource(Res.string.confirm))
                        }
                    } else {
                        // Shown when the pin is outside the region. It uses the theme's error
                        // background and content colours.
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(
                                containerColor = LocalColorTheme.current.errorBackground,
                                contentColor = LocalColorTheme.current.errorContent,
                            ),
                        ) {
                        }
                    }
                }
            }
        }
    }
}

/**
 * Round icon button with a half-transparent black fill and a white icon, used for the zoom and
 * recentre controls. It gives no content description.
 */
@Composable
private fun MapButton(onClick: () -> Unit, painter: Painter) {
    FilledTonalIconButton(
        onClick = onClick,
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = Color.Black.copy(alpha = 0.5f),
            contentColor = Color.White,
        ),
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
        )
    }
}

/**
 * Draws shadow, body and reflection in that order inside the caller's bottom-centred Box, so each
 * later layer is painted over the earlier ones. The body alone is tinted with the theme accent.
 */
@Composable
private fun MapPin(userDragging: Boolean) {
    // While the map is being dragged, the raised pin images are used, and the pin switches to the
    // lowered images when dragging stops.
    if (userDragging) {
        Image(
            painter = painterResource(Res.drawable.img_pin_up_shadow),
            contentDescription = null,
        )
        Icon(
            painter = painterResource(Res.drawable.img_pin_up_body),
            tint = LocalColorTheme.current.accent,
            contentDescription = null,
        )
        Image(
            painter = painterResource(Res.drawable.img_pin_up_reflection),
            contentDescription = null,
        )
    } else {
        Image(
            painter = painterResource(Res.drawable.img_pin_down_shadow),
            contentDescription = null,
        )
        Icon(
            painter = painterResource(Res.drawable.img_pin_down_body),
            tint = LocalColorTheme.current.accent,
            contentDescription = null,
        )
        Image(
            painter = painterResource(Res.drawable.img_pin_down_reflection),
            contentDescription = null,
        )
    }
}
