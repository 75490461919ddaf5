/*
 * Shows the passport screen for one item. The factory packs three identifiers into the arguments
 * bundle, and onCreate reads them back and hands them to the view model. onViewCreated builds a
 * context holding a router bound to the host activity and a retry action made from the view
 * model's passport. It then renders the passport state with Compose, providing that context
 * through a composition local so the screen can reach it.
 */
package ru.velvebex.mh.dgtwin.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import ru.velvebex.mh.dgtwin.view.compose.DgTwinPassportScreen
import ru.velvebex.mh.dgtwin.view.compose.LocalPassportViewContext
import ru.velvebex.mh.dgtwin.view.compose.PassportViewContext
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinPassportViewModel
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouterImpl
import ru.velvebex.mh.dgtwin.viewmodel.createRetryAction

class DgTwinPassportFragment : ComposeFragment() {
    companion object {
        const val ARG_CATEGORY_URL_NAME = "category_url_name"
        const val ARG_PAGE_URL_NAME = "pageUrlName"
        const val ARG_ITEM_ID = "itemId"

        /**
         * Each key written here must match the key read in onCreate, so changing one means
         * changing both.
         */
        fun createInstance(
            categoryUrlName: String,
            pageUrlName: String,
            itemId: String
        ): DgTwinPassportFragment {
            return DgTwinPassportFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_URL_NAME, categoryUrlName)
                    putString(ARG_PAGE_URL_NAME, pageUrlName)
                    putString(ARG_ITEM_ID, itemId)
                }
            }
        }
    }

    private lateinit var viewModel: DgTwinPassportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model outlives configuration-change
        // recreation, while configure below still runs on every onCreate.
        viewModel = ViewModelProvider(this)[DgTwinPassportViewModel::class.java]
        // With no arguments bundle, configure is skipped. A bundle missing any key makes
        // requireNotNull throw IllegalArgumentException.
        arguments?.let { args ->
            viewModel.configure(
                requireNotNull(args.getString(ARG_CATEGORY_URL_NAME)),
                requireNotNull(args.getString(ARG_PAGE_URL_NAME)),
                requireNotNull(args.getString(ARG_ITEM_ID))
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val v = requireActivity()
        // Rebuilt on each view creation, and requireActivity throws IllegalStateException if the
        // fragment is not attached.
        val context = PassportViewContext(
            router = DgTwinRouterImpl(v),
            retryAction = createRetryAction(viewModel.passport)
        )
        composeView.setContent {
            // Each new value of passport.state triggers recomposition of the screen with that
            // value.
            val state by viewModel.passport.state.collectAsState()
            CompositionLocalProvider(
                LocalPassportViewContext provides context
            ) {
                DgTwinPassportScreen(
                    passport = state
                )
            }
        }
    }

    override fun isAutoStatusBarTheme(): Boolean {
        return false
    }
}
