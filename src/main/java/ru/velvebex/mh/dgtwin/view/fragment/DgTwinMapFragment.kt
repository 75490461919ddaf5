/*
 * Shows a map for a category, optionally narrowed to one page, with both values passed as fragment
 * arguments. onCreate configures the fragment-scoped view model from those arguments.
 * onViewCreated builds a router and a retry action over four view model sources and provides both
 * to the Compose screen through a composition local.
 */
package ru.velvebex.mh.dgtwin.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.velvebex.mh.dgtwin.view.compose.DgTwinMapScreenWithFilters
import ru.velvebex.mh.dgtwin.view.compose.LocalPassportViewContext
import ru.velvebex.mh.dgtwin.view.compose.PassportViewContext
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinMapViewModel
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouterImpl
import ru.velvebex.mh.dgtwin.viewmodel.createRetryAction

class DgTwinMapFragment : ComposeFragment() {

    companion object {
        private const val ARG_CATEGORY_URL_NAME = "category_url_name"
        private const val ARG_PAGE_URL_NAME = "page_url_name"

        fun createInstance(categoryUrlName: String, pageUrlName: String?) =
            DgTwinMapFragment().apply {
                arguments = createArguments(categoryUrlName, pageUrlName)
            }

        /**
         * Public, so the same bundle can be built without creating the fragment; a null
         * pageUrlName is stored and reads back as null.
         */
        fun createArguments(categoryUrlName: String, pageUrlName: String?) =
            bundleOf(
                ARG_CATEGORY_URL_NAME to categoryUrlName,
                ARG_PAGE_URL_NAME to pageUrlName
            )
    }

    lateinit var viewModel: DgTwinMapViewModel

    override fun isAutoStatusBarTheme() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DgTwinMapViewModel::class.java)
        // The elvis return skips configure entirely when the arguments or the category key are
        // missing, which leaves the view model unconfigured; pageUrlName may be null.
        viewModel.configure(
            categoryUrlName = arguments?.getString(ARG_CATEGORY_URL_NAME) ?: return,
            pageUrlName = arguments?.getString(ARG_PAGE_URL_NAME)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new router is made on each view creation, whereas the category screen builds its
        // router once in onCreate.
        val router: DgTwinRouter = DgTwinRouterImpl(requireActivity())
        val context = PassportViewContext(
            router,
            createRetryAction(
                viewModel.category,
                viewModel.selectedPassports,
                viewModel.selectedPageGeoObjects,
                viewModel.geoObjects
            )
        )
        with(composeView) {
            setContent {
                CompositionLocalProvider(LocalPassportViewContext provides context) {
                    DgTwinMapScreenWithFilters(viewModel = viewModel)
                }
            }
        }
    }
}
