/*
 * Builds the modules configuration shown by the app from its response model: module list, tab bar
 * order, quick commands, external links, plus block and info banner data. Each list is mapped
 * element by element, and absent lists become empty while absent single objects stay null. Quick
 * commands and external links share the same image type.
 */
@file:JvmName("ModulesConfigMapperKt")

package ru.velvebex.mh.data.mapper

import ru.velvebex.mh.data.model.gson.config.ExternalLinkGson
import ru.velvebex.mh.data.model.gson.config.ModuleGson
import ru.velvebex.mh.data.model.gson.config.ModuleSectionSortGson
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson
import ru.velvebex.mh.data.model.gson.config.QuickCommandGson
import ru.velvebex.mh.data.model.presentation.config.ExternalLink
import ru.velvebex.mh.data.model.presentation.config.ModuleItem
import ru.velvebex.mh.data.model.presentation.config.ModuleSectionSort
import ru.velvebex.mh.data.model.presentation.config.ModulesConfig
import ru.velvebex.mh.data.model.presentation.config.QuickCommand

fun ModulesConfigGson.transformToPresentation(): ModulesConfig =
    ModulesConfig(
        moduleItems = modules?.transformToPresentationList().orEmpty(),
        moduleSectionSort = moduleSectionSort?.transformToPresentation(),
        quickCommands = quickCommands?.transformToQuickCommandPresentationList().orEmpty(),
        externalLinks = externalLinks?.transformToExternalLinksPresentationList().orEmpty(),
        block = block?.transformToPresentation(),
        infoBanner = infoBanner?.transformToPresentation()
    )

fun ModuleGson.transformToPresentation(): ModuleItem =
    ModuleItem(
        id = id,
        name = name,
        title = title,
        titleShort = titleShort
    )


fun List<ModuleGson>.transformToPresentationList(): List<ModuleItem> =
    this.map { it.transformToPresentation() }


/**
 * A missing tab slot becomes -1, so a section sort with only the first id 5 maps to 5, -1, -1.
 */
fun ModuleSectionSortGson.transformToPresentation(): ModuleSectionSort =
    ModuleSectionSort(
        tabBarFirstModuleId = tabBarFirstModuleId ?: -1L,
        tabBarSecondModuleId = tabBarSecondModuleId ?: -1L,
        tabBarThirdModuleId = tabBarThirdModuleId ?: -1L
    )


/**
 * Nested command and image objects become QuickCommand's own nested types, or null when absent;
 * the remaining fields are copied as they are.
 */
fun QuickCommandGson.transformToPresentation(): QuickCommand =
    QuickCommand(
        title = title,
        type = type,
        sort = sort,
        command = command?.let { QuickCommand.Command(it.name, it.title) },
        fileType = fileType,
        image = image?.let { QuickCommand.Image(it.type, it.url) },
        lottie = lottie,
        url = url
    )


/**
 * Fields are copied unchanged apart from the image, which is null when absent.
 */
fun ExternalLinkGson.transformToPresentation(): ExternalLink =
    ExternalLink(
        title = title,
        tag = tag,
        url = url,
        sort = sort,
        lottie = lottie,
        image = image?.let { QuickCommand.Image(it.type, it.url) }
    )


fun List<QuickCommandGson>.transformToQuickCommandPresentationList(): List<QuickCommand> =
    this.map { it.transformToPresentation() }


fun List<ExternalLinkGson>.transformToExternalLinksPresentationList(): List<ExternalLink> =
    this.map { it.transformToPresentation() }
