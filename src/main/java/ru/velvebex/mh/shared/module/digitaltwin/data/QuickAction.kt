/*
 * Serializable quick-action record that fills the shared BaseQuickAction contract, with the
 * external-link flag derived from urlType rather than stored.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.module.core.data.AttachmentFile
import ru.velvebex.mh.shared.module.core.data.BaseQuickAction

@Serializable
class QuickAction(
    val id: String,
    val fileType: String? = null,
    val urlType: String? = null,
    override val title: String? = null,
    override val lottie: String? = null,
    override val image: AttachmentFile? = null,
    override val url: String? = null,
    override val sort: Int
) : BaseQuickAction {

    /**
     * True only for an exact, case-sensitive match, so an urlType of "External" or null yields
     * false.
     */
    override val isExternalUrl
        get() = urlType == URL_TYPE_EXTERNAL

    companion object {
        const val URL_TYPE_EXTERNAL = "external"
    }
}
