/*
 * Shows a single page within a category. createInstance stores both keys in the arguments, and
 * onCreate passes them to the fragment-scoped view model. onViewCreated wraps a router and a retry
 * action built from the page data in a PassportViewContext, which it provides to the Compose
 * screen.
 */
package ru.velvebex.mh.dgtwin.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ru.velvebex.mh.dgtwin.view.compose.DgTwinPageScreenWithSortSheet
import ru.velvebex.mh.dgtwin.view.compose.LocalPassportViewContext
import ru.velvebex.mh.dgtwin.view.compose.PassportViewContext
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinPageViewModel
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouterImpl
import ru.velvebex.mh.dgtwin.viewmodel.createRetryAction

class DgTwinPageFragment: ComposeFragment() {

    companion object {
        const val ARG_CATEGORY_URL_NAME = "category_url_name"
        /**
         * This value differs from the map fragment's page key, so an argument bundle built for one
         * fragment cannot be read by the other.
         */
        const val ARG_PAGE_URL_NAME = "pageUrlName"

        fun createInstance(categoryUrlName: String, pageUrlName: String) = DgTwinPageFragment().apply {
            arguments = bundleOf(
                ARG_CATEGORY_URL_NAME to categoryUrlName,
                ARG_PAGE_URL_NAME to pageUrlName
            )
        }
    }

    override fun isAutoStatusBarTheme() = false

    lateinit var viewModel: DgTwinPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DgTwinPageViewModel::class.java)
        // When there are no arguments, configure is skipped; when arguments exist but a key is
        // missing, requireNotNull throws IllegalArgumentException in onCreate.
        arguments?.also {
            viewModel.configure(
                categoryUrlName = requireNotNull(it.getString(ARG_CATEGORY_URL_NAME)),
                pageUrlName = requireNotNull(it.getString(ARG_PAGE_URL_NAME))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh router is made for each view, and the retry action covers only the page source.
        val router: DgTwinRouter = DgTwinRouterImpl(requireActivity())
        val context = PassportViewContext(router, createRetryAction(viewModel.page))
        with(composeView) {
            setContent {
                CompositionLocalProvider(LocalPassportViewContext provides context) {
                    DgTwinPageScreenWithSortSheet(viewModel)
                }
            }
        }
    }
}
