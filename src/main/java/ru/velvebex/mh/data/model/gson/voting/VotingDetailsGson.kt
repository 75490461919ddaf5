/*
 * Holds one voting's full details as Gson reads them from JSON, including its questions, settings,
 * permission and article content blocks.
 */
package ru.velvebex.mh.data.model.gson.voting

import com.google.gson.annotations.SerializedName
import ru.velvebex.mh.data.model.gson.articleContent.ContentTypeGson

data class VotingDetailsGson(
    val id: Long,
    val previewImage: String = "",
    val title: String = "",
    val votingCount: Int,
    val dateEnd: Long,
    val type: VotingTypeGson?,
    val daysToEnd: Int,
    val isFinish: Boolean,
    val isRead: Boolean,
    val isVoting: Boolean,
    val permission: VotingPermissionGson?,
    @SerializedName("setting") val settings: VotingSettingsGson?,
    val allowedSendOffer: Boolean,
    val datePublish: Long,
    val questions: List<VotingQuestionGson> = listOf(),
    val url: String = "",
    val content: List<ContentTypeGson>
)
