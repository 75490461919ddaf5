/*
 * Shows the city's external links as a Compose list fed by a DataSource. onCreate wraps the root
 * client in an anonymous RemoteRepository: its query fetches the links with the stored token,
 * sanitizes the response and maps the entity to presentation links. onViewCreated resolves the
 * title and description, then sets Compose content that collects the source's state, so loading,
 * results and retries show as they arrive. The DataSource must exist before onViewCreated, which
 * the fragment lifecycle ensures by calling onCreate first.
 */
package ru.velvebex.mh.presentation.modules.usefulservices

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.AnnotatedString
import io.reactivex.Single
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.mapper.transformToExternalLinksPresentationList
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.data.model.presentation.config.ExternalLink
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.dgtwin.viewmodel.DataSource
import ru.velvebex.mh.navigation.navigateTo
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.opendata.model.Query
import ru.velvebex.mh.presentation.modules.opendata.model.RemoteRepository
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize
import ru.velvebex.mh.presentation.modules.usefulservices.ui.UsefulServicesList

/**
 * The list of useful services (external links) of the city, opened from the menu, the main tab
 * widget and the /external-links deep link. A tap opens the service's address.
 */
class UsefulServicesListFragment : ComposeFragment() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var services: DataSource<ExternalLink>

    override fun isAutoStatusBarTheme(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = requireContext().getRootManager()
        // The repository ignores the query it is given, so the initial empty Query and any retry
        // fetch the same full list.
        services = DataSource(object : RemoteRepository<ExternalLink>(root.client, root.preferences) {
            override fun query(query: Query): Single<List<ExternalLink>> =
                client.getExternalLinks(token).sanitize().map { it.entity.transformToExternalLinksPresentationList() }
        }, Query(emptyMap()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The configured module title wins; the menu's own title is the fallback.
        val title = getRootManager()
            ?.cities
            ?.config
            ?.findModule(AppModule.EXTERNAL_LINKS.id)
            ?.title
            ?: getString(R.string.navigation_menu_external_links)
        val description = AnnotatedString(getString(R.string.useful_services_description))

        // collectAsState recomposes the list each time services.state emits, including after
        // onRetry calls services.retry.
        composeView.setContent {
            val state by services.state.collectAsState()
            // Back does nothing unless the host activity is a StackNavigationActivity, and a link
            // with a null url ignores the tap.
            UsefulServicesList(
                title = title,
                description = description,
                services = state,
                model = null,
                onClickBack = { (activity as? StackNavigationActivity)?.back() },
                onClickItem = { link -> link.url?.let { navigateTo(Uri.parse(it), false, requireContext()) } },
                onRetry = { services.retry() }
            )
        }
    }
}
