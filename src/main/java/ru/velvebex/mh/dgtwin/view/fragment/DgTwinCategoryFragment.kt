/*
 * Shows one category's screen. onCreate builds a router and a fragment-scoped view model and
 * copies the category key from the arguments onto the view model. Once the view exists, the
 * Compose content is set and receives a PassportViewContext through a composition local.
 */
package ru.velvebex.mh.dgtwin.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.velvebex.mh.dgtwin.view.compose.DgTwinCategoryScreenWithSortSheet
import ru.velvebex.mh.dgtwin.view.compose.LocalPassportViewContext
import ru.velvebex.mh.dgtwin.view.compose.PassportViewContext
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinCategoryViewModel
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouterImpl
import ru.velvebex.mh.dgtwin.viewmodel.createRetryAction

class DgTwinCategoryFragment: ComposeFragment() {

    companion object {
        const val ARG_CATEGORY_URL_NAME = "category_url_name"

        fun createInstance(categoryUrlName: String) = DgTwinCategoryFragment().apply {
            arguments = bundleOf(ARG_CATEGORY_URL_NAME to categoryUrlName)
        }
    }

    lateinit var router: DgTwinRouter

    lateinit var viewModel: DgTwinCategoryViewModel

    /**
     * Returning false means the base class never changes the status bar appearance for this
     * screen.
     */
    override fun isAutoStatusBarTheme() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The router gets this fragment and registers it under a fixed key for search results, in
        // onCreate, which runs before any view is created.
        router = DgTwinRouterImpl(requireActivity(), this).apply {
            registerSearchResultListener(this@DgTwinCategoryFragment, "SEARCH_RESULT_FROM_CATEGORY")
        }
        viewModel = ViewModelProvider(this).get(DgTwinCategoryViewModel::class.java)
        // Null when there are no arguments or the key is absent; the view model outlives
        // configuration changes, so the value is reassigned on every recreation.
        viewModel.categoryUrlName = arguments?.getString(ARG_CATEGORY_URL_NAME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again on each view creation; the retry action is derived from the view model's
        // category.
        val context = PassportViewContext(router, createRetryAction(viewModel.category))
        with(composeView) {
            setContent {
                CompositionLocalProvider(LocalPassportViewContext provides context) {
                    DgTwinCategoryScreenWithSortSheet(viewModel)
                }
            }
        }
    }

    private fun showSortDialog() {
        val bottomSheet = FilterSelectionBottomSheetFragment()
        bottomSheet.show(childFragmentManager, "sort")
    }

}
