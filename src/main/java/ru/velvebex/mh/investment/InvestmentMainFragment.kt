/*
 * Shows the investment main screen in a Compose view. It reads the module title from the root
 * manager's city config, then draws InvestmentMainScreen from state collected from
 * InvestmentMainViewModel. Directory clicks push a new fragment through the hosting
 * StackNavigationActivity. Contact clicks build a mailto or dial intent, and every other item
 * sends its URL to openUrl. When an activity fails to start, the exception message is shown as a
 * long toast instead of crashing.
 */
package ru.velvebex.mh.investment

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.investment.model.DirectoryId
import ru.velvebex.mh.investment.model.InvestmentMainPage
import ru.velvebex.mh.investment.ui.InvestmentMainScreen
import ru.velvebex.mh.investment.viewmodel.InvestmentMainViewModel
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

class InvestmentMainFragment : ComposeFragment() {

    override fun isAutoStatusBarTheme(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If any link in this chain is null, the title is empty instead of the call failing.
        val title = getRootManager()
            ?.cities
            ?.config
            ?.findModule(AppModule.INVESTMENT.id)
            ?.title
            .orEmpty()

        composeView.setContent {
            val viewModel: InvestmentMainViewModel = viewModel()

            val page by viewModel.data.collectAsState()
            val error by viewModel.error.collectAsState()

            InvestmentMainScreen(
                title = title,
                data = page,
                error = error,
                onRetry = remember(viewModel) { { viewModel.load() } },
                onDirectoryClick = ::showDirectory,
                onContactClick = ::onContactClick,
                onSlideButtonClick = ::showNewsSlide,
                onActionClick = ::showAction,
                onContentBlockClick = ::showContentBlock,
                onMapButtonClick = ::showMap,
                onMapSlideClick = ::showMapSlide,
                onBack = remember(this) { { (activity as? StackNavigationActivity)?.back() } },
            )
        }
    }

    private fun onContactClick(value: String) {
        // Any value containing "@" is treated as an email address, and everything else as a phone
        // number.
        val intent = if (value.contains("@")) {
            Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$value"))
        } else {
            // Keeps only digits and plus signs, so "+7 (495) 123-45-67" becomes "+74951234567".
            val digits = value.filter { it.isDigit() || it == '+' }
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$digits"))
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun showDirectory(directoryId: DirectoryId) {
        (activity as? StackNavigationActivity)
            ?.showFragment(InvestmentDirectoryItemsFragment.createDescriptor(directoryId))
    }

    private fun showNewsSlide(news: InvestmentMainPage.NewsSlide) = openUrl(news.url)

    /**
     * Only the urlType "external" opens the chooser; any other value, null included, goes through
     * in-app resolution.
     */
    private fun showAction(action: InvestmentMainPage.QuickAction) = openUrl(action.url, action.urlType == "external")

    private fun showContentBlock(block: InvestmentMainPage.ContentBlock) = openUrl(block.btnUrl)

    private fun showMap(map: InvestmentMainPage.Map) = openUrl(map.url)

    private fun showMapSlide(slide: InvestmentMainPage.Map.Slide) = openUrl(slide.url)

    private fun openUrl(url: String?, external: Boolean = false) {
        // A null URL means the item has nothing to open, so no intent is started.
        url ?: return

        try {
            val activity = requireActivity()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (external) {
                activity.startActivity(Intent.createChooser(intent, null))
            } else {
                // Links handled by this app are opened directly in it
                val isIntentExist = activity.packageManager.resolveActivity(intent, 0)
                // The intent is pinned to the resolved activity only when that activity belongs to
                // this package; otherwise it stays implicit and the system picks the handler.
                if (isIntentExist != null && isIntentExist.activityInfo.packageName == activity.packageName) {
                    val info = isIntentExist.activityInfo
                    intent.component = ComponentName(info.packageName, info.name)
                }

                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }
}
