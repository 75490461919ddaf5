package ru.velvebex.mh.dgtwin.view.compose

import ru.velvebex.mh.dgtwin.model.passport.Passport

// Default content type for passport items: none.
object DgTwinPageNullKey : (Passport) -> Any? {

    /**
     * Returns the same value for every passport, so all items share one content type.
     */
    override fun invoke(item: Passport): Any? = null
}
