/*
 * Shows the objects of one directory in the Investment menu section as a Compose screen. The
 * directory id comes from the fragment arguments, which createDescriptor fills. The screen's data
 * and error come from the view model's state flows. Tapping an item opens its URL in an external
 * app.
 */
package ru.velvebex.mh.investment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.investment.model.DirectoryId
import ru.velvebex.mh.investment.model.InvestmentMainPage
import ru.velvebex.mh.investment.ui.InvestmentDirectoryItemsScreen
import ru.velvebex.mh.investment.viewmodel.InvestmentDirectoryItemsViewModel
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

/**
 * [InvestmentDirectoryItemsFragment] – экран отображения объектов в разделе меню Инвестиции
 */
class InvestmentDirectoryItemsFragment : ComposeFragment() {
    override fun isAutoStatusBarTheme(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title comes from the Investment module in the root manager's city config. It falls
        // back to an empty string if any link in that chain is null.
        val investmentTitle = getRootManager()
            ?.cities
            ?.config
            ?.findModule(AppModule.INVESTMENT.id)
            ?.title ?: ""
        // A missing argument becomes an empty string. DirectoryId.find then resolves the raw id to
        // its enum value, possibly null.
        val directoryId = arguments?.getString(ARG_DIRECTORY_ID) ?: ""
        val directoryIdEnum = DirectoryId.find(directoryId)

        composeView.setContent {
            val viewModel: InvestmentDirectoryItemsViewModel = viewModel()
            val data = viewModel.data.collectAsState()
            val error = viewModel.error.collectAsState()
            
            // An unresolved id falls back to FEDERAL for the screen, while the list is still
            // looked up by the raw argument string. So list is null when that key is missing or no
            // data has loaded yet.
            InvestmentDirectoryItemsScreen(
                title = investmentTitle,
                directoryId = directoryIdEnum ?: DirectoryId.FEDERAL,
                list = data.value?.directories?.get(directoryId),
                error = error.value,
                onRetry = { viewModel.load() },
                onBack = { (activity as? StackNavigationActivity)?.back() },
                onItemClick = ::showItem
            )
        }
    }

    /**
     * Items without a URL are ignored.
     */
    private fun showItem(member: InvestmentMainPage.Directory) {
        if (member.url == null) return
        try {
            // Try to visit the web page of the member
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(member.url))
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val ARG_DIRECTORY_ID = "directory_id"

        /**
         * Build fragment descriptor for display [InvestmentDirectoryItemsFragment] screen.
         */
        fun createDescriptor(directoryId: DirectoryId): FragmentDescriptor {
            // Only the directory's id string is stored; onViewCreated resolves it back into the
            // enum.
            val arguments = Bundle().apply {
                putString(ARG_DIRECTORY_ID, directoryId.id)
            }
            return FragmentDescriptor(InvestmentDirectoryItemsFragment::class.java, arguments)
        }
    }
}
