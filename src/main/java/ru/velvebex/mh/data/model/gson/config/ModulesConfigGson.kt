/*
 * Gson models for a modules configuration payload: lists of modules, quick commands and external
 * links, an optional block and an optional info banner. Every top-level field is nullable, so
 * callers must allow for each part being absent. Module lookups by id or name search the modules
 * list. Block and InfoBanner convert themselves into presentation models, and the banner converts
 * its nested image the same way.
 */
package ru.velvebex.mh.data.model.gson.config

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.presentation.config.Block as BlockModel
import ru.velvebex.mh.data.model.presentation.config.InfoBanner as InfoBannerModel

data class ModulesConfigGson(
    val modules: List<ModuleGson>?,
    @SerializedName("mobileSetting") val moduleSectionSort: ModuleSectionSortGson?,
    @SerializedName("quickCommands") val quickCommands: List<QuickCommandGson>?,
    val externalLinks: List<ExternalLinkGson>?,
    val block: Block?,
    val infoBanner: InfoBanner?,
) {

    /**
     * Returns the first module with this id, or null when modules is null or nothing matches; if
     * ids repeat, the earliest entry wins.
     */
    fun findModule(id: Long) = modules?.firstOrNull { it.id == id }
    /**
     * A null modules list gives false.
     */
    fun hasModule(id: Long) = findModule(id) != null

    /**
     * Names must match exactly, including case; the first match wins.
     */
    fun findModule(name: String) = modules?.firstOrNull { it.name == name }

    data class Block(
        val cityId: Long,
        val color: String?,
        val imageUrl: String?,
        val title: String?,
        val description: String?,
        @SerializedName("linkAndroid") val androidAppUrl: String?,
        @SerializedName("linkIOS") val iOSAppUrl: String?,
        @SerializedName("linkWebSite") val webSiteUrl: String?,
        @SerializedName("webSiteName") val webSiteName: String?
    ) {
        /**
         * Copies each field one-to-one, so null values pass through unchanged.
         */
        fun transformToPresentation(): BlockModel {
            return BlockModel(
                cityId = cityId,
                color = color,
                imageUrl = imageUrl,
                title = title,
                description = description,
                androidAppUrl = androidAppUrl,
                iOSAppUrl = iOSAppUrl,
                webSiteUrl = webSiteUrl,
                webSiteName = webSiteName
            )
        }
    }

    data class InfoBanner(
        val title: String?,
        val image: Image?,
        val textColor: String?,
        val buttonUrl: String?,
        @SerializedName("mobileLeftColor") val startColor: String?,
        @SerializedName("mobileRightColor") val endColor: String?
    ) {

        fun transformToPresentation(): InfoBannerModel {
            return InfoBannerModel(
                title = title,
                image = image?.transformToPresentation(),
                textColor = textColor,
                buttonUrl = buttonUrl,
                startColor = startColor,
                endColor = endColor
            )
        }

        data class Image(val url: String) {
            fun transformToPresentation(): InfoBannerModel.Image {
                return InfoBannerModel.Image(url)
            }
        }
    }
}
