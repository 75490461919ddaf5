package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.model.createDateChoiceFilter
import ru.velvebex.mh.dgtwin.model.dateSelectionForDateFilterOption
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

// Switches between range, precise and choice content; the selected mode is kept in a remembered state.
@Composable
private fun ColumnScope.DgTwinDateFilterView(model: FiltersViewModel, filter: Category.Page.Filter) {
    // Starts empty, which matches neither "range" nor "precise", so the choice list is shown
    // first.
    val stateHolder = remember { mutableStateOf("") }
    AnimatedContent(readDateFilterState(stateHolder), label = "Date filter content") { state ->
        if (state == "range") {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DgTwinDateRangeFilterView(model, filter)
            }
        } else if (state == "precise") {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DgTwinDatePreciseFilterView(model, filter)
            }
        } else {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                val dateFilter = createDateChoiceFilter(filter)
                // Keyed on model and filter so the lambda never captures a stale pair; stateHolder
                // is remembered and stays the same.
                val selectChoiceAction = remember(model, filter) { { choiceId: String ->
                    if (choiceId != "range" && choiceId != "precise") {
                        val selectionResult = dateSelectionForDateFilterOption(choiceId)
                        model.setFilter(filter.id, selectionResult)
                        model.apply()
                        // Runs only after the selection is set and applied.
                        model.selectFilter(null)
                    } else {
                        setDateFilterState(stateHolder, choiceId)
                    }
                } }
                DgTwinChoiceFilterView(model, dateFilter, selectChoiceAction)
            }
        }
    }
}

private fun readDateFilterState(stateHolder: MutableState<String>): String = stateHolder.value
