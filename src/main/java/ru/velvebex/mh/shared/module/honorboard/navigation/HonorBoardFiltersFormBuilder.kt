/*
 * Keeps a board-selection field on a filters form in step with the loaded honor boards and turns
 * the chosen board into request parameters. updateForm refreshes the existing "board" field or
 * creates and adds one, then returns a derived state that follows that field's selection.
 */
package ru.velvebex.mh.shared.module.honorboard.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.OptionsField
import ru.velvebex.mh.shared.entity.form.ui.FiltersFormBuilder
import ru.velvebex.mh.shared.module.honorboard.data.HonorBoard
import ru.velvebex.mh.shared.module.honorboard.repository.HonorBoardId
import ru.velvebex.mh.shared.repository.Parameter

internal class HonorBoardFiltersFormBuilder : FiltersFormBuilder<List<HonorBoard>> {
  override fun updateForm(form: FormComponent, data: List<HonorBoard>): State<List<Parameter>> {
    @Suppress("UNCHECKED_CAST")
    val board = (form["board"] as? OptionsField<HonorBoard>)?.apply {
      options.value = data
      // An empty selection takes the first board once data arrives. An existing selection is kept
      // even if that board is no longer among the options.
      if (activeValue.value.isEmpty() && data.isNotEmpty()) {
        apply(data.take(1))
      }
    } ?: OptionsField(
        title = "Доска почета",
        options = data,
        id = "board",
        defaultValue = data.take(1),
    ).also { form.add(it) }

    // Recomputed when the selection changes: the first selected board becomes a single
    // HonorBoardId, and no selection gives an empty list.
    return derivedStateOf {
      board.activeValue.value.firstOrNull()?.let { listOf(HonorBoardId(it.id)) } ?: emptyList()
    }
  }
}
