/*
 * Lets passport UI read the passport it shows and hand taps on buttons, gallery images, files and
 * contacts to the implementer.
 */
package ru.velvebex.mh.shared.module.digitaltwin.ui

import ru.velvebex.mh.shared.module.digitaltwin.data.BasePassport
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Button
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Contact
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Gallery

interface DigitalTwinPassportContext {
    val passport: BasePassport

    fun onButtonClick(element: Button)
    /**
     * The whole URL list comes with the tapped one.
     */
    fun onGalleryImageClick(url: String, allUrls: List<String>)
    fun onFileClick(item: Gallery.Item)
    fun onContactClick(element: Contact.Item)
}
