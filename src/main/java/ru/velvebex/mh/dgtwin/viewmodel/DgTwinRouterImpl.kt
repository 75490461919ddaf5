/*
 * Routes the dgtwin screens' navigation and outside actions. Category, page and passport requests
 * become fragments, which are handed to the host activity only when it is an OpenDataActivity;
 * map, contact, quick-action, image and file clicks start activities through intents. Back
 * navigation pops the fragment back stack while more than one entry remains, and otherwise
 * navigates up or finishes. Search needs two steps in order: registerSearchResultListener stores
 * the request key and listens for results, and only then can onSearchClick open the sheet. A
 * selected result opens a page or a category list.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import ru.velvebex.mh.dgtwin.model.QuickAction
import ru.velvebex.mh.dgtwin.model.passport.Button
import ru.velvebex.mh.dgtwin.model.passport.Contact
import ru.velvebex.mh.dgtwin.model.passport.Gallery
import ru.velvebex.mh.dgtwin.model.passport.Passport
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinCategoryFragment
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinMapFragment
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinPageFragment
import ru.velvebex.mh.dgtwin.view.fragment.DgTwinPassportFragment
import ru.velvebex.mh.dgtwin.view.fragment.SearchCategoriesSheetFragment
import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.presentation.modules.map.MapActivity
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity

/**
 * When fragment is given, its parentFragmentManager hosts the search sheet; otherwise the
 * activity's supportFragmentManager does.
 */
class DgTwinRouterImpl(val activity: FragmentActivity, val fragment: Fragment? = null)
    : DgTwinRouter
{
    // With onMap the map fragment gets a null page, so it is opened for the whole category.
    override fun showCategory(categoryUrlName: String, onMap: Boolean) =
        showFragment(
            if (onMap) DgTwinMapFragment.createInstance(categoryUrlName, null)
            else DgTwinCategoryFragment.createInstance(categoryUrlName)
        )


    override fun showPage(categoryUrlName: String, pageUrlName: String, onMap: Boolean) =
        showFragment(
            if (onMap) DgTwinMapFragment.createInstance(categoryUrlName, pageUrlName)
            else DgTwinPageFragment.createInstance(categoryUrlName, pageUrlName)
        )


    override fun showPassport(categoryUrlName: String, pageUrlName: String, itemId: String) =
        showFragment(DgTwinPassportFragment.createInstance(categoryUrlName, pageUrlName, itemId))


    // Does nothing when the activity is not an OpenDataActivity, so navigation requests are
    // silently dropped in any other host.
    private fun showFragment(fragment: Fragment) {
        (activity as? OpenDataActivity)?.showFragment(fragment)
    }

    override fun showGeoJsonFullMap(geoObject: String) {
        activity.startActivity(MapActivity.createIntent(activity, geoObject, ""))
    }

    override fun navigateBack() {
        // Popping the last entry would leave the activity with no fragment. At one entry or fewer
        // it tries onNavigateUp instead, and finishes when that returns false.
        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        }
        else {
            if (!activity.onNavigateUp()) {
                activity.finish()
            }
        }
    }


    override fun onButtonClick(element: Button, passport: Passport?) {
        passport ?: return
        // A missing action or action type counts as "open-card". Any other type does nothing. The
        // passport must also carry a pageIdentity.
        if ((element.action?.type ?: "open-card") == "open-card") {
            val pageIdentity = passport.pageIdentity ?: return
            showPassport(pageIdentity.categoryUrlName, pageIdentity.pageUrlName, passport.id)
        }
    }

    override fun onContactClick(item: Contact.Item) {
        val intent = when (item.type) {
            "mobile-phone", "city-phone" -> {
                // Keeps only digits and '+', so "+7 (900) 123-45-67" dials "tel:+79001234567".
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${item.value.filterIndexed { i, c -> c.isDigit() || c == '+' }}")
                )
            }

            "site-link" -> {
                Intent(Intent.ACTION_VIEW, Uri.parse(item.value))
            }

            "email" -> {
                Intent(Intent.ACTION_VIEW, Uri.parse("mailto:${item.value}"))
            }

            "vk" -> {
                val url =
                    if (item.value.contains("://")) item.value
                    else "https://vk.com/${item.value.trim()}"
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }

            "telegram" -> {
                val url =
                    if (item.value.contains("://")) item.value
                    else "https://t.me/${item.value.trim()}"
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }

            else -> null
        }

        // Unknown contact types produce no intent and are ignored.
        if (intent != null) {
            try {
                // startActivity throws when no app handles the intent; the exception is only
                // printed.
                activity.startActivity(intent)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onQuickActionClick(action: QuickAction) {
        val url = action.url ?: return
        try {
            var intent =  Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // "external" always shows a chooser. Other links resolve their default handler, and if
            // that handler lives in this app, the explicit component is set so the link opens
            // there directly.
            if (action.urlType == "external") {
                intent = Intent.createChooser(intent, null)
            }
            else {
                val info = activity.packageManager.resolveActivity(intent, 0)
                if (info != null && info.activityInfo.packageName == activity.packageName) {
                    val activityInfo = info.activityInfo
                    intent.component = ComponentName(activityInfo.packageName, activityInfo.name)
                }
            }
            activity.startActivity(intent)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSearchClick() {
        // Shows nothing until registerSearchResultListener has stored a key, because the sheet
        // reports its result under that key.
        val rk = searchRequestKey ?: return
        val sheet = SearchCategoriesSheetFragment.createInstance(rk)
        (fragment?.parentFragmentManager ?: activity.supportFragmentManager).let {
            sheet.show(it, "search")
        }
    }

    override fun onSearchItemSelectedResult(bundle: Bundle) {
        // A result without "category_url" is dropped. Without "page_url" it opens the category
        // list instead of a page.
        val pageUrlName = bundle.getString("page_url")
        val categoryUrlName = bundle.getString("category_url") ?: return
        if (pageUrlName != null) {
            showPage(categoryUrlName, pageUrlName,  onMap = false)
        }
        else {
            showCategory(categoryUrlName, onMap = false)
        }
    }

    override fun onImageClick(url: String, galleryImagesUrls: List<String>) {
        try {
            val intent = GalleryActivity.createIntent(activity, galleryImagesUrls, url)
            activity.startActivity(Intent.createChooser(intent, null))
        }
        catch (ex: Exception) {
            // Launch failures are shown to the user as a short toast with the exception message.
            Toast.makeText(activity, ex.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFileClick(item: Gallery.Item) {
        try {
            val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
            activity.startActivity(Intent.createChooser(intent, null))
        }
        catch (ex: Exception) {
            Toast.makeText(activity, ex.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }


    // Null until registerSearchResultListener sets it; onSearchClick depends on it.
    private var searchRequestKey: String? = null


    fun registerSearchResultListener(fragment: Fragment, searchRequestKey: String) {
        this.searchRequestKey = searchRequestKey
        // Bound to the given fragment's lifecycle, so results arriving under this key after that
        // fragment is destroyed are not delivered here.
        fragment.setFragmentResultListener(searchRequestKey) { requestKey, bundle ->
            if (requestKey == searchRequestKey)
                onSearchItemSelectedResult(bundle)
        }
    }
}


/**
 * The router is captured when the property is read. The lambda does nothing if that router was
 * null.
 */
val DgTwinRouter?.backAction: () -> Unit
    get() = { this?.navigateBack() }
