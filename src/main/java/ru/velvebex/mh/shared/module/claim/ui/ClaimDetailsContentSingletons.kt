/*
 * Holds fixed row contents for the action buttons on the claim details screen: a confirm label, a
 * disagree label, and a leave-comment label with an icon. Each lambda has a RowScope receiver, so
 * it fits a row-based content slot such as a Button's. Each lambda is stored in an object-level
 * val, so it is created once and the same instance is passed on every use.
 */
package ru.velvebex.mh.shared.module.claim.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_comment

object ClaimDetailsContentSingletons {
    /**
     * All three labels share the same text style: 14sp, medium weight, 16sp line height. Change
     * them together to keep the buttons consistent.
     */
    internal val confirmLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Подтверждаю",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
        )
    }

    internal val notAgreedLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Не согласен",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
        )
    }

    /**
     * The label is followed by an 8dp gap and then the comment icon. The icon has a null
     * contentDescription, so screen readers skip it and the text alone carries the meaning.
     */
    internal val leaveCommentLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Оставить комментарий",
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
        )
        Spacer(Modifier.width(8.dp))
        Icon(
            painterResource(Res.drawable.ic_comment),
            contentDescription = null,
        )
    }
}
