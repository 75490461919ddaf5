/*
 * Shows one news article in a Compose screen and passes the screen's actions to the system. The
 * content class is chosen from an integer type in the launching intent's extras. The companion
 * builds the Bundle that onCreate reads, so both use the same keys. Sharing sends the URL as plain
 * text through a chooser. Tapping an image opens the gallery at that picture, and tapping an
 * attachment opens its URL in an external app, with any failure shown as a toast.
 */
package ru.velvebex.mh.presentation.modules.news.article.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent

import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.shared.editorjs.data.Attachment
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsDelegate
import ru.velvebex.mh.shared.module.article.data.AdministrationArticleContent
import ru.velvebex.mh.shared.module.article.data.CityNewsArticleContent
import ru.velvebex.mh.shared.module.article.ui.ArticleDetailsScreenContent
import ru.velvebex.mh.shared.ui.MyHomeApplication
import ru.velvebex.mh.R

class ArticleContentActivity : ComponentActivity() {

    companion object {

        const val TYPE_CITY = 1
        const val TYPE_ADMINISTRATION = 2

        private const val ARG_ID = "article_id"
        private const val ARG_TYPE = "type"

        /**
         * onCreate reads these values from the intent's extras, so the caller must attach this
         * Bundle to the launching intent.
         */
        fun createArguments(
            articleId: Long,
            type: Int
        ): Bundle {
            return Bundle().apply {
                putLong(ARG_ID, articleId)
                putInt(ARG_TYPE, type)
            }
        }
    }

    // ———————————————————————————————————————— OVERRIDE ————————————————————————————————————————— //

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A missing id becomes -1 and a missing type falls back to TYPE_CITY, so only an explicit
        // unknown type reaches error(), which throws before any content is set.
        val articleId = intent.getLongExtra(ARG_ID, -1)
        val articleType = intent.getIntExtra(ARG_TYPE, TYPE_CITY)
        val contentClass = when (articleType) {
            TYPE_CITY -> CityNewsArticleContent::class
            TYPE_ADMINISTRATION -> AdministrationArticleContent::class
            else -> error("Unknown article type")
        }
        setContent {
            MyHomeApplication {
                ArticleDetailsScreenContent(
                    onDismissRequest = ::finish,
                    onShareRequest = ::shareUrl,
                    delegate = ActivityEditorJsDelegate(this),
                    id = articleId,
                    type = contentClass,
                    null
                )
            }
        }
    }

    // —————————————————————————————————————————— PRIVATE ———————————————————————————————————————— //

    private fun shareUrl(url: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The URL goes in EXTRA_TEXT, and the chooser title comes from string resources.
            putExtra(Intent.EXTRA_TEXT, url)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.str_share_article)))
    }

    // ———————————————————————————————————————— SUBCLASSES ———————————————————————————————————————— //

    class ActivityEditorJsDelegate(
        val activity: Activity
    ) : EditorJsDelegate {

        override fun onImageClick(image: EditorJs.File, allImageUrls: List<EditorJs.File>) {
            try {
                var images = allImageUrls.map(EditorJs.File::url)
                val imageUrl = image.url
                // indexOf returns the first match: for urls [a, b, a], tapping a opens index 0,
                // and tapping c, which is absent, gives [a, b, a, c] and index 3.
                var index = images.indexOf(imageUrl)
                // The clicked image is not in the list: append it and open it last
                if (index < 0) {
                    images = images + imageUrl
                    index = images.lastIndex
                }
                val galleryIntent = GalleryActivity.createIntent(activity, images, index)
                activity.startActivity(galleryIntent)
            } catch (exception: Exception) {
                exception.showError()
            }
        }

        /**
         * Falls back to toString when the exception has no localized message, so the toast is
         * never empty.
         */
        private fun Exception.showError() {
            val message = this.localizedMessage ?: this.toString()
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }

        override fun onAttachmentClick(attachment: Attachment) {
            try {
                // A null file or URL returns quietly, with no toast and no chooser.
                val url = attachment.file?.url ?: return
                val downloadIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // A failure to start the chooser is caught below and shown as a long toast instead
                // of crashing.
                activity.startActivity(Intent.createChooser(downloadIntent, null))
            } catch (exception: Exception) {
                exception.showError()
            }
        }
    }
}
