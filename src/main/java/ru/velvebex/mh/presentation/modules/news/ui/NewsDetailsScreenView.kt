/*
 * Renders the details screen for a news article whose payload can be any of three response types.
 * The composable first copies fields from whichever type state.data holds into local variables,
 * leaving the rest null or zero. It then builds a Scaffold whose top bar offers back and share.
 * The body shows the article when editor content exists, otherwise an error with retry when the
 * state carries one, and overlays a centered spinner while loading is true. Every user action is
 * forwarded to the supplied callbacks, and the composable keeps no state of its own.
 */
package ru.velvebex.mh.presentation.modules.news.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import java.util.Date

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminDetailsGson
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityDetailsGson
import ru.velvebex.mh.data.model.gson.feed.UkNewsDetailsResponseGson
import ru.velvebex.mh.dgtwin.view.compose.ErrorMessage
import ru.velvebex.mh.editorjs.Attachment
import ru.velvebex.mh.editorjs.EditorJsData
import ru.velvebex.mh.editorjs.Gallery
import ru.velvebex.mh.editorjs.Image
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.news.article.view.ArticleDetailsView

/**
 * Takes DataState<Any> so it can accept all three response types. Data of any other type, or null
 * data, leaves every field at its default, so only the error message or the spinner can appear.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsDetailsScreenView(
    state: DataState<Any>,
    onNavigateBack: () -> Unit,
    onShareClick: () -> Unit,
    onLikeClick: () -> Unit,
    onSourceClick: () -> Unit,
    onImageClick: (Image) -> Unit,
    onGalleryClick: (Gallery.Image) -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
    onRetry: () -> Unit
) {
    // These locals are plain vars, not remembered state, so they are rebuilt from state.data on
    // every recomposition and nothing carries over between recompositions.
    var titleNews: String? = null
    var contentEditorJs: EditorJsData? = null
    var previewImage: String? = null
    // Nullable on purpose: only an explicit false hides the preview, while null keeps whatever
    // image was set.
    var showPreviewImage: Boolean? = null
    var categoryTitle: String? = null
    var date: Long? = null
    var companyName: String? = null
    var source: String? = null
    var countLike = 0
    var favorite = false

    // Each branch fills only the fields its type provides. The admin type sets no category or
    // source, and the feed type sets a company name but no category, source or preview flag.
    when (state.data) {
        is ArticleCityDetailsGson -> {
            val data = state.data as ArticleCityDetailsGson
            titleNews = data.article.titleNews
            contentEditorJs = data.article.contentEditorJs
            previewImage = data.article.previewImage
            showPreviewImage = data.article.showPreviewImage
            categoryTitle = data.article.category.title
            date = data.article.date
            source = data.article.source
            countLike = data.article.countLike
            favorite = data.article.isFavorite
        }
        is ArticleAdminDetailsGson -> {
            val data = state.data as ArticleAdminDetailsGson
            titleNews = data.article.titleNews
            contentEditorJs = data.article.contentEditorJs
            previewImage = data.article.previewImage
            showPreviewImage = data.article.showPreviewImage
            date = data.article.date
            countLike = data.article.countLike
            favorite = data.article.isFavorite
        }
        is UkNewsDetailsResponseGson -> {
            val data = state.data as UkNewsDetailsResponseGson
            titleNews = data.article.titleNews
            contentEditorJs = data.article.contentEditorJs
            previewImage = data.article.image
            date = data.article.createdAt
            // A missing company leaves companyName null, so ArticleDetailsView receives no
            // company.
            companyName = data.article.company?.name
            countLike = data.article.favCount
            favorite = data.article.isFavorite
        }
    }

    // Example: a city article with a preview URL and showPreviewImage false ends with previewImage
    // null. The feed type never sets the flag, so its image is always passed through.
    if (showPreviewImage == false) {
        previewImage = null
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = titleNews ?: "", fontSize = 20.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(
                            painter = painterResource(R.drawable.ic_menu_arrow),
                            contentDescription = "Back",
                            tint = Color.White
                        )
                    }
                },
                actions = {
                    IconButton(onClick = onShareClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_attachment_share),
                            contentDescription = "Share",
                            tint = Color.White
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.colorPrimary),
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                    actionIconContentColor = Color.White
                )
            )
        },
        containerColor = Color.White
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // Content takes priority over error: if both are present, the article is shown and the
            // error is hidden. If neither is present, the area stays empty apart from a possible
            // spinner.
            if (contentEditorJs != null) {
                // the date is stored in seconds
                val dateStr = date?.let { DateTimeUtils.getDateAndTimeStr(Date(it * 1000)) }
                ArticleDetailsView(
                    content = contentEditorJs,
                    title = titleNews,
                    previewUrl = previewImage,
                    tag = categoryTitle,
                    date = dateStr,
                    company = companyName,
                    hasSource = !source.isNullOrBlank(),
                    likeCount = countLike,
                    liked = favorite,
                    onLikeClick = onLikeClick,
                    onSourceClick = onSourceClick,
                    onImageClick = onImageClick,
                    onGalleryClick = onGalleryClick,
                    onAttachmentClick = onAttachmentClick
                )
            } else if (state.error != null) {
                ErrorMessage(
                    error = state.error,
                    onRetry = onRetry
                )
            }

            // The spinner is declared after the content in the same Box, so it draws on top of the
            // article or the error. This means a reload over existing data shows the spinner above
            // the old content.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.colorAccent)
                )
            }
        }
    }
}
