package ru.velvebex.mh.presentation.modules.incident.modern

import android.os.Bundle
import android.view.View
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.shared.module.constructionworks.navigation.ConstructionWorksScreen

/**
 * The construction works module (menu item nav_construction), shown with the shared construction
 * works screen.
 */
class ConstructionWorksFragment : ComposeFragment() {

    override fun isAutoStatusBarTheme(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            ConstructionWorksScreen(isArchive = false).Content()
        }
    }
}
