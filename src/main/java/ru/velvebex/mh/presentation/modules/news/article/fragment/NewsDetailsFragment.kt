/*
 * Shows the details of one news article, chosen by an id and by a type that is city,
 * administration or UK, and renders it with Compose through NewsDetailsScreenView. onCreate passes
 * the id and type to the view model and watches its state. If an article arrives without editor.js
 * content, it starts NewsDetailsActivity and finishes the host activity. The UI callbacks read the
 * view model's current state value on demand to share, open the source, build an image gallery or
 * open attachments. createArguments builds the bundle that onCreate reads.
 */
package ru.velvebex.mh.presentation.modules.news.article.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminDetailsGson
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityDetailsGson
import ru.velvebex.mh.data.model.gson.feed.UkNewsDetailsResponseGson
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment
import ru.velvebex.mh.editorjs.Attachment
import ru.velvebex.mh.editorjs.Gallery
import ru.velvebex.mh.editorjs.Image
import ru.velvebex.mh.editorjs.getAllImagesUrls
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.presentation.modules.news.article.view.activity.NewsDetailsActivity
import ru.velvebex.mh.presentation.modules.news.ui.NewsDetailsScreenView
import ru.velvebex.mh.presentation.modules.news.viewmodel.NewsDetailsViewModel

class NewsDetailsFragment : ComposeFragment() {

    override fun isAutoStatusBarTheme(): Boolean = true

    private val viewModel: NewsDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, configure is skipped, but the state is still collected below.
        arguments?.let { args ->
            viewModel.configure(
                id = args.getLong(ARG_ID),
                type = args.getInt(ARG_TYPE),
            )
        }
        // Articles loaded without editor.js content are shown by the legacy NewsDetailsActivity instead.
        lifecycleScope.launch {
            // The collection is tied to lifecycleScope, and every emission re-runs the check, so
            // each state whose article lacks editor.js content triggers navigation.
            viewModel.state.collect { state: DataState<Any> ->
                val hasLegacyDetails = when (val data = state.data) {
                    is ArticleCityDetailsGson -> data.article.contentEditorJs == null
                    is ArticleAdminDetailsGson -> data.article.contentEditorJs == null
                    is UkNewsDetailsResponseGson -> data.article.contentEditorJs == null
                    else -> false
                }
                if (hasLegacyDetails) {
                    navigateToLegacyActivity()
                }
            }
        }
    }

    /**
     * Rebuilds the arguments for the legacy screen from this fragment's own arguments, then
     * replaces the current activity with NewsDetailsActivity.
     */
    private fun navigateToLegacyActivity() {
        // requireActivity throws IllegalStateException if the fragment is not attached, before the
        // argument check runs.
        val activity = requireActivity()
        val args = arguments ?: return
        val type = args.getInt(ARG_TYPE)
        val id = args.getLong(ARG_ID)

        // Both values are assigned in every matching branch, and an unknown type returns, so
        // nothing is started for a type other than 1, 2 or 3.
        val bundle: Bundle
        val action: String
        when (type) {
            TYPE_CITY -> {
                bundle = NewsDetailsActivity.createCityArguments(id)
                action = "_ACTION_ARTICLE_CITY"
            }
            TYPE_ADMINISTRATION -> {
                bundle = NewsDetailsActivity.createAdminArguments(id)
                action = "_ACTION_ARTICLE_ADMIN"
            }
            TYPE_UK -> {
                bundle = NewsDetailsActivity.createUkArguments(id)
                action = "_ACTION_ARTICLE_UK_NEWS"
            }
            else -> return
        }

        activity.startActivity(
            Intent(activity, NewsDetailsActivity::class.java).apply {
                // The this qualifier points at the Intent's action property; a bare action inside
                // apply would resolve to that property rather than to the local val.
                this.action = action
                putExtras(bundle)
            }
        )
        // Finishing the host means Back does not return to this fragment after the hand-off.
        activity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            // collectAsState recomposes the screen on every new state emission.
            val state by viewModel.state.collectAsState()
            NewsDetailsScreenView(
                state = state,
                onNavigateBack = ::onNavigateBack,
                onShareClick = ::onShareClick,
                onLikeClick = ::onLikeClick,
                onSourceClick = ::onSourceClick,
                onImageClick = ::onImageClick,
                onGalleryClick = ::onGalleryClick,
                onAttachmentClick = ::onAttachmentClick,
                onRetry = ::onRetry,
            )
        }
    }

    private fun onRetry() {
        viewModel.retry()
    }

    private fun onNavigateBack() {
        requireActivity().finish()
    }

    private fun onShareClick() {
        // Uses the latest state snapshot; data of any type other than the three article types
        // yields no share URL.
        val data = viewModel.state.value.data
        val shareUrl = when (data) {
            is ArticleCityDetailsGson -> data.article.shareUrl
            is ArticleAdminDetailsGson -> data.article.shareUrl
            is UkNewsDetailsResponseGson -> data.article.shareUrl
            else -> null
        }
        // A null or blank URL means no chooser is shown.
        if (!shareUrl.isNullOrBlank()) {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareUrl)
                    },
                    getString(R.string.str_share_article)
                )
            )
        }
    }

    private fun onLikeClick() {
        viewModel.toggleLike()
    }

    private fun onSourceClick() {
        val data = viewModel.state.value.data
        // Only city articles provide a source link; for the other types the click does nothing.
        val source = when (data) {
            is ArticleCityDetailsGson -> data.article.source
            else -> null
        }
        if (!source.isNullOrBlank()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(source)))
        }
    }

    /**
     * Builds the gallery list from the article's editor.js images and opens it at the clicked URL.
     * For example, editor images [a, b], a shown preview p and a click on c give [p, a, b, c],
     * starting at c.
     */
    private fun onImageClick(image: Image) {
        val url = image.file.url
        val data = viewModel.state.value.data
        val previewImage = when (data) {
            is ArticleCityDetailsGson -> data.article?.takeIf { it.showPreviewImage == true }?.previewImage
            is ArticleAdminDetailsGson -> data.article?.takeIf { it.showPreviewImage == true }?.previewImage
            else -> null
        }
        // Without editor.js content there is nothing to build, so no gallery opens.
        val editorJs = when (data) {
            is ArticleCityDetailsGson -> data.article.contentEditorJs
            is ArticleAdminDetailsGson -> data.article.contentEditorJs
            is UkNewsDetailsResponseGson -> data.article.contentEditorJs
            else -> null
        } ?: return

        val images = editorJs.getAllImagesUrls().toMutableList()
        // The preview goes first, but only when it is not already among the content images, so it
        // is not listed twice.
        if (previewImage != null && !images.contains(previewImage)) {
            images.add(0, previewImage)
        }
        // The clicked URL is appended when absent so that the gallery always contains its starting
        // image.
        if (!images.contains(url)) {
            images.add(url)
        }
        val intent = GalleryActivity.createIntent(
            requireActivity(),
            images,
            url,
        )
        startActivity(intent)
    }

    private fun onGalleryClick(image: Gallery.Image) {
        // Wraps the gallery item as a caption-less Image so it reuses the same list building.
        onImageClick(Image(file = Image.ImageFile(url = image.file.url), caption = null))
    }

    private fun onAttachmentClick(attachment: Attachment) {
        // A missing file or URL leaves the click without effect.
        attachment.file?.url?.let { fileUrl ->
            Uri.parse(fileUrl)?.let { uri ->
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_ID = "id"
        /**
         * These values select the branches in navigateToLegacyActivity.
         */
        const val TYPE_CITY = 1
        const val TYPE_ADMINISTRATION = 2
        const val TYPE_UK = 3

        /**
         * The argument keys are private, so callers build this fragment's bundle through this
         * function.
         */
        fun createArguments(id: Long, type: Int): Bundle = Bundle().apply {
            putLong(ARG_ID, id)
            putInt(ARG_TYPE, type)
        }
    }
}
