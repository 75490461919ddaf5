/*
 * Shows a downloaded PDF in a fragment and lets the user save or share it from the toolbar menu.
 * onCreate hands the URL argument to PdfViewViewModel, whose setter starts the download into the
 * cache directory. The fragment then observes downloadFile, which hides the progress bar and
 * either shows an error dialog or renders the file. Save and share both read the same Either.Right
 * result and do nothing until a download has succeeded. Saving goes through the system document
 * picker, and the view model copies the file to the picked Uri.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.rajat.pdfviewer.PdfRendererView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.business.data.DownloadFileLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.Either
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment

class PdfViewFragment : Fragment(), StackFragment, Toolbar.OnMenuItemClickListener {

    /**
     * Title and menu are set in onCreate from the arguments, and a missing title argument leaves
     * the title null.
     */
    override val navigationItem = StackFragment.NavigationItem()
    lateinit var viewModel: PdfViewViewModel
    lateinit var pdfView: PdfRendererView
    lateinit var progress: ProgressBar
    /**
     * Holds the copy started from onActivityResult, is replaced on each new save, and is disposed
     * only in onDestroy.
     */
    private var saveDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationItem.title = arguments?.getString(ARG_TITLE)
        navigationItem.menu = R.menu.fragment_pdf_view

        viewModel = ViewModelProvider(this).get(PdfViewViewModel::class.java)
        // The setter downloads only when the URL changes, so a recreated fragment that gets the
        // retained view model does not download again.
        viewModel.fileUrl = arguments?.getString(ARG_PDF_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pdf_viewer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdfView = view.findViewById(R.id.pdf_view)
        progress = view.findViewById(R.id.progress)
        // Until the observer delivers, the view takes the progress state from the current value.
        progress.setGone(viewModel.downloadFile.value != null)
        // LiveData delivers only once the view is STARTED, which comes after onViewCreated,
        // so `progress` is already assigned here.
        viewModel.downloadFile.observe(viewLifecycleOwner) { r ->
            progress.setGone(true)
            // LiveData redelivers its last value to each new view, so after a view is recreated
            // the PDF is initialised again, or the error dialog is shown again.
            when (r) {
                is Either.Left -> showErrorDialog(r.value)
                is Either.Right -> showPdfFile(r.value)
            }
        }
    }

    override fun onDestroy() {
        saveDisposable?.dispose()
        super.onDestroy()
    }

    private fun showPdfFile(result: DownloadFileLiveData.Result) {
        pdfView.initWithFile(result.file)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> saveFile()
            R.id.share -> shareFile()
            else -> return false
        }
        return true
    }

    private fun shareFile() {
        val result = (viewModel.downloadFile.value as? Either.Right<DownloadFileLiveData.Result>)?.value ?: return
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its paths, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "ru.velvebex.mh.provider",
            result.file
        )
        val intent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
            type = result.mimeType
        }
        startActivity(Intent.createChooser(intent, null))
    }

    private fun saveFile() {
        val result = (viewModel.downloadFile.value as? Either.Right<DownloadFileLiveData.Result>)?.value ?: return
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.type = result.mimeType
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_TITLE, result.file.name)
        startActivityForResult(intent, SAVE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            SAVE_REQUEST -> {
                val uri = data?.data
                // A cancelled picker gives a null Uri or a non-OK result, and nothing is written.
                if (uri != null && resultCode == Activity.RESULT_OK) {
                    (viewModel.downloadFile.value as? Either.Right<DownloadFileLiveData.Result>)?.value ?: return
                    saveDisposable?.dispose()
                    // observeOn runs the callback on the main thread, where it gets either the
                    // byte count or an error.
                    saveDisposable = viewModel.saveFile(uri).observeOn(AndroidSchedulers.mainThread()).subscribe { _, error ->
                        if (error != null) {
                            showErrorDialog(error)
                        } else {
                            Toast.makeText(requireContext(), "Файл сохранен", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_PDF_URL = "pdf_url"
        const val SAVE_REQUEST = 10

        /**
         * Packs the URL and title under the same keys that onCreate reads back.
         */
        fun newDescriptor(url: String, title: String) = FragmentDescriptor(
            PdfViewFragment::class.java,
            bundleOf(
                ARG_TITLE to title,
                ARG_PDF_URL to url
            )
        )
    }
}
