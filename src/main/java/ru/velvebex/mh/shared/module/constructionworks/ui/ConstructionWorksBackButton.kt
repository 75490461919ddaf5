/*
 * Back button showing a left chevron inside an IconButton that calls onNavigateBack on each tap.
 * The Russian-language description is the label announced by accessibility services.
 */
package ru.velvebex.mh.shared.module.constructionworks.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_left

@Composable
internal fun ConstructionWorksBackButton(onNavigateBack: () -> Unit) {
    IconButton(
        onClick = onNavigateBack
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_chevron_left),
            contentDescription = "Назад"
        )
    }
}
