/*
 * Serializable passport record that fills BasePassport and WithTitle with an id plus an optional
 * title, card element and page identity.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.module.digitaltwin.data.passport.Element

/**
 * Only id is required when decoding; title is read from the "name" key.
 */
@Serializable
data class PassportDetails(
    override val id: String,
    @SerialName("name") override val title: String? = null,
    override val card: Element? = null,
    override val pageIdentity: Page.Identity? = null
) : BasePassport, WithTitle
