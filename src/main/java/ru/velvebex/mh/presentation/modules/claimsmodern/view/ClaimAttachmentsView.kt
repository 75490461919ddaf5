/*
 * Shows a claim's attached files as a grid of image tiles above a vertical list of document rows,
 * and reports taps on either to an ActionListener. Both update overloads turn their input into
 * AttachedFile lists for updateImages and updateDocuments, which reuse existing child views and
 * only inflate or remove the difference. onClick maps a tapped view's child index back into the
 * stored images or documents list. onFinishInflate must run before any update, because it creates
 * mediaLayout and adds it as child 0.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.roundToInt
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.claim.ClaimDetailGson
import ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImage
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender

class ClaimAttachmentsView : LinearLayout, View.OnClickListener, ActionSender {

    private var images = emptyList<ClaimDetailGson.AttachedFile>()
    private var documents = emptyList<ClaimDetailGson.AttachedFile>()
    lateinit var mediaLayout : GridLayout

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL

        // The grid is built in code and added before any document row, so it stays at child index
        // 0, which the document indexing below depends on.
        mediaLayout = GridLayout(context)
        val dp = resources.displayMetrics.density
        val mediaMargin = (4*dp).roundToInt()
        mediaLayout.setPadding(mediaMargin, mediaMargin, mediaMargin, mediaMargin)
        mediaLayout.orientation = GridLayout.HORIZONTAL
        addView(mediaLayout)
    }


    fun update(files: List<ClaimDetailGson.AttachedFile>) {
        // Files whose type begins with "image" go to the grid, and a null or any other type goes
        // under false; types image/png, application/pdf and null give one image and two documents.
        val grouished = files.groupBy {
            it.type?.startsWith("image") == true
        }
        val images = grouished[true] ?: emptyList<ClaimDetailGson.AttachedFile>()
        val docs = grouished[false] ?: emptyList<ClaimDetailGson.AttachedFile>()
        updateImages(images)
        updateDocuments(docs)
    }

    fun update(docs: List<AttachmentDoc>, images: List<AttachmentImage>) {
        val imagesFiles : List<ClaimDetailGson.AttachedFile> = images.map {
            ClaimDetailGson.AttachedFile().apply {
                name = it.name
                url = it.link
                type = "image/*"
            }
        }
        updateImages(imagesFiles)
        val docsFiles : List<ClaimDetailGson.AttachedFile> = docs.map {
            ClaimDetailGson.AttachedFile().apply {
                name = it.name
                url = it.link
            }
        }
        updateDocuments(docsFiles)
    }

    private fun updateImages(images: List<ClaimDetailGson.AttachedFile>) {
        this.images = images

        // A single image gets one column, while zero, two or more images get two columns, so three
        // images give two columns and two rows. Changing the column count clears the grid, so
        // every tile is rebuilt.
        val count = if(images.size == 1) 1 else 2
        if(count != mediaLayout.columnCount) {
            mediaLayout.removeAllViews()
            mediaLayout.columnCount = count
        }

        // Only the difference is inflated or removed: with three images and five existing tiles,
        // diff is -2, the first two tiles are removed and the remaining three are rebound by
        // index.
        val diff = images.size - mediaLayout.childCount
        if(diff > 0) {
            val inflater = LayoutInflater.from(context)
            repeat(diff) {
                val v = inflater.inflate(R.layout.layout_claim_details_image, mediaLayout, false)
                // The listener goes on the inner touchView rather than the tile, which is why
                // onClick also checks the clicked view's parent.
                if(v is AttachmentImageView) {
                    v.touchView.setOnClickListener(this)
                }
                mediaLayout.addView(v)
            }
        } else if(diff < 0) {
            mediaLayout.removeViews(0, -diff)
        }

        repeat(mediaLayout.childCount) {
            val view = mediaLayout.getChildAt(it)
            if(view is AttachmentImageView) view.update(images[it])
        }
    }

    private fun updateDocuments(documents: List<ClaimDetailGson.AttachedFile>) {
        this.documents = documents
        // With the grid plus two rows and four documents, diff is 2 and two more rows are
        // inflated.
        val diff = documents.size - (childCount - 1) //первый - всегда mediaLayout
        if(diff > 0) {
            val inflater = LayoutInflater.from(context)
            repeat(diff) {
                val v = inflater.inflate(R.layout.layout_claim_details_document, this, false)
                v.setOnClickListener(this)
                addView(v)
            }
        } else if(diff < 0) {
            removeViews(1, -diff) //первый - всегда mediaLayout
        }

        repeat(childCount - 1) {
            val view = getChildAt(it + 1) //первый - всегда mediaLayout
            val textView = view.findViewById<TextView>(R.id.title)
            textView.text = documents[it].name
        }
    }

    override var actionListener: ActionListener? = null

    /**
     * Resolves the clicked view to a file, then sends show_image with the tile or show_document
     * with the row. Views found neither in the grid nor among this layout's children are ignored.
     */
    override fun onClick(v: View?) {
        if(v == null) return
        var isImage = true
        var file : ClaimDetailGson.AttachedFile?
        var view : View?
        if(v is AttachmentImageView) {
            val i = mediaLayout.indexOfChild(v)
            if(i >= 0) {
                file = images[i]
                view = v
            } else {
                return
            }
        } else {
            view = v
            val parent = view.parent
            if(parent is AttachmentImageView) {
                val i = mediaLayout.indexOfChild(parent)
                if(i >= 0) {
                    file = images[i]
                    view = parent
                } else {
                    return
                }
            } else {
                // Subtracting one skips the grid at index 0. A view that is not a direct child
                // gives -2 here, and the click is dropped.
                val i = indexOfChild(view) - 1
                if(i >= 0) {
                    file = documents[i]
                    isImage = false
                } else {
                    return
                }
            }
        }

        val name = if(isImage) "show_image" else "show_document"
        actionListener?.onAction(this, name, view, file)
    }
}
