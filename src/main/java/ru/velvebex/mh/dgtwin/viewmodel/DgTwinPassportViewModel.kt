/*
 * Loads a single passport, identified by category name, page name and item id. The screen calls
 * configure with these three values to set the data source's query.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class DgTwinPassportViewModel(application: Application) : AndroidViewModel(application) {
    private val manager = application.getRootManager().digitalTwin

    val passport = DataSource(manager.passport)

    private var categoryUrlName: String? = null
    private var pageUrlName: String? = null
    private var itemId: String? = null

    /**
     * The query is replaced only when at least one of the three values changed, so repeated calls
     * with the same values do not reset the source.
     */
    fun configure(categoryUrlName: String, pageUrlName: String, itemId: String) {
        val needUpdate = categoryUrlName != this.categoryUrlName
                || pageUrlName != this.pageUrlName
                || itemId != this.itemId
        this.categoryUrlName = categoryUrlName
        this.pageUrlName = pageUrlName
        this.itemId = itemId
        if (needUpdate) {
            passport.query = (Query(mapOf(
                "categoryUrlName" to categoryUrlName,
                "pageUrlName" to pageUrlName,
                "itemId" to itemId
            )))
        }
    }
}
