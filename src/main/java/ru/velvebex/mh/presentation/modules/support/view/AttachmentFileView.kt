/*
 * Shows one ticket attachment row, either a finished file or an upload still in progress. bind
 * routes a Ticket.File or an UploadFileTask to the matching update overload, and both end in the
 * three-argument update that fills the title and details. While a task is set, the view is
 * registered as its callback, so completion and failure re-run update(task) and progress calls
 * drive the bar. Detaching clears the task and unregisters the view.
 */
package ru.velvebex.mh.presentation.modules.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.net.URLDecoder
import java.util.Locale
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.FileUtils
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView
import ru.velvebex.mh.presentation.modules.support.model.Ticket
import ru.velvebex.mh.presentation.modules.support.viewmodel.UploadFileTask

class AttachmentFileView
    : ConstraintLayout, AnyBindable, UploadFileTask.Callback {

    constructor(context: Context)
        : super(context)

    constructor(context: Context, attrs: AttributeSet?)
        : super(context, attrs)

    val titleView by bindView<TextView>(R.id.title)
    val detailsView by bindView<TextView>(R.id.details)
    val closeButton by bindView<ImageButton>(R.id.close)
    val progressView by bindView<ProgressBar>(R.id.progress)

    var file: Ticket.File? = null

    // Setting a different task moves the callback registration from the old task to the new one.
    // Assigning the same instance does nothing, so no duplicate callback is added.
    var task: UploadFileTask? = null
        private set(value) {
            val oldValue = field
            if (oldValue !== value) {
                field = value
                oldValue?.removeCallback(this)
                value?.addCallback(this)
            }
        }

    // Clearing the task unregisters the view, so a running upload no longer updates a detached
    // row.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        task = null
    }

    override fun bind(value: Any) {
        // Values of any other type are ignored.
        when (value) {
            is Ticket.File -> {
                update(value)
            }
            is UploadFileTask -> {
                update(value)
            }
        }
    }

    fun update(task: UploadFileTask) {
        this.task = task

        // Once the task has produced a file, that file's data is shown and the rest of this method
        // is skipped.
        task.file?.let {
            update(it)
            return
        }

        val title = task.metadata?.name
        val size  = task.metadata?.size ?: 0L

        // The extension is the text after the last dot, e.g. report.pdf gives pdf; a name without
        // a dot gives an empty string.
        val mime = title?.let {
            it.substringAfterLast('.', "")
        }

        update(title ?: "", size, mime ?: "")

        task.error?.let { th ->
            detailsView.text = "Ошибка: ${th}"
            detailsView.setTextColor(ContextCompat.getColor(context, R.color.error_color))
            progressView.visibility = View.GONE
        }
    }

    fun update(file: Ticket.File) {
        this.file = file

        update(URLDecoder.decode(file.name, "utf-8"), file.size, file.ext)

        // The close button shows only when the row came from an upload task.
        closeButton.visibility = if (task != null) View.VISIBLE else View.GONE
        progressView.visibility = View.GONE
    }

    fun update(title: String, size: Long, extension: String) {
        val sizeInfo = FileUtils.getReadableFileSize(size.toInt())

        titleView.text = title
        detailsView.text = "${extension.uppercase(Locale.ROOT)} ($sizeInfo)"
        detailsView.setTextColor(ContextCompat.getColor(context, R.color.text_normal_half_opacity))
    }

    override fun onCompleted(task: UploadFileTask, result: Ticket.File) {
        update(task)
    }

    override fun onFailed(task: UploadFileTask, error: Throwable) {
        update(task)
    }

    override fun onProgressChanged(task: UploadFileTask, bytes: Long, total: Long) {
        // A total of 0 counts as complete and makes the bar indeterminate; e.g. 512 of 2048 bytes
        // gives 0.25, shown as 25.
        val p = when {
            total != 0L -> bytes.toDouble() / total
            else        -> 1.0
        }

        progressView.visibility = if (bytes != total) View.VISIBLE else View.GONE
        progressView.progress = (p * 100).toInt()
        progressView.isIndeterminate = total == 0L
    }
}
