/*
 * Lays out city programs as cards in a lazily composed staggered grid, whose column count adapts
 * to the width available.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram

@Composable
fun CityProgramGrid(programs: List<CityProgram>) {
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(320.dp),
        contentPadding = PaddingValues(16.dp),
        verticalItemSpacing = 16.dp,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items are counted and fetched by position, with no stable keys, so each index maps
        // straight to programs.
        items(programs.size) { index ->
            val program = programs[index]
            CityProgramCardView(program) {}
        }
    }
}
