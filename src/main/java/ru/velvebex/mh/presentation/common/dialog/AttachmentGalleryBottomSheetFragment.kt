/*
 * Shows a bottom sheet that lists the device's images and videos in a three-column grid and
 * returns the user's chosen content URIs. A view model supplies a cursor wrapper through observed
 * data; the nested adapter reads rows from it, and each grid cell loads its own thumbnail in the
 * background. Taps on cells toggle ids in the adapter's selection set, which drives the toolbar's
 * title and its done action. The camera and file-picker buttons first check runtime permissions,
 * park the tapped action in pendingAction and resume it once the permission is granted. Every path
 * ends in finish, which dismisses the sheet and passes the URIs to the first host that implements
 * Callbacks.
 */
package ru.velvebex.mh.presentation.common.dialog

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.setGone

class AttachmentGalleryBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {
    interface Callbacks {
        fun onAttachmentGallerySelectedUris(fragment: AttachmentGalleryBottomSheetFragment, uris: List<Uri>)
    }

    private var requestedPermissions: Boolean = false
    /**
     * View id of the action waiting for a permission grant, or -1 when none is waiting.
     */
    private var pendingAction = -1
    private lateinit var model: AttachmentGalleryViewModel
    private lateinit var adapter: ItemsAdapter
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressView: ProgressBar
    private lateinit var messageView: TextView

    fun getCallbacks(): Callbacks? {
        // Looks for the receiver in order: target fragment, then parent fragment, then activity.
        // The first that implements Callbacks wins, and the result is null if none does.
        return targetFragment as? Callbacks
            ?: parentFragment as? Callbacks
            ?: activity as? Callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(AttachmentGalleryViewModel::class.java)
        adapter = ItemsAdapter()
        // Copies back the selection that onPause saved in the view model, so checked items survive
        // recreation of the fragment.
        adapter.selectedIds.addAll(model.selectedItemIds)
        model.data.observe(this) { data ->
            adapter.data = data
            updateView()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_sheet_gallery_attachment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        recyclerView = view.findViewById(R.id.recycler_view)
        progressView = view.findViewById(R.id.progress)
        messageView = view.findViewById(R.id.message)
        for (id in listOf(R.id.take_photo, R.id.record_video, R.id.select_file)) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        toolbar.setOnMenuItemClickListener(this)
        recyclerView.layoutManager = GridLayoutManager(view.context, 3)
        recyclerView.adapter = adapter
        updateView()
    }

    private fun updateView() {
        var message: String? = null
        // Null data means the view model has not delivered a cursor yet, which is treated as
        // loading. A message appears only when a cursor exists but has no rows.
        val cursorWrapper = adapter.data
        val loading = cursorWrapper == null
        if (cursorWrapper != null) {
            if (cursorWrapper.cursor.count == 0) {
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                // Any one granted media permission is enough to blame the empty grid on missing
                // media rather than on a missing permission.
                val hasPermission = permissions.any { isPermissionGranted(it) }
                message = if (hasPermission) {
                    "Нет изображений и видео"
                } else {
                    "Нет разрешения на просмотр галереи"
                }
            }
        }
        // The progress view is flagged gone as soon as data exists, and the message view whenever
        // no message was chosen.
        setGone(progressView, !loading)
        setGone(messageView, message == null)
        messageView.text = message
    }

    private fun updateToolbar() {
        val count = adapter.selectedIds.size
        val menu = toolbar.menu
        if (count == 0) {
            toolbar.title = "Прикрепить"
            menu.clear()
        } else {
            toolbar.title = "Выбрано: $count"
            // Adds the done item only when the menu is empty, so repeated toggles never stack
            // duplicates. Example: going from 2 to 3 selected items changes only the title.
            if (menu.size() == 0) {
                // The done item reuses R.id.select_file as its id, and onMenuItemClick matches on
                // that id.
                val item = menu.add(0, R.id.select_file, 0, getString(R.string.action_done))
                item.setIcon(R.drawable.ic_baseline_done)
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The adapter calls back into the fragment only between onResume and onPause, so toggles
        // made while paused do not touch the toolbar.
        adapter.fragment = this
        updateToolbar()
        updateView()
        // The gallery permission prompt is shown once per fragment instance. Later resumes only
        // refresh the views.
        if (!requestedPermissions) {
            requestedPermissions = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ),
                    REQUEST_SELECT_FILES
                )
            } else {
                requestPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    REQUEST_SELECT_FILES
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the selection into the view model, where onCreate reads it back after recreation.
        model.selectedItemIds.clear()
        model.selectedItemIds.addAll(adapter.selectedIds)
        adapter.fragment = null
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.take_photo) {
            if (requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)) {
                takePhoto()
            } else {
                pendingAction = R.id.take_photo
            }
        } else if (id == R.id.record_video) {
            if (requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION)) {
                recordVideo()
            } else {
                pendingAction = R.id.record_video
            }
        } else if (id == R.id.select_file) {
            // On Android 13 and above the picker opens with no permission check. Older versions
            // first need READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selectFile()
            } else if (requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_STORAGE_PERMISSION)) {
                selectFile()
            } else {
                pendingAction = R.id.select_file
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the done item finishes with the grid selection. The method returns true for every
        // item, so every click counts as handled.
        if (item?.itemId == R.id.select_file) {
            finish(adapter.selectedUris)
        }
        return true
    }

    private fun takePhoto() {
        // The output file and its URI are kept in the view model, so onActivityResult can still
        // find them if the fragment is recreated while the camera app is open.
        val file = model.createMediaFile(".jpg")
        val uri = model.createMediaFileUri(file)
        model.mediaFile = file
        model.mediaFileUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    private fun recordVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        startActivityForResult(intent, REQUEST_RECORD_VIDEO)
    }

    private fun selectFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The type is a wildcard so that EXTRA_MIME_TYPES can narrow the picker to
        // ALLOWED_MIME_TYPES.
        intent.setType("*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, ALLOWED_MIME_TYPES)
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_SELECT_FILES)
    }

    fun isPermissionGranted(permission: String): Boolean {
        val context = requireContext()
        return ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED
    }

    fun requestPermissions(permissions: Collection<String>, requestCode: Int): Boolean {
        // Returns true only when every permission is already granted. Otherwise it asks only for
        // the missing ones and returns false, and the answer arrives in
        // onRequestPermissionsResult.
        val permissionsToRequest = permissions.filter { !isPermissionGranted(it) }
        return if (permissionsToRequest.isNotEmpty()) {
            requestPermissions(permissionsToRequest.toTypedArray(), requestCode)
            false
        } else {
            true
        }
    }

    fun requestPermission(permission: String, requestCode: Int): Boolean {
        if (isPermissionGranted(permission)) {
            return true
        }
        requestPermissions(arrayOf(permission), requestCode)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each granted permission is handled on its own. Denied entries are skipped, so any
        // pending action stays parked.
        for (i in permissions.indices) {
            if (grantResults[i] == PERMISSION_GRANTED) {
                when (permissions[i]) {
                    Manifest.permission.CAMERA -> {
                        if (pendingAction == R.id.record_video) {
                            pendingAction = -1
                            recordVideo()
                        } else if (pendingAction == R.id.take_photo) {
                            pendingAction = -1
                            takePhoto()
                        }
                    }
                    // A granted read permission reloads the grid only when no cursor has arrived
                    // yet or the cursor is empty, then resumes a pending file pick.
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        val data = adapter.data
                        if (data == null || data.cursor?.count == 0) {
                            model.loadData()
                        }
                        if (pendingAction == R.id.select_file) {
                            pendingAction = -1
                            selectFile()
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The result combines the grid selection with the returned files. Example: 2 checked
            // cells plus one picked file gives 3 URIs.
            val uris = adapter.selectedUris.toMutableList()
            val mediaFileUri = model.mediaFileUri
            if (mediaFileUri != null) {
                // Asks the media scanner to index the newly captured photo so it becomes visible
                // to gallery queries.
                activity?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mediaFileUri))
            }
            // A camera app may return no data URI. In that case the URI of the pre-created photo
            // file is used.
            val dataUri = data?.data ?: model.mediaFileUri
            if (dataUri != null) {
                uris.add(dataUri)
            }
            if (data != null) {
                val clipData = data.clipData
                if (clipData != null) {
                    // When several files are picked at once, they arrive as clip data items. Items
                    // with a null URI are dropped.
                    uris.addAll((0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri })
                }
            }
            finish(uris)
        } else {
            // On cancel or failure, the pre-created photo file is deleted so that no empty file is
            // left behind.
            model.mediaFile?.delete()
        }
        // Both outcomes clear the pending capture state, so a later result cannot reuse a stale
        // file or URI.
        model.mediaFile = null
        model.mediaFileUri = null
    }

    private fun finish(uris: List<Uri>) {
        // The sheet is dismissed before the host is notified.
        dismiss()
        getCallbacks()?.onAttachmentGallerySelectedUris(this, uris)
    }

    private fun onItemsSelectionChanged() {
        updateToolbar()
    }

    /**
     * Adapts the view model's cursor to grid cells and owns the set of selected media ids.
     */
    class ItemsAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        var fragment: AttachmentGalleryBottomSheetFragment? = null
        var data: AttachmentGalleryViewModel.CursorWrapper? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }
        var selectedIds: HashSet<Long> = HashSet()
        /**
         * Builds external-volume MediaStore file URIs from the ids. They come out in hash set
         * iteration order, not in tap order.
         */
        val selectedUris: List<Uri>
            get() = selectedIds.map { id ->
                MediaStore.Files.getContentUri("external", id)
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_grid_select_media, parent, false)
            return ItemViewHolder(itemView, this)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val data = this.data
            // A cell is bound only when the wrapper can be positioned on its row.
            if (data?.move(position) == true) {
                holder.bind(data)
            }
        }

        override fun getItemCount(): Int {
            return data?.cursor?.count ?: 0
        }

        fun toggleItem(position: Int) {
            val data = this.data
            if (data?.move(position) == true) {
                val id = data.id
                // A failed remove means the id was not selected, so it is added instead. Example:
                // tapping id 42 twice leaves the set as it was.
                if (!selectedIds.remove(id)) {
                    selectedIds.add(id)
                }
            }
            // The fragment is notified even when positioning failed, so the toolbar is refreshed
            // either way.
            fragment?.onItemsSelectionChanged()
        }
    }

    class ItemViewHolder(
        itemView: View,
        val adapter: ItemsAdapter
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val iconView: ImageView = itemView.findViewById(R.id.icon)
        val touchView: View = itemView.findViewById(R.id.touch_overlay)
        val markView: ImageView = itemView.findViewById(R.id.mark)
        val durationView: TextView = itemView.findViewById(R.id.duration)

        /**
         * Stays -1 until the first bind.
         */
        private var mediaId: Long = -1L
        private var currentThumbnail: Bitmap? = null
        private var currentLoadThumbnailTask: AsyncTask<Void, Void, Bitmap?>? = null

        init {
            touchView.setOnClickListener(this)
        }

        fun bind(cursorWrapper: AttachmentGalleryViewModel.CursorWrapper) {
            mediaId = cursorWrapper.id
            // The check mark is hidden for cells whose id is not in the adapter's selection.
            setGone(markView, !adapter.selectedIds.contains(mediaId))
            when (cursorWrapper.mediaType) {
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> {
                    loadThumbnail(mediaId, false)
                    setGone(iconView, true)
                    setGone(durationView, true)
                }
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                    // The duration arrives in milliseconds and is formatted from whole seconds.
                    // Example: 83500 ms gives 83 s, shown as "01:23".
                    durationView.text = DateUtils.formatElapsedTime(cursorWrapper.duration / 1000)
                    loadThumbnail(mediaId, true)
                    setGone(iconView, false)
                    setGone(durationView, false)
                }
            }
        }

        private fun loadThumbnail(id: Long, isVideo: Boolean) {
            // Clears the old picture and cancels the previous load, so a recycled cell never shows
            // another item's thumbnail.
            imageView.setImageBitmap(null)
            currentLoadThumbnailTask?.cancel(true)
            // The previous bitmap is recycled here, as the holder is its only keeper.
            currentThumbnail?.recycle()
            val contentResolver = imageView.context.contentResolver
            val task = object : AsyncTask<Void, Void, Bitmap?>() {
                override fun doInBackground(vararg params: Void?): Bitmap? {
                    return if (isVideo) {
                        // Runs off the main thread. The id and the video flag are captured when
                        // the task is created, so a later rebind does not change what this task
                        // loads.
                        MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Video.Thumbnails.MINI_KIND, null)
                    } else {
                        MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
                    }
                }

                override fun onCancelled() {
                    // Cancellation clears the task reference only while this task is still the
                    // current one.
                    onCancelled(null)
                }

                override fun onCancelled(result: Bitmap?) {
                    // Only clears the reference while this task is still the current one, so a
                    // newer task that replaced it stays tracked.
                    if (currentLoadThumbnailTask === this) {
                        currentLoadThumbnailTask = null
                    }
                    // A bitmap that finished loading after cancellation is never shown, so it is
                    // recycled at once.
                    result?.recycle()
                }

                override fun onPostExecute(result: Bitmap?) {
                    currentLoadThumbnailTask = null
                    imageView.setImageBitmap(result)
                    // Kept so that the next loadThumbnail call can recycle it.
                    currentThumbnail = result
                }
            }
            currentLoadThumbnailTask = task
            task.execute()
        }

        override fun onClick(v: View?) {
            // Toggles by the holder's current adapter position, then updates only this cell's mark
            // instead of rebinding the whole row.
            adapter.toggleItem(adapterPosition)
            setGone(markView, !adapter.selectedIds.contains(mediaId))
        }
    }

    companion object {
        /**
         * Activity request codes are in the 100s and permission request codes are in the 200s.
         * REQUEST_SELECT_FILES also serves as the code for the first gallery permission request
         * made in onResume.
         */
        const val REQUEST_TAKE_PHOTO = 100
        const val REQUEST_RECORD_VIDEO = 101
        const val REQUEST_SELECT_FILES = 102
        const val REQUEST_CAMERA_PERMISSION = 201
        const val REQUEST_STORAGE_PERMISSION = 202

        /**
         * Passed as EXTRA_MIME_TYPES to limit which documents the system picker offers.
         */
        val ALLOWED_MIME_TYPES = arrayOf(
            "application/pdf",
            "text/plain",
            "image/jpeg",
            "image/png",
            "application/msword",
            "video/quicktime",
            "video/mp4",
            "video/3gpp",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // 'docx'
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // 'xlsx'
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // 'pptx'
            "application/vnd.oasis.opendocument.text",
            "application/vnd.ms-office",
            "application/octet-stream",
            "application/vnd.oasis.opendocument.spreadsheet",
            "application/vnd.oasis.opendocument.presentation"
        )
    }
}
