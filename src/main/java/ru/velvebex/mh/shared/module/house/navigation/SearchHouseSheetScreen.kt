/*
 * Serializable bottom-sheet destination that renders the house search screen in search mode for
 * the current account; picking a result or asking for support just closes the sheet.
 */
package ru.velvebex.mh.shared.module.house.navigation

import androidx.compose.runtime.Composable
import com.composables.core.BottomSheetScope
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.account.localAccount
import ru.velvebex.mh.shared.module.city.ui.SearchHouseScreen
import ru.velvebex.mh.shared.module.city.viewmodel.SearchHouseMode
import ru.velvebex.mh.shared.module.core.navigation.BottomSheetScreen

@Serializable
internal class SearchHouseSheetScreen(val mode: String?) : BottomSheetScreen() {
    @Composable
    override fun BottomSheetScope.SheetContent(onDismiss: () -> Unit) {
        // checkNotNull throws IllegalStateException when localAccount has no current account, so
        // this sheet can only be shown where one is provided.
        SearchHouseScreen(
            mode = SearchHouseMode.SEARCH,
            account = checkNotNull(localAccount.current),
            onResult = { onDismiss() },
            onNavigateToSupport = { onDismiss() },
        )
    }
}
