/*
 * Lets the user choose a house through a chain of district, street and building selectors in a
 * modal bottom sheet, backed by SearchHouseViewModel. SearchHouseScreen owns the sheet, the
 * not-found dialog and the sheet for picking one location part. SearchHouseView picks the body and
 * the action buttons from the view model's state and the mode. In ADD mode the path is: selectors,
 * then map confirmation, then addHouse, then a success panel whose button emits the result. Every
 * exit reaches the caller through onResult, with a SearchResult or with null.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.data.GeoJsonObject
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.Location
import ru.velvebex.mh.shared.module.city.data.fullName
import ru.velvebex.mh.shared.module.city.viewmodel.SearchHouseMode
import ru.velvebex.mh.shared.module.city.viewmodel.SearchHouseViewModel
import ru.velvebex.mh.shared.module.city.viewmodel.SearchResult
import ru.velvebex.mh.shared.module.claim.ui.create.AlinaDialog
import ru.velvebex.mh.shared.module.core.ui.DefaultBottomSheetScaffold
import ru.velvebex.mh.shared.module.core.ui.ErrorMessagePanel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_down_16
import ru.velvebex.mh.shared.resources.ic_location_pin_16
import ru.velvebex.mh.shared.resources.ic_thumb_up
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.MapGroup
import ru.velvebex.mh.shared.ui.MapView
import ru.velvebex.mh.shared.ui.rememberMapState

/**
 * Экран поиска дома, показанный в модальном нижнем листе.
 *
 * Если лист закрыт без выбора, в [onResult] передаётся null.
 * Если дом не найден, предлагается написать в службу поддержки.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchHouseScreen(
    mode: SearchHouseMode,
    account: Account,
    onResult: (SearchResult?) -> Unit,
    onNavigateToSupport: () -> Unit,
) {
    // The initializer runs only when the ViewModelStoreOwner has no instance yet, so the mode and
    // account passed on later recompositions are not given to an existing view model.
    val viewModel = viewModel {
        SearchHouseViewModel(mode, account)
    }

    // This uses plain remember, so an open part sheet is lost when the activity is recreated. The
    // not-found alert uses rememberSaveable and survives that.
    var partSelecting by remember { mutableStateOf<LocationPart?>(null) }
    var showNotFoundAlert by rememberSaveable { mutableStateOf(false) }

    // Не передавать null при закрытии листа, если результат уже передан.
    var resultEmitted by remember { mutableStateOf(false) }
    // Skipping the partially expanded state makes the sheet open fully, and hide() goes straight
    // to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // A swipe down, a scrim tap or back sends null, but only if no result has been emitted through
    // the wrapper below.
    ModalBottomSheet(
        onDismissRequest = {
            if (!resultEmitted) onResult(null)
        },
        modifier = Modifier.statusBarsPadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = LocalColorTheme.current.cardBackground,
        dragHandle = null,
    ) {
        // The wrapper sets resultEmitted before hide() suspends, so a dismiss that fires during
        // the hide animation does not add a null. The result goes to the caller only after the
        // sheet has finished hiding. A null from the close button also takes this path, so it is
        // emitted once.
        SearchHouseView(
            model = viewModel,
            onPartSelected = { partSelecting = it },
            onOpenNotFound = { showNotFoundAlert = true },
            onResult = {
                scope.launch {
                    resultEmitted = true
                    sheetState.hide()
                    onResult(it)
                }
            },
        )
    }

    // The dialog appears over the sheet, which stays open. "Write" calls onNavigateToSupport and
    // then closes the dialog.
    if (showNotFoundAlert) {
        AlinaDialog(
            null,
            title = "Не нашли свой дом?",
            text = "Напишите в службу поддержки",
            positiveButtonText = "Написать",
            onPositiveClick = {
                onNavigateToSupport()
                showNotFoundAlert = false
            },
            cancelButtonText = "Отмена",
            onCancelClick = { showNotFoundAlert = false },
            onDismissRequest = { showNotFoundAlert = false },
        )
    }

    // A non-null partSelecting opens the part sheet. The city, district and street ids are passed
    // in whichever part is chosen. Choosing an item updates the view model and closes the sheet,
    // and dismissing only closes it.
    partSelecting?.let { part ->
        val city = viewModel.city?.second
        SelectLocationPartSheet(
            part = part,
            city = city,
            regionId = city?.id,
            parentId = viewModel.district?.id,
            selectedId = viewModel.street?.id,
            onDismissRequest = { partSelecting = null },
            onItemSelect = {
                viewModel.selectLocationPart(part, it)
                partSelecting = null
            },
        )
    }
}

/**
 * The sheet body and actions act as a small state machine. An add in progress, a map confirmation
 * or the normal mode button decides the actions, and the add result, the map request or the
 * selectors decide the body.
 */
@Composable
private fun SearchHouseView(
    model: SearchHouseViewModel,
    onPartSelected: (LocationPart) -> Unit,
    onOpenNotFound: () -> Unit,
    onResult: (SearchResult?) -> Unit,
) {
    // This becomes true once ADD-mode validation passes, and it switches both the body and the
    // actions to the map step. It is saveable, so that step survives recreation.
    var mapAddRequest by rememberSaveable { mutableStateOf(false) }

    // The scaffold's close action emits null through the screen's wrapper, so the sheet hides
    // before the caller is told.
    DefaultBottomSheetScaffold(
        title = "Поиск дома",
        onClose = { onResult(null) },
        titleAction = {
            IconButton(onClick = onOpenNotFound) {
                Icon(Icons.Default.Info, contentDescription = null)
            }
        },
        actions = {
            when {
                // This is checked first, so while addHouse runs the spinner replaces the Back and
                // Add buttons and neither can be tapped.
                model.addHouseProcessing -> {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
                // While confirming on the map, Back only clears mapAddRequest. The selections in
                // the view model stay, so the user returns to filled selectors.
                mapAddRequest -> MapHouseButtons(
                    onAction = { model.addHouse() },
                    onCancel = { mapAddRequest = false },
                )
                else -> {
                    // The label depends only on the mode, and the four branches cover every mode
                    // this view handles.
                    val buttonText = when (model.mode) {
                        SearchHouseMode.PICK -> "Найти"
                        SearchHouseMode.SEARCH -> "Найти дом"
                        SearchHouseMode.ADD -> "Выбрать дом"
                        SearchHouseMode.ADDRESS -> "Выбрать адрес"
                    }
                    Button(
                        onClick = {
                            when (model.mode) {
                                // PICK emits only when all fields validate and a building is
                                // chosen. Otherwise nothing is emitted and the validation errors
                                // can show.
                                SearchHouseMode.PICK -> if (model.validateAll() && model.building != null) {
                                    onResult(model.createResult())
                                }
                                // SEARCH emits createResult() with no validation, so a partial
                                // selection can be returned.
                                SearchHouseMode.SEARCH -> onResult(model.createResult())
                                // ADD never emits here. After full validation and a chosen
                                // building it moves to the map confirmation step.
                                SearchHouseMode.ADD -> if (model.validateAll() && model.building != null) {
                                    mapAddRequest = true
                                }
                                // ADDRESS checks only validateStreet plus a non-null building, not
                                // the full validateAll.
                                SearchHouseMode.ADDRESS -> if (model.validateStreet() && model.building != null) {
                                    onResult(model.createResult())
                                }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = MaterialTheme.shapes.extraSmall,
                    ) {
                        Text(buttonText)
                    }
                }
            }
        },
    ) {
        // The fields and the map scroll between the title and the actions, so a short window still
        // shows the actions.
        val scrolled = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())
        when {
            // A successful add result takes priority over mapAddRequest and shows the success
            // panel, whose button emits createResult(). A failed add keeps the map view and passes
            // the exception in as error.
            model.addHouseResult?.getOrNull() != null -> HouseAddedView(
                onClick = { onResult(model.createResult()) },
            )
            mapAddRequest -> {
                val building = model.building
                // If the building is null while the map request is set, the body stays empty.
                if (building != null) {
                    HouseOnMapView(building = building, error = model.addHouseResult?.exceptionOrNull(), modifier = scrolled)
                }
            }
            else -> LocationSelectorsView(model, onPartSelected, scrolled)
        }
    }
}

/**
 * This is a RowScope extension so that weight(1f) splits the actions row equally between Back and
 * Add. That means the scaffold's actions slot provides a RowScope receiver.
 */
@Composable
private fun RowScope.MapHouseButtons(
    onAction: () -> Unit,
    onCancel: () -> Unit,
) {
    TextButton(
        shape = MaterialTheme.shapes.extraSmall,
        modifier = Modifier.weight(1f),
        colors = ButtonDefaults.textButtonColors(
            contentColor = LocalColorTheme.current.primaryText,
        ),
        onClick = onCancel,
        content = { Text("Назад") },
    )

    Button(
        shape = MaterialTheme.shapes.extraSmall,
        modifier = Modifier.weight(1f),
        onClick = onAction,
        content = { Text("Добавить") },
    )
}

/**
 * The selectors form a cascade. District is enabled once the city is known, street once a district
 * is chosen, and building once a street is chosen. Each one reads its error from fieldErrors by
 * LocationPart.
 */
@Composable
private fun LocationSelectorsView(
    model: SearchHouseViewModel,
    onPartClick: (LocationPart) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This lowers the minimum touch target to 40dp so the tonal buttons are not padded out to the
    // default size. It matches heightIn(min = 40.dp) in LocationSelector.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 40.dp) {
        // The two padding calls stack, giving 8 + 16 = 24dp at the top and 16dp on the other
        // sides.
        Column(
            modifier = modifier
                .padding(top = 8.dp)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Enabled and disabled selectors share one container colour, so a locked field differs
            // from an active one only in its content colour.
            val buttonColors = ButtonDefaults.filledTonalButtonColors(
                containerColor = LocalColorTheme.current.blockBackground,
                disabledContainerColor = LocalColorTheme.current.blockBackground,
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Icon(
                    painterResource(Res.drawable.ic_location_pin_16),
                    contentDescription = null,
                    tint = LocalColorTheme.current.quaternaryText,
                )
                // Before the city is loaded this shows an empty string, not a hint.
                Text(
                    text = model.city?.second?.fullName.orEmpty(),
                    color = LocalColorTheme.current.quaternaryText,
                    fontSize = 16.sp,
                    lineHeight = 21.sp,
                )
            }

            LocationSelector(
                title = "Населенный пункт",
                name = model.district,
                hint = "Выберите населенный пункт",
                enabled = model.city != null,
                error = model.fieldErrors[LocationPart.DISTRICT],
                modifier = Modifier.fillMaxWidth(),
                colors = buttonColors,
                onClick = { onPartClick(LocationPart.DISTRICT) },
            )

            LocationSelector(
                title = "Улица",
                name = model.street,
                hint = "Выберите улицу",
                enabled = model.district != null,
                error = model.fieldErrors[LocationPart.STREET],
                modifier = Modifier.fillMaxWidth(),
                colors = buttonColors,
                onClick = { onPartClick(LocationPart.STREET) },
            )

            LocationSelector(
                title = "Номер дома",
                name = model.building,
                hint = "Выберите номер дома",
                enabled = model.street != null,
                error = model.fieldErrors[LocationPart.BUILDING],
                modifier = Modifier.fillMaxWidth(),
                colors = buttonColors,
                onClick = { onPartClick(LocationPart.BUILDING) },
            )
        }
    }
}

/**
 * The user sees the chosen building's address and, if it has coordinates, a map with a single
 * marker, plus an error panel when the add request failed.
 */
@Composable
private fun HouseOnMapView(
    building: Building,
    error: Throwable?,
    modifier: Modifier = Modifier,
) {
    val markerColor = LocalColorTheme.current.accent
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Мы правильно определили ваш дом?",
                textAlign = TextAlign.Center,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
            )
            building.address?.let {
                Text(it, fontSize = 16.sp, textAlign = TextAlign.Center)
            }
        }
        // Without coordinates no map is shown. produceState has no keys, so the marker is built
        // once for this branch and does not follow later changes to markerColor or coords.
        building.coordinates?.let { coords ->
            val mapGroups by produceState(emptyList<MapGroup>()) {
                // toArgb gives ARGB as an Int. Masking with 0xFFFFFF drops the alpha and keeps
                // RGB, so opaque 0xFFFF0000 becomes 0xFF0000, which is written below as "#ff0000".
                val color = (markerColor.toArgb() and 0xFFFFFF).toUInt()
                // GeoJSON positions are ordered longitude first, then latitude.
                val feature = GeoJsonObject.Feature(null, GeoJsonObject.Point(doubleArrayOf(coords.lng, coords.lat)))
                val path = "files/marker_home_accent_color.svg"
                // Маркер-дом в цвете акцента; svg готовится в фоновом потоке.
                val group = try {
                    // Reading and editing the svg runs on the IO dispatcher. padStart keeps six
                    // hex digits, so 0x00FF00, which prints as "ff00", becomes "#00ff00".
                    val svg = withContext(Dispatchers.IO) {
                        Res.readBytes(path)
                            .decodeToString()
                            .replace("currentColor", "#" + color.toString(16).padStart(6, '0'))
                            .encodeToByteArray()
                    }
                    // On success the recoloured svg bytes go into the group and the uri argument
                    // is null. The fallback does the reverse.
                    MapGroup("1", null, null, svg, color.toLong(), color.toLong(), listOf(feature), null)
                } catch (e: Exception) {
                    // При ошибке карте передаётся uri исходного svg.
                    MapGroup("1", null, Res.getUri(path), null, color.toLong(), color.toLong(), listOf(feature), null)
                }
                // The result is published as a one-element list, which replaces the empty initial
                // value and triggers the map below.
                value = listOf(group)
            }
            // The map is composed only after the marker group is ready, so it never shows without
            // the marker.
            if (mapGroups.isNotEmpty()) {
                MapView(
                    state = rememberMapState(coords.lat, coords.lng, 0.001, 0.001),
                    groups = mapGroups,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp),
                )
            }
        }
        // This shows the failure from addHouse below the map. The Add button stays available to
        // try again.
        if (error != null) {
            ErrorMessagePanel(error)
        }
    }
}

/**
 * This is the success state after a house is added. Its single button hands the selection back
 * through onClick.
 */
@Composable
private fun HouseAddedView(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Box(
                Modifier
                    .background(
                        LocalColorTheme.current.accent.copy(alpha = 0.25f),
                        CircleShape,
                    )
                    .size(56.dp),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painterResource(Res.drawable.ic_thumb_up),
                    tint = LocalColorTheme.current.accent,
                    contentDescription = null,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    "Дом добавлен",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    color = LocalColorTheme.current.secondaryText,
                )
                Text(
                    "Теперь вы будете получать уведомления об отключении услуг ЖКХ по данному адресу.",
                    color = LocalColorTheme.current.secondaryText.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                )
            }
        }
        // widthIn comes before fillMaxWidth, so the button fills the width but stops at 248dp.
        Button(
            shape = MaterialTheme.shapes.extraSmall,
            modifier = Modifier
                .widthIn(max = 248.dp)
                .fillMaxWidth(),
            onClick = onClick,
            content = { Text("Готово") },
        )
    }
}

/**
 * This renders one labelled dropdown-style field. It shows the chosen location's fullName or the
 * hint, and it adds a red outline and message when error is non-null.
 */
@Composable
private fun LocationSelector(
    error: String?,
    name: Location?,
    title: String,
    hint: String,
    enabled: Boolean,
    modifier: Modifier,
    colors: ButtonColors,
    onClick: () -> Unit,
) {
    // One shape is used for the button and its error border so the outline follows the rounded
    // corners.
    val errorBorder = RoundedCornerShape(8.dp)
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            title,
            color = LocalColorTheme.current.quaternaryText,
            fontSize = 13.sp,
            lineHeight = 18.sp,
        )
        FilledTonalButton(
            shape = errorBorder,
            modifier = (if (error != null) {
                modifier.border(1.dp, LocalColorTheme.current.errorContent, errorBorder)
            } else modifier).heightIn(min = 40.dp),
            enabled = enabled,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            colors = colors,
            onClick = onClick,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = name?.fullName ?: hint,
                    color = when {
                        // A chosen value uses Unspecified, so it takes the button's content
                        // colour, including the disabled one. The hint uses the secondary text
                        // colour.
                        name != null -> Color.Unspecified
                        else -> LocalColorTheme.current.secondaryText
                    },
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 21.sp,
                    modifier = Modifier.weight(1f),
                )
                Icon(
                    painterResource(Res.drawable.ic_chevron_down_16),
                    contentDescription = null,
                    tint = LocalColorTheme.current.accent,
                )
            }
        }
        // When error turns null the exit animation still composes the Text, so the fallback empty
        // string is shown while it fades.
        AnimatedVisibility(error != null) {
            Text(
                error ?: "",
                color = LocalColorTheme.current.errorContent,
                fontSize = 12.sp,
            )
        }
    }
}
