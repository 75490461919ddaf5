/*
 * Routes passport element clicks to the shared MainContentState. A contact tap opens its URL, a
 * button with the open-card action navigates to the details screen, and a file tap opens the file
 * viewer.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.module.digitaltwin.data.BasePassport
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Button
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Contact
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Gallery
import ru.velvebex.mh.shared.module.digitaltwin.navigation.DigitalTwinPassportDetailsScreen

class MainContentDigitalTwinPassportContext(
    override val passport: BasePassport,
    val mainContent: MainContentState
) : DigitalTwinPassportContext {
    override fun onContactClick(element: Contact.Item) {
        // A contact whose getUrl returns null is ignored.
        element.getUrl()?.let { mainContent.openUrl(it) }
    }

    override fun onButtonClick(element: Button) {
        // Only the open-card action type is handled; a null action or any other type does nothing.
        if (element.action?.type == "open-card") {
            // Navigation needs both a pageIdentity and a passport id; when id is null, return@let
            // leaves the lambda before navigate runs.
            passport.pageIdentity?.let {
                mainContent.navigate(
                    DigitalTwinPassportDetailsScreen(
                        it.categoryUrlName,
                        it.pageUrlName,
                        passport.id ?: return@let,
                    )
                )
            }
        }
    }

    override fun onFileClick(item: Gallery.Item) {
        mainContent.showFileViewer(item.url, item.name, null, null, null)
    }

    override fun onGalleryImageClick(
        url: String,
        allUrls: List<String>
    ) {
    }

}
