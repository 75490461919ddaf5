/*
 * Holds composable lambdas for a support icon and three button labels as top-level values, so
 * every caller passes the same lambda instance instead of building a new one.
 */
package ru.velvebex.mh.shared.module.city.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_support

/**
 * The icon has a null content description, so accessibility services announce no label for it.
 */
internal val supportIcon: @Composable () -> Unit = { Icon(painterResource(Res.drawable.ic_support), null) }
internal val goBackButtonText: @Composable (RowScope.() -> Unit) = {
    Text("Нет, вернуться назад")
}
internal val confirmButtonText: @Composable (RowScope.() -> Unit) = {
    Text("Да, все правильно")
}
internal val okButtonText: @Composable (RowScope.() -> Unit) = { Text("OK") }
