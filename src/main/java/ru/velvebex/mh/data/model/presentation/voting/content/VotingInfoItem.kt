/*
 * Holds one text string as a subtype of ContentType.
 */
package ru.velvebex.mh.data.model.presentation.voting.content

import ru.velvebex.mh.data.model.presentation.articleContent.ContentType

class VotingInfoItem(
    val text: String
) : ContentType()
