package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.viewmodel.DgTwinPageViewModel
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter

// Reopens the current page once category and page are both known.
internal fun DgTwinPageViewModel.showCategoryPage(router: DgTwinRouter?) {
    // Copied to locals so the null checks below can smart-cast; properties of another class cannot
    // be smart-cast.
    val currentCategoryUrlName = categoryUrlName
    val currentPageUrlName = pageUrlName
    if (router != null && currentCategoryUrlName != null && currentPageUrlName != null) {
        router.showPage(currentCategoryUrlName, currentPageUrlName, true)
    }
}
