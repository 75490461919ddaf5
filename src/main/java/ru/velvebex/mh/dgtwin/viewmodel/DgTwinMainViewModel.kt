/*
 * Holds the quick-action and category data sources; each gets a non-null `Query()`, so both start
 * loading when the view model is created.
 */
package ru.velvebex.mh.dgtwin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.modules.opendata.model.Query

class DgTwinMainViewModel(application: Application) : AndroidViewModel(application) {
    private val manager = application.getRootManager().digitalTwin

    val quickActions = DataSource(manager.quickAction, Query())
    val categories = DataSource(manager.category, Query())
}
