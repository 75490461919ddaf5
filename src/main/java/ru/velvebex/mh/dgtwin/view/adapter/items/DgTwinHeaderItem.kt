/*
 * Carries what the header holder needs: the quick-action state, a flag that picks either the
 * header or a spacer box, and the router.
 */
package ru.velvebex.mh.dgtwin.view.adapter.items

import ru.velvebex.mh.dgtwin.model.QuickAction
import ru.velvebex.mh.dgtwin.view.adapter.HasId
import ru.velvebex.mh.dgtwin.viewmodel.DataSource
import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter

internal class DgTwinHeaderItem(
    override val id: String,
    val quickActions: DataSource.State<List<QuickAction>>?,
    val showHeader: Boolean,
    val router: DgTwinRouter,
) : HasId<String>
