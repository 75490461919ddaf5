package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_sort_arrows

/**
 * Kept as a file-level value so every recomposition receives the same lambda instance for this row
 * slot.
 */
private val resetFiltersLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = "Сбросить фильтры",
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * A null contentDescription makes accessibility services skip this icon.
 */
private val sortArrowIconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_sort_arrows),
        contentDescription = null
    )
}
