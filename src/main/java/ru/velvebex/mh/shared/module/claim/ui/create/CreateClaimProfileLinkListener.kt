package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel.Requirement

/**
 * A click listener that makes the clicked requirement visible if it is not a [Requirement.Privacy]
 * or opens its URL if it is.
 *
 * @param requirements the list of [Requirement]s
 * @param uriHandler the URI handler that will process the url
 * @param visibleRequirement the holder of the currently visible requirement
 */
class CreateClaimProfileLinkListener(
    private val requirements: List<Requirement>,
    private val uriHandler: UriHandler,
    private val visibleRequirement: MutableState<Requirement?>
): LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // Only Clickable annotations are handled; any other link type is ignored.
        if (link is LinkAnnotation.Clickable) {
            // The link tag is matched against requirement ids. With no match this is null, which
            // clears the visible requirement below.
            val requirement = requirements.find { it.id == link.tag }
            // Privacy opens its URL and leaves the visible requirement unchanged.
            if (requirement is Requirement.Privacy) {
                uriHandler.openUri(requirement.url)
            } else {
                visibleRequirement.value = requirement
            }
        }
    }
}
