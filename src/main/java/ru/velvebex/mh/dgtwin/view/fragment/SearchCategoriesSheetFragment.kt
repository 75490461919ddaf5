/*
 * Shows a bottom-sheet search dialog whose content is a Compose sheet, and reports the user's
 * choice back to the caller as a fragment result. The typed text is held both in a remembered
 * Compose state and in the view model, and the category and page lists come from the view model's
 * `searchResult` LiveData. Picking an item builds a Bundle with the category URL name, plus the
 * page URL name for pages, sends it under the request key stored by `createInstance`, and closes
 * the sheet. The dialog is forced to the expanded state when it is created.
 */
package ru.velvebex.mh.dgtwin.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchCategoryItem
import ru.velvebex.mh.dgtwin.view.adapter.items.SearchPageItem
import ru.velvebex.mh.dgtwin.view.compose.DgTwinSearchSheet
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinSearchCategoriesViewModel

class SearchCategoriesSheetFragment : BottomSheetDialogFragment() {
    lateinit var viewModel: DgTwinSearchCategoriesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)

        // Scoped to this fragment, so the view model and its `searchQuery` outlive configuration
        // changes while the Compose state below does not.
        viewModel = ViewModelProvider(this)[DgTwinSearchCategoriesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The state is seeded only once, from the view model, so a recreated sheet shows
                // the query typed before.
                val query = remember { mutableStateOf(viewModel.searchQuery) }
                val result = viewModel.searchResult.observeAsState()

                // Before the LiveData has emitted, `observeAsState` yields null, and the sheet
                // then shows two empty lists.
                val (categories, pages) = result.value ?: Pair(emptyList(), emptyList())

                DgTwinSearchSheet(
                    text = query.value,
                    onSearchChange = remember {
                        { value: String ->
                            query.value = value
                            // Both copies are updated: the local state redraws the field now, and
                            // the view model copy seeds the state after recreation.
                            viewModel.searchQuery = value
                        }
                    },
                    onCancel = remember { { dismissAllowingStateLoss() } },
                    onSelected = remember { { item: Any -> onItemSelected(item) } },
                    categories = categories,
                    pages = pages
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet opens fully expanded rather than at its default peek height.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    private fun onItemSelected(item: Any) {
        // With no request key, as when the fragment is not built through `createInstance`, a
        // selection sends nothing and leaves the sheet open.
        arguments?.getString(ARG_REQUEST_KEY)?.let { requestKey ->
            val result = Bundle()
            // An item of any other type still sends an empty Bundle and closes the sheet.
            when (item) {
                is SearchCategoryItem -> result.putString(RESULT_CATEGORY_URL, item.categoryUrlName)
                is SearchPageItem -> {
                    // A page sends its category too, so the receiver gets both names.
                    result.putString(RESULT_CATEGORY_URL, item.identity.categoryUrlName)
                    result.putString(RESULT_PAGE_URL, item.identity.pageUrlName)
                }
            }

            setFragmentResult(requestKey, result)
            dismiss()
        }
    }

    companion object {
        private const val ARG_REQUEST_KEY = "request_key"

        const val RESULT_CATEGORY_URL = "category_url"
        const val RESULT_PAGE_URL = "page_url"

        /**
         * Use this factory, since `onItemSelected` only reacts when the request key argument is
         * present.
         */
        fun createInstance(requestKey: String) =
            SearchCategoriesSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REQUEST_KEY, requestKey)
                }
            }
    }
}
