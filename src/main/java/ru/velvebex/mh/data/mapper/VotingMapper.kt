/*
 * Converts the Gson voting models received from the network into presentation models, using
 * top-level extension functions. Each single-object mapper passes fields positionally into a
 * presentation constructor and converts nested objects by calling the matching mapper. A
 * VotingDetailsGson therefore brings its type, permission cities, settings, and questions with
 * their answers through in one call. The list mappers just map each element, and they need
 * different names because extension functions on List with different element types would clash on
 * the JVM. No mapper keeps state, so they can be called in any order.
 */
package ru.velvebex.mh.data.mapper

import ru.velvebex.mh.data.model.gson.voting.VotingAnswerGson
import ru.velvebex.mh.data.model.gson.voting.VotingCityGson
import ru.velvebex.mh.data.model.gson.voting.VotingDetailsGson
import ru.velvebex.mh.data.model.gson.voting.VotingDetailsInfoGson
import ru.velvebex.mh.data.model.gson.voting.VotingFilterGson
import ru.velvebex.mh.data.model.gson.voting.VotingFilterTypesGson
import ru.velvebex.mh.data.model.gson.voting.VotingGson
import ru.velvebex.mh.data.model.gson.voting.VotingPermissionGson
import ru.velvebex.mh.data.model.gson.voting.VotingQuestionGson
import ru.velvebex.mh.data.model.gson.voting.VotingSettingsGson
import ru.velvebex.mh.data.model.gson.voting.VotingStatGson
import ru.velvebex.mh.data.model.gson.voting.VotingStatObjGson
import ru.velvebex.mh.data.model.gson.voting.VotingTypeGson
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswer
import ru.velvebex.mh.data.model.presentation.voting.VotingCity
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails
import ru.velvebex.mh.data.model.presentation.voting.VotingDetailsInfo
import ru.velvebex.mh.data.model.presentation.voting.VotingFilter
import ru.velvebex.mh.data.model.presentation.voting.VotingFilterTypes
import ru.velvebex.mh.data.model.presentation.voting.VotingItem
import ru.velvebex.mh.data.model.presentation.voting.VotingPermission
import ru.velvebex.mh.data.model.presentation.voting.VotingQuestion
import ru.velvebex.mh.data.model.presentation.voting.VotingSettings
import ru.velvebex.mh.data.model.presentation.voting.VotingType
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStat
import ru.velvebex.mh.data.model.presentation.voting.stat.VotingStatItem

/**
 * Arguments are matched by position, so reordering VotingItem's constructor parameters could
 * silently swap values of the same type. A null type stays null instead of getting a default.
 */
fun VotingGson.transformToPresentation(): VotingItem {
    return VotingItem(
            id,
            previewImage,
            title,
            votingCount,
            dateEnd,
            type?.transformToPresentation(),
            daysToEnd,
            isFinish,
            isRead,
            isVoting
    )
}

fun VotingTypeGson.transformToPresentation(): VotingType {
    return VotingType(id, name)
}

/**
 * The name differs from the other list mappers because identical names on List receivers would
 * have the same erased JVM signature.
 */
fun List<VotingGson>.transformToPresentationList(): List<VotingItem> {
    return map { it.transformToPresentation() }
}

fun VotingAnswerGson.transformToPresentation(): VotingAnswer {
    return VotingAnswer(
        id,
        number,
        text,
        votingCount,
        isFinish,
        votingPercent
    )
}

fun List<VotingAnswerGson>.transformToPresentationAnswerList(): List<VotingAnswer> {
    return map { it.transformToPresentation() }
}

/**
 * The question's answers are converted here by the answer list mapper, so each mapped question
 * already holds presentation answers.
 */
fun VotingQuestionGson.transformToPresentation(): VotingQuestion {
    return VotingQuestion(
            id,
            number,
            title,
            allowedCountAnswer,
            answers.transformToPresentationAnswerList()
    )
}

fun List<VotingQuestionGson>.transformToPresentationQuestionList(): List<VotingQuestion> {
    return map { it.transformToPresentation() }
}

/**
 * Type, permission and settings use safe calls, so a missing object becomes null in VotingDetails,
 * while questions and content are mapped directly. Content is converted by a new ContentTypeMapper
 * on each call and turned into a List with toList.
 */
fun VotingDetailsGson.transformToPresentation(): VotingDetails {
    return VotingDetails(
            id,
            previewImage,
            title,
            votingCount,
            dateEnd,
            type?.transformToPresentation(),
            daysToEnd,
            isFinish,
            isRead,
            isVoting,
            permission?.transformToPresentation(),
            settings?.transformToPresentation(),
            allowedSendOffer,
            datePublish,
            questions.transformToPresentationQuestionList(),
        url,
            ContentTypeMapper().asTypeList(content).toList()
    )
}

/**
 * The nested voting is optional and becomes null when absent. The answerIds are passed on
 * unchanged.
 */
fun VotingDetailsInfoGson.transformToPresentation(): VotingDetailsInfo {
    return VotingDetailsInfo(
        voting?.transformToPresentation(),
        answerIds
    )
}

/**
 * Unlike the other mappers, this one replaces null strings with "" and null cities with an empty
 * list. For example, a permission that has only mode set maps to title "", description "" and
 * cities [].
 */
fun VotingPermissionGson.transformToPresentation(): VotingPermission {
    return VotingPermission(
            mode ?: "",
            title ?: "",
            description ?: "",
            cities?.transformToPresentationVotingCityList() ?: emptyList()
    )
}

fun List<VotingPermissionGson>.transformToPresentationPermissionList(): List<VotingPermission> {
    return map { it.transformToPresentation() }
}

fun VotingSettingsGson.transformToPresentation(): VotingSettings {
    return VotingSettings(isOffer, offerAllowedSendOnlyOne, showResultAfterVoting)
}

fun VotingCityGson.transformToPresentation(): VotingCity {
    return VotingCity(fullName)
}

fun List<VotingCityGson>.transformToPresentationVotingCityList(): List<VotingCity> {
    return map { it.transformToPresentation() }
}

fun VotingFilterGson.transformToPresentation() : VotingFilter {
    return VotingFilter(id, name)
}

fun List<VotingFilterGson>.transformToPresentationFilterList() : List<VotingFilter>  {
    return map { it.transformToPresentation() }
}

/**
 * The local val types shadows the property, but its initializer still reads the receiver's types,
 * because a local is not in scope in its own initializer.
 */
fun VotingFilterTypesGson.transformToPresentation() : VotingFilterTypes {
    val statuses = status.transformToPresentationFilterList()
    val types = types.transformToPresentationFilterList()
    return VotingFilterTypes(statuses, types)
}

    /**
     * Each of the three stat groups is optional, and a missing one maps to a null item.
     */
    fun VotingStatGson.transformToPresentation() : VotingStat{
        return VotingStat(
                total?.transformToPresentation(),
                active?.transformToPresentation(),
                userActive?.transformToPresentation()
        )
    }

    /**
     * The status falls back to 0L when filter or its status is null. For example, filter = null
     * gives an item with status 0.
     */
    fun VotingStatObjGson.transformToPresentation() : VotingStatItem{
        return VotingStatItem(
                count,
                countUnread,
                name,
                filter?.status ?: 0L
        )
    }
