package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.MainCard

// Default content type for tab items: none.
object DgTwinPassportNullKey : (MainCard.Content.Tab) -> Any? {

    /**
     * Returns the same value for every tab, so all tabs share one content type.
     */
    override fun invoke(item: MainCard.Content.Tab): Any? = null
}
