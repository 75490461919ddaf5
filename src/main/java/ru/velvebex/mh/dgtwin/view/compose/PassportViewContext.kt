package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.viewmodel.DgTwinRouter

/**
 * Контекст экрана паспорта: роутер и действие повтора при ошибке.
 */
internal class PassportViewContext(
    val router: DgTwinRouter?,
    val retryAction: (() -> Unit)?,
)
