/*
 * Renders the address step of claim creation, reading the draft's location from the view model and
 * passing two callbacks down to the cards it draws. When the location is a user house, a tappable
 * panel shows that house and reopens manual selection. Below a heading whose wording depends on
 * whether an address is already set, two option cards offer picking a house from the directory or
 * pointing on the map. The cards are stacked or placed side by side depending on the width
 * measured at composition, and the same narrow flag is passed to each card so it rearranges its
 * image and padding. Beyond scroll position the screen keeps no state and only calls back.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.location

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.claim.data.ClaimDraft
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.module.house.data.House
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_location_pin_16
import ru.velvebex.mh.shared.resources.img_undraw_bibliophile
import ru.velvebex.mh.shared.resources.img_undraw_map
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
fun CreateClaimDefaultAddressScreen(
    viewModel: CreateClaimViewModel,
    onShowMap: () -> Unit,
    onManualInput: () -> Unit,
) {
    // verticalScroll is applied before padding, so the 16dp padding lies inside the scrolled
    // content and scrolls with it.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The safe cast yields null for any other location kind or no location at all; then the
        // panel is skipped and the heading reads as a first-time prompt.
        val userHouse = (viewModel.claimDraft.value.location as? ClaimDraft.Location.UserHouse)

        if (userHouse != null) {
            SelectedAddressPanel(
                onManualInput,
                userHouse.house
            )

            // A transparent divider only adds blank space: its own thickness plus a second 20dp
            // gap from spacedBy, separating the panel from the heading more than other items.
            HorizontalDivider(color = Color.Transparent)
        }

        Text(
            text = if (userHouse != null) "Измените адрес" else "Укажите адрес",
            style = MaterialTheme.typography.titleSmall,
        )

        // BoxWithConstraints exposes the incoming max width in pixels, so the 380dp threshold is
        // converted with the current density; at density 2.0, for example, anything under 760px
        // counts as narrow.
        BoxWithConstraints {
            // Narrow screens stack the blocks vertically instead of side by side
            val isNarrow: Boolean =
                LocalDensity.current.run { constraints.maxWidth < 380.dp.toPx() }

            // Painters and texts are defined once here so both layout branches show identical
            // cards; the first set always goes with onManualInput and the second with onShowMap.
            val housePainter = painterResource(Res.drawable.img_undraw_bibliophile)
            val mapPainter = painterResource(Res.drawable.img_undraw_map)

            val firstTitle = "Укажите адрес из справочника"
            val firstText =
                "Если проблема находится во дворе, внутри дома, на фасаде здания или рядом с этим адресом"
            val firstButtonText = "Выбрать дом"

            val secondTitle = "Укажите адрес на карте"
            val secondText =
                "Если проблема находится в парке, на проезжей части, далеко от какого либо адреса или вы не можете точно определить дом"
            val secondButtonText = "Указать на карте"

            if (isNarrow) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    AddressTypeBlock(
                        onManualInput,
                        housePainter,
                        firstTitle,
                        firstText,
                        firstButtonText,
                        isNarrow,
                        Modifier.fillMaxWidth(),
                    )

                    AddressTypeBlock(
                        onShowMap,
                        mapPainter,
                        secondTitle,
                        secondText,
                        secondButtonText,
                        isNarrow,
                        Modifier.fillMaxWidth()
                    )
                }
            } else {
                // IntrinsicSize.Max makes the row as tall as the taller card, and each card's
                // fillMaxHeight then stretches to that height so both cards end level even when
                // their texts wrap differently.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(20.dp)
                ) {
                    // Equal 0.5 weights split the width left after the 20dp gap evenly between the
                    // two cards.
                    AddressTypeBlock(
                        onManualInput,
                        housePainter,
                        firstTitle,
                        firstText,
                        firstButtonText,
                        isNarrow,
                        Modifier
                            .weight(0.5f)
                            .fillMaxHeight()
                    )

                    AddressTypeBlock(
                        onShowMap,
                        mapPainter,
                        secondTitle,
                        secondText,
                        secondButtonText,
                        isNarrow,
                        Modifier
                            .weight(0.5f)
                            .fillMaxHeight()
                    )
                }
            }
        }
    }
}

/**
 * The whole card is a button and the inner button calls the same onClick, so a tap on either fires
 * one callback. Its content sits in the button's row: narrow places the image to the left of the
 * text column, wide puts a taller image on top inside the column.
 */
@Composable
fun AddressTypeBlock(
    onClick: () -> Unit,
    icon: Painter,
    title: String,
    text: String,
    buttonText: String,
    isNarrow: Boolean,
    modifier: Modifier = Modifier
) {
    // Wide cards get only half the row width, so their horizontal padding is halved to 10dp while
    // vertical stays 20dp.
    val contentPadding = if (isNarrow) {
        PaddingValues(20.dp)
    } else {
        PaddingValues(horizontal = 10.dp, vertical = 20.dp)
    }

    FilledTonalButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = LocalColorTheme.current.blockBackground,
            contentColor = LocalColorTheme.current.accent
        ),
        contentPadding = contentPadding
    ) {
        if (isNarrow) {
            // align(Alignment.Top) pins the image to the top of the button's row instead of the
            // row's own vertical alignment, so a tall text column does not shift it down.
            Image(
                icon,
                null,
                modifier = Modifier
                    .width(84.dp)
                    .align(Alignment.Top)
            )

            // The spacer keeps 30dp between the side image and the text column; it exists only in
            // the narrow layout, where they share a row.
            Spacer(Modifier.width(30.dp))
        }

        // In wide mode the column fills the card width so the inner button can be centred across
        // the whole card.
        Column(
            modifier = if (isNarrow) {
                Modifier.align(Alignment.Top)
            } else {
                Modifier
                    .align(Alignment.Top)
                    .fillMaxWidth()
            },
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (!isNarrow) {
                Image(
                    icon,
                    null,
                    modifier = Modifier.height(100.dp)
                )
            }

            Text(
                text = title,
                color = LocalColorTheme.current.primaryText,
                fontWeight = FontWeight(600),
                style = MaterialTheme.typography.bodySmall,
            )

            // In wide mode the description takes weight 1f, so any height the column gets beyond
            // its other children goes to this text rather than between title and button.
            Text(
                text = text,
                modifier = if (isNarrow) Modifier else Modifier.weight(1f),
                color = LocalColorTheme.current.secondaryText,
                style = MaterialTheme.typography.bodySmall,
            )

            // minHeight of 34dp with 7dp vertical padding keeps the inner button compact; it still
            // expands if the label needs more room.
            FilledTonalButton(
                onClick = onClick,
                modifier = Modifier
                    .align(
                        if (isNarrow) {
                            Alignment.Start
                        } else {
                            Alignment.CenterHorizontally
                        }
                    )
                    .defaultMinSize(minHeight = 34.dp),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 7.dp)
            ) {
                Text(
                    text = buttonText,
                    color = LocalColorTheme.current.accent,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * The panel is itself a button that invokes onManualInput, letting the user reopen house selection
 * from the current address.
 */
@Composable
private fun SelectedAddressPanel(
    onManualInput: () -> Unit,
    house: House,
) {
    FilledTonalButton(
        onClick = onManualInput,
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = LocalColorTheme.current.appBarBackground,
            contentColor = LocalColorTheme.current.accent
        ),
        contentPadding = PaddingValues(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painterResource(Res.drawable.ic_location_pin_16),
                    null,
                )

                Text(
                    text = "Установленный адрес",
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // City and address are each drawn only when non-null; with both null the panel shows
            // just its icon and label. The city is dimmed to half alpha so the address line reads
            // as the primary text.
            house.city?.let { city ->
                Text(
                    text = city,
                    modifier = Modifier.alpha(0.5f),
                    color = LocalColorTheme.current.primaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            house.address?.let { address ->
                Text(
                    text = address,
                    color = LocalColorTheme.current.primaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
