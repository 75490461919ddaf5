@file:JvmName("PassportViewContextKt")

package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.runtime.compositionLocalOf

/**
 * CompositionLocal с контекстом паспорта; по умолчанию — контекст без роутера и действия повтора.
 */
internal val LocalPassportViewContext = compositionLocalOf<PassportViewContext> {
    // Without a provider, readers get a null router and retry action and must handle both.
    PassportViewContext(router = null, retryAction = null)
}
