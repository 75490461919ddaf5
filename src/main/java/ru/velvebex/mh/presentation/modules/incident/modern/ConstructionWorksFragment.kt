package ru.velvebex.mh.presentation.modules.incident.modern

import android.os.Bundle
import android.view.View
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.shared.module.constructionworks.navigation.ConstructionWorksScreen
import ru.velvebex.mh.shared.module.core.ui.MainContent
import ru.velvebex.mh.shared.ui.MyHomeApplication

/**
 * The construction works module (menu item nav_construction), shown with the shared construction
 * works screen in the shared navigation, as the Compose shell shows it.
 */
class ConstructionWorksFragment : ComposeFragment() {

    override fun isAutoStatusBarTheme(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            MyHomeApplication {
                MainContent(startDestination = ConstructionWorksScreen(isArchive = false), showTabBar = false)
            }
        }
    }
}
