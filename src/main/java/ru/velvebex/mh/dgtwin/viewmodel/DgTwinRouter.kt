/*
 * Lists the navigation and click actions that the digital twin screens ask their host to carry
 * out, from opening a page, passport or category to handling passport buttons, files, images,
 * contacts and search.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.os.Bundle
import ru.velvebex.mh.dgtwin.model.QuickAction
import ru.velvebex.mh.dgtwin.model.passport.Button
import ru.velvebex.mh.dgtwin.model.passport.Contact
import ru.velvebex.mh.dgtwin.model.passport.Gallery
import ru.velvebex.mh.dgtwin.model.passport.Passport

interface DgTwinRouter {
    fun navigateBack()
    fun showPage(categoryUrlName: String, pageUrlName: String, onMap: Boolean)
    fun showPassport(categoryUrlName: String, pageUrlName: String, itemId: String)
    fun showCategory(categoryUrlName: String, onMap: Boolean)
    fun showGeoJsonFullMap(geoObject: String)
    fun onQuickActionClick(action: QuickAction)
    fun onButtonClick(element: Button, passport: Passport?)
    fun onFileClick(item: Gallery.Item)
    /**
     * Takes the tapped image's url together with the urls of all gallery images.
     */
    fun onImageClick(url: String, galleryImagesUrls: List<String>)
    fun onContactClick(item: Contact.Item)

    fun onSearchClick()
    fun onSearchItemSelectedResult(bundle: Bundle)
}
