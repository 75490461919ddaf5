package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.composables.core.ModalBottomSheet
import com.composables.core.Scrim
import com.composables.core.SheetDetent
import com.composables.core.Sheet
import com.composables.core.rememberModalBottomSheetState
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Location
import ru.velvebex.mh.shared.ui.LocalColorTheme

// regionId is accepted but not passed on to the screen.
@Composable
fun SelectLocationPartSheet(
    onDismissRequest: () -> Unit,
    onItemSelect: (Location) -> Unit,
    part: LocationPart,
    city: Area.City?,
    regionId: Long?,
    parentId: Long?,
    selectedId: Long?
) {
    // The state is remembered with the fully expanded detent, so the picker opens at full height
    // and keeps its state across recompositions.
    val state = rememberModalBottomSheetState(SheetDetent.FullyExpanded)
    // The sheet and the inner screen share one onDismissRequest, so the caller closes the picker
    // in a single place however it is dismissed.
    ModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
    ) {
        // The scrim is declared before the sheet inside the modal, so it lies behind the sheet and
        // dims the content underneath with half-transparent black.
        Scrim(
            scrimColor = Color.Black.copy(.5f),
        )
        // Modifier order matters here. Status bar padding comes first, so the sheet stops below
        // the status bar. The top corners are clipped before the theme background is painted, so
        // the background follows the rounded shape. widthIn caps the width at 640 dp, and
        // fillMaxSize takes the remaining space.
        Sheet(
            modifier = Modifier
                .statusBarsPadding()
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .background(LocalColorTheme.current.cardBackground)
                .widthIn(max = 640.dp)
                .fillMaxSize()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This centered 80 by 5 dp pill in the primary text color is the handle at the top
                // of the sheet. RoundedCornerShape(50) fully rounds its ends.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp, bottom = 16.dp)
                        .size(80.dp, 5.dp)
                        .background(
                            LocalColorTheme.current.primaryText,
                            RoundedCornerShape(50)
                        )
                )
                // cityId is taken from city, so a null city gives a null cityId. onItemSelect,
                // part and city are passed by position and must match the screen's parameter
                // order.
                SelectLocationPartScreen(
                    onDismissRequest = onDismissRequest,
                    onItemSelect,
                    part,
                    city,
                    cityId = city?.id,
                    parentId, selectedId
                )
            }
        }
    }
}
