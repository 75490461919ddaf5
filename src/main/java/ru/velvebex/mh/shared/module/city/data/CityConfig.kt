/*
 * Describes a city's configuration as decoded with kotlinx.serialization: its modules, tab bar,
 * quick commands, external links, a block and an info banner. SerialName annotations tie JSON keys
 * to differently named properties, so renaming an annotated property leaves the expected JSON
 * unchanged, while editing the annotation changes it. Modules are matched to the Kind enum by
 * string key first and numeric id second, both in Module.kind and in findModule. Quick commands
 * carry a URL or a named command, and some command names resolve to a Kind to open.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.module.core.data.AttachmentFile
import ru.velvebex.mh.shared.module.core.data.BaseQuickAction
import ru.velvebex.mh.shared.module.externallinks.data.ExternalLink

/**
 * The list of modules is required in the input. cityId falls back to -1 when the key is absent,
 * and id returns that same value.
 */
@Serializable
data class CityConfig(
    val modules: List<Module>,
    @SerialName("mobileSetting")
    val tabBar: TabBarConfig? = null,
    val quickCommands: List<QuickCommand>? = null,
    val externalLinks: List<ExternalLink>? = null,
    val block: Block? = null,
    val infoBanner: InfoBanner? = null,
    val cityId: Long = -1,
) : WithLongId {
    override val id
        get() = cityId

    /**
     * The gradient ends are read from the mobileLeftColor and mobileRightColor keys. Every field
     * is nullable with no default, so each key must be present, though it may be null.
     */
    @Serializable
    data class InfoBanner(
        val title: String?,
        val image: AttachmentFile?,
        val textColor: String?,
        val buttonUrl: String?,
        @SerialName("mobileLeftColor")
        val startColor: String?,
        @SerialName("mobileRightColor")
        val endColor: String?,
    )

    @Serializable
    data class Block(
        val cityId: Long,
        val color: String?,
        val imageUrl: String?,
        val title: String?,
        val description: String?,
        @SerialName("linkAndroid") val androidAppUrl: String? = null,
        @SerialName("linkIOS") val iOSAppUrl: String? = null,
        @SerialName("linkWebSite") val webSiteUrl: String? = null,
        val webSiteName: String? = null,
    )

    /**
     * Each tab slot holds a module id, or null when that key is absent.
     */
    @Serializable
    data class TabBarConfig(
        @SerialName("tabBarFirstModuleId")
        val firstModuleId: Long? = null,
        @SerialName("tabBarSecondModuleId")
        val secondModuleId: Long? = null,
        @SerialName("tabBarThirdModuleId")
        val thirdModuleId: Long? = null,
    )

    /**
     * The config field is decoded by ModuleConfigSerializer and is typed Any?, so callers must
     * check its runtime type. kind is computed once, when the object is built, and a name match
     * wins over the id: for name "voting" with id 3, kind is VOTING, not CLAIMS.
     */
    @Serializable
    data class Module(
        val id: Long,
        val name: String,
        val title: String,
        val titleShort: String? = null,
        @Serializable(with = ModuleConfigSerializer::class)
        val config: Any? = null
    ) {
        // Resolved by key first, then by numeric id
        val kind: Kind? =
            Kind.entries.find { it.key == name }
                ?: Kind.entries.find { it.id == id }

        /**
         * The ids are not contiguous; 7, 9, 16 and others have no constant, so a module with such
         * an id and an unknown name gets a null kind.
         */
        @Serializable
        enum class Kind(val id: Long, val key: String) {
            CITY_NEWS(1, "city-article"),
            ADMINISTRATION_ARTICLE(2, "administration-article"),
            CLAIMS(3, "problem-journal"), // Журнал обращений
            CITY_PROGRAM(4, "city-program"), // Городские программы
            INCIDENT(5, "incident"), // ЖКУслуги
            VOTING(6, "voting"),
            ROAD(8, "road"), // Состояние дорог
            OPEN_DATA(10, "spravochnik"), // Открытые данные
            HONOR_BOARD(11, "honor-roll"), // Доска почёта
            USER_RATING(12, "user-profile-rating"), // рейтинг пользователей
            RENT(13, "rent"), // Имущественные торги
            DIGITAL_TWIN(14, "digital-twin"), // Цифровой двойник
            MAIN(15, "main-page"), // Главная
            EXTERNAL_LINKS(18, "external-links"), // Ссылки
            INVESTMENT(20, "investment"), // Инвестиции
            CONSTRUCTION_WORK(23, "construction-work"), // Строительство
            ;

            companion object {
                /**
                 * Matches by id only, ignoring the key. For example, find(7) returns null, and
                 * find(6) returns VOTING.
                 */
                fun find(moduleId: Long): Kind? {
                    return entries.find { moduleId == it.id }
                }
            }
        }

    }

    /**
     * This compares the module name with the enum constant's key (for example "city-article"), as
     * Module.kind does. It falls back to the numeric id.
     */
    fun findModule(kind: Module.Kind): Module? =
        modules.find { it.name == kind.key } ?: modules.find { it.id == kind.id }

    /**
     * A quick command with its display fields, plus either a url or a command; the type string
     * tells which one is used.
     */
    @Serializable
    data class QuickCommand(
        override val title: String?,
        override val sort: Int = 0,
        override val lottie: String? = null,
        override val image: AttachmentFile? = null,
        override val url: String? = null,
        val type: String? = null,
        val command: Command? = null,
    ) : BaseQuickAction {
        @Serializable
        data class Command(
            val name: String,
            val title: String?,
        ) {
            /**
             * Five command names map to a module kind. The others, such as add-house,
             * create-problem and open-pay-jku, give null.
             */
            val openModuleKind: Module.Kind?
                get() = when (name) {
                    NAME_OPEN_ADMINISTRATION_ARTICLE -> Module.Kind.ADMINISTRATION_ARTICLE
                    NAME_OPEN_CITY_ARTICLE -> Module.Kind.CITY_NEWS
                    NAME_OPEN_CITY_PROGRAM -> Module.Kind.CITY_PROGRAM
                    NAME_OPEN_INCIDENT -> Module.Kind.INCIDENT
                    NAME_OPEN_VOTING -> Module.Kind.VOTING
                    else -> null
                }

            companion object {
                const val NAME_ADD_HOUSE = "add-house"
                const val NAME_OPEN_ADMINISTRATION_ARTICLE = "open-administration-article"
                const val NAME_OPEN_CITY_ARTICLE = "open-city-article"
                const val NAME_OPEN_CITY_PROGRAM = "open-city-program"
                const val NAME_OPEN_INCIDENT = "open-incident"
                const val NAME_OPEN_VOTING = "open-voting"
                const val NAME_CREATE_PROBLEM = "create-problem"
                const val NAME_OPEN_PAY_JKU = "open-pay-jku"
            }
        }

        /**
         * This is false for every quick command, whatever its url holds.
         */
        override val isExternalUrl: Boolean
            get() = false

        /**
         * These are the values compared against the type field.
         */
        companion object {
            const val TYPE_COMMAND = "command"
            const val TYPE_URL = "url"
        }
    }
}
