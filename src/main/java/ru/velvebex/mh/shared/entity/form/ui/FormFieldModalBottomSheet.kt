/*
 * Shows a modal bottom sheet for editing the form field whose id is held in the component's
 * activeFieldId state. That id decides whether the sheet is expanded or hidden, and which field's
 * editor it shows. A LaunchedEffect animates the sheet whenever the id changes. A saved copy of
 * the last non-null id keeps the content drawn while the sheet hides. Closing the sheet clears the
 * id, and applying an option list or date range calls component.apply before setActiveField(null).
 */
package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.composables.core.ModalBottomSheet
import com.composables.core.Scrim
import com.composables.core.SheetDetent
import com.composables.core.Sheet
import com.composables.core.rememberModalBottomSheetState
import kotlinx.coroutines.launch
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.entity.form.AbstractOptionsField
import ru.velvebex.mh.shared.entity.form.DateRangeField
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.FormField
import ru.velvebex.mh.shared.module.core.ui.DefaultBottomSheetScaffold
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
internal fun FormFieldModalBottomSheet(
    component: FormComponent
) {
    val activeFieldId = component.activeFieldId

    // Keeps the last shown field id so the sheet content survives while it is hiding
    val oldFieldId = rememberSaveable { mutableStateOf(activeFieldId.value) }
    // When the active id becomes null, the lookup falls back to the saved id, so going from "city"
    // to null keeps the city field drawn during the hide animation.
    val field = (activeFieldId.value ?: oldFieldId.value)?.let { component[it] }
    // The initial detent matters only on first composition; later changes are animated by the
    // effect below.
    val sheetState = rememberModalBottomSheetState(
        if (activeFieldId.value != null) {
            SheetDetent.FullyExpanded
        } else {
            SheetDetent.Hidden
        }
    )

    // The effect restarts on each id change, which cancels any animation still running toward the
    // previous target.
    LaunchedEffect(activeFieldId.value) {
        if (activeFieldId.value != null) {
            // Only non-null ids are copied, so the saved id outlives a close.
            oldFieldId.value = activeFieldId.value
        }
        sheetState.animateTo(if (activeFieldId.value != null) SheetDetent.FullyExpanded else SheetDetent.Hidden)
    }
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        state = sheetState,
        onDismissRequest = {
            activeFieldId.value = null
        },
    ) {
        val theme = LocalColorTheme.current
        Scrim()
        Sheet(
            Modifier.statusBarsPadding(),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            backgroundColor = theme.cardBackground,
            contentColor = theme.cardContent,
        ) {
            // If the field has no title, the title falls back to the raw active id, or to an empty
            // string once the id is cleared.
            DefaultBottomSheetScaffold(
                title = (field as? WithTitle)?.title ?: (activeFieldId.value ?: ""),
                onClose = {
                    scope.launch {
                        // The sheet finishes hiding before the id is cleared, so the effect that
                        // restarts then targets Hidden again.
                        sheetState.animateTo(SheetDetent.Hidden)
                        activeFieldId.value = null
                    }
                }
            ) {
                // Any other field type shows only the scaffold's title and close control, with no
                // body.
                if (field is AbstractOptionsField<*>) {
                    FormFieldOptionList(
                        field = field,
                        modifier = Modifier.fillMaxWidth().weight(1f, false),
                        onApply = {
                            component.apply(activeFieldId.value)
                            component.setActiveField(null)
                        }
                    )
                } else if (field is DateRangeField) {
                    FormFieldDateRange(
                        field = field,
                        modifier = Modifier.fillMaxWidth().weight(1f, false),
                        onApply = {
                            component.apply(activeFieldId.value)
                            component.setActiveField(null)
                        }
                    )
                }
            }
        }
    }
}
