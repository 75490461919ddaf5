/*
 * A kotlinx-serializable passport record implementing BasePassport, where id is required and card
 * and pageIdentity default to null when omitted.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Element

@Serializable
data class Passport(
    override val id: String,
    override val card: Element? = null,
    override val pageIdentity: Page.Identity? = null
) : BasePassport
