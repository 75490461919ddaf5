/*
 * Defines shared composable lambdas for profile details: icons and button labels with fixed
 * Russian text, built once as top-level values so the same instances can be passed into composable
 * slots. Lambdas with a RowScope receiver can only be invoked inside a RowScope. The plain ones
 * take no receiver and render a single Icon.
 */
package ru.velvebex.mh.shared.module.profile.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_thic
import ru.velvebex.mh.shared.resources.ic_edit_12px

/**
 * The second argument is the content description that accessibility services read out.
 */
internal val editPhotoIcon: @Composable (() -> Unit) = {
    Icon(
        painterResource(Res.drawable.ic_edit_12px),
        "Изменить фото",
    )
}

/**
 * The Unspecified and null arguments leave size, weight, alignment, line height, family and
 * decoration to the surrounding text style.
 */
internal val endSessionButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "Завершить сеанс",
        fontSize = TextUnit.Companion.Unspecified,
        fontWeight = null,
        textAlign = null,
        lineHeight = TextUnit.Companion.Unspecified,
        fontFamily = null,
        textDecoration = null,
    )
}

/**
 * Size, bold weight and line height are set explicitly. Omitting textAlign has the same effect as
 * passing null.
 */
internal val addButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "Добавить",
        fontSize = 14.sp,
        fontWeight = FontWeight.Companion.Bold,
        lineHeight = 16.sp,
        fontFamily = null,
        textDecoration = null,
    )
}

/**
 * The ARGB literal has alpha FF, so the tint is fully opaque and replaces the default
 * content-colour tint.
 */
internal val removeIcon: @Composable (() -> Unit) = {
    Icon(
        painterResource(Res.drawable.ic_close_thic),
        "Удалить",
        tint = Color(0xFFF43434),
    )
}

/**
 * Uses the same 15.sp size and Medium weight as deleteProfileButtonText.
 */
internal val logoutButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "Выйти из профиля",
        fontSize = 15.sp,
        fontWeight = FontWeight.Companion.Medium,
        textAlign = null,
        lineHeight = TextUnit.Companion.Unspecified,
        fontFamily = null,
        textDecoration = null,
    )
}

internal val deleteProfileButtonText: @Composable RowScope.() -> Unit = {
    Text(
        "Удалить профиль",
        fontSize = 15.sp,
        fontWeight = FontWeight.Companion.Medium,
        textAlign = null,
        lineHeight = TextUnit.Companion.Unspecified,
        fontFamily = null,
        textDecoration = null,
    )
}
