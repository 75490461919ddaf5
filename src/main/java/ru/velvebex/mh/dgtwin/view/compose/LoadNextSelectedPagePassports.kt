/*
 * Asks the view model's selected-page passport list to load its next page.
 */
package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMapViewModel

fun loadNextSelectedPagePassports(viewModel: DgTwinMapViewModel) {
    viewModel.selectedPagePassports.loadNextPage()
}
