/*
 * Drives the profile screen on top of a refreshable list. ProfileViewModel publishes item lists
 * that replace the adapter contents, and taps on rows come back through onAction, which sends each
 * one to a dialog, another stack fragment, an activity-for-result launch or a view-model call.
 * Long-running view-model operations are watched through listener wrappers that show an error
 * alert or a toast; these listeners are registered in onCreate and removed in onDestroy. An avatar
 * change goes from a choice dialog through ImagePickerHelper (camera or gallery), an optional
 * storage-permission request and a square cropper, and ends in model.changeAvatar. Deleting a
 * subscription goes through the nested bottom-sheet confirmation, whose "delete" fragment result
 * is turned into model.deleteSubscription.
 */
package ru.velvebex.mh.presentation.modules.profile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.data.model.gson.profile.ProfileExtraDataGson
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.editorjs.HtmlString
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.common.view.helpers.ImagePickerHelper
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs
import ru.velvebex.mh.presentation.modules.auth.modern.ModernLogin
import ru.velvebex.mh.presentation.modules.auth.social.view.SocialAuthActivity
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.ConfirmPhoneDialogFragment
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.RefreshableListFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.view.ButtonsItemView
import ru.velvebex.mh.presentation.modules.profile.view.ProfileSocialView
import ru.velvebex.mh.presentation.modules.profile.view.compose.ConfirmDeleteSubscriptionView
import ru.velvebex.mh.presentation.modules.profile.viewmodel.ProfileSocialItem
import ru.velvebex.mh.presentation.modules.profile.viewmodel.ProfileViewModel
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment

class ProfileFragment : RefreshableListFragment(), StackFragment {

    /**
     * Keeps the picked image Uri while READ_EXTERNAL_STORAGE is being requested, so
     * onRequestPermissionsResult can start the cropper once permission is granted; it is only set
     * by handlePickImage when a permission is needed.
     */
    private var mCropImageUri: Uri? = null
    /**
     * Holds one removal lambda for each listener added in subscribeWrapperForMessages; onDestroy
     * runs all of them and clears the list, so the wrappers stop calling back into this fragment.
     */
    private val wrapperListenerRemovers = mutableListOf<() -> Unit>()
    /**
     * Created in onCreate because it needs savedInstanceState; onSaveInstanceState,
     * onActivityResult and onRequestPermissionsResult all use it, so they rely on onCreate having
     * run first.
     */
    private lateinit var imagePickerHelper: ImagePickerHelper

    override val navigationItem: StackFragment.NavigationItem = StackFragment.NavigationItem()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment reaches the created state. A true result, which only RESULT_OK from the social auth
     * screen produces, asks the user manager to reload the profile.
     */
    private val attachAccount = registerForActivityResult(AttachAccountContract()) { result ->
        if (result) {
            getRootManager()?.user?.requestUpdateProfile(true)
        }
    }

    lateinit var model: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing savedInstanceState here pairs with the imagePickerHelper.onSaveInstanceState
        // call below, so the helper can get back whatever it saved across recreation.
        imagePickerHelper = ImagePickerHelper(IPHParent(), savedInstanceState)

        navigationItem.title = getString(R.string.activity_settings_user_profile_title)

        model = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // The observer is bound to the fragment itself, not its view. On each new list, a non-null
        // logout result wins: the list is not shown and the user is sent to the login screen
        // instead.
        model.items.observe(this) { list ->
            if (model.logout.result != null) {
                showAuthScreen()
            } else {
                adapter.replaceItems(list, true)
            }
        }

        // The section argument is only applied on first creation, so it does not override the
        // state after recreation. Only "edit" has an effect, selecting tab id 2; any other or
        // missing section leaves the tabs untouched.
        if (savedInstanceState == null) {
            (arguments?.getString(ARG_SECTION))?.let { section ->
                if (section == "edit") {
                    model.tabsModel.selectedId.postValue(2L)
                }
            }
        }

        // Each wrapper gets the toast text to show on COMPLETE; on ERROR the listener shows an
        // alert with the stored throwable's localized message.
        subscribeWrapperForMessages(model.changeSettings, "Настройки профиля обновлены")
        subscribeWrapperForMessages(model.changePassword, "Пароль обновлён")
        subscribeWrapperForMessages(model.changeAvatar, "Фото обновлено")

        // Receives the result of ConfirmDeleteSubscriptionFragment, which is shown on
        // childFragmentManager. "delete", "type" and "account" match its RESULT_DELETE, ARG_TYPE
        // and ARG_ACCOUNT. A bundle missing either value is ignored.
        childFragmentManager.setFragmentResultListener("delete", this) { _, bundle ->
            val type = bundle.getString("type")
            val account = bundle.getString("account")
            if (type != null && account != null) {
                model.deleteSubscription(type, account)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super, so the helper adds its own state to the same bundle.
        imagePickerHelper.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Detaches every registered listener from its wrapper, then clears the list so no removal
        // runs twice.
        wrapperListenerRemovers.forEach { it() }
        wrapperListenerRemovers.clear()
        super.onDestroy()
    }

    /**
     * Adds a listener that turns wrapper events into UI feedback and records a lambda that
     * onDestroy uses to remove it.
     */
    private fun <T> subscribeWrapperForMessages(
        wrapper: ProfileViewModel.AbstractObservableWrapper<T>,
        message: String?,
    ) {
        val listener = object : ProfileViewModel.AbstractObservableWrapper.Listener<T> {
            override fun onStateChanged(
                wrapper: ProfileViewModel.AbstractObservableWrapper<T>,
                event: ProfileViewModel.AbstractObservableWrapper.Event
            ) {
                // Events that arrive while the fragment has no view are dropped, so no dialog or
                // toast is created without a window to show in.
                val context = view?.context
                if (context == null) return
                when (event) {
                    // An ERROR event with no stored error shows nothing.
                    ProfileViewModel.AbstractObservableWrapper.Event.ERROR -> wrapper.error?.let {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.msg_error_title)
                            .setMessage(it.localizedMessage)
                            .setPositiveButton(android.R.string.ok, null)
                            .show()
                    }
                    // A null message makes COMPLETE silent; all other events are ignored.
                    ProfileViewModel.AbstractObservableWrapper.Event.COMPLETE -> message?.let {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        // pass
                    }
                }
            }
        }
        wrapper.listeners.add(listener)
        wrapperListenerRemovers.add { wrapper.listeners.remove(listener) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is turned off. Removing the item animator keeps replaceItems from
        // animating row changes. The padding reset sets top, left and right to zero and keeps the
        // bottom.
        refreshView.isEnabled = false
        recyclerView.itemAnimator = null
        recyclerView.setBackgroundColor(Color.WHITE)
        recyclerView.setPadding(0, 0, 0, recyclerView.paddingBottom)
    }

    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        view: View?,
        data: Any?,
    ) {
        // Any action on the header row opens the avatar dialog. There is no return here, so the
        // checks below are still evaluated for the same call.
        if (item is LayoutIdItem && item.layoutId == R.layout.item_profile_header) {
            // открываю диалог изменения аватара
            showChangeAvatarDialog()
        }

        // The explicit add action is checked before the generic Notification branch further down;
        // both open the same editor.
        if (action == "add_subscription" && data is ProfileExtraDataGson.Notification) {
            showEditSubscription(data)
            return
        }

        // Expects Pair(notification, index into its accounts). Any other pair content ends
        // handling here without doing anything.
        if (action == "delete_subscription" && data is Pair<*, *>) {
            val notification = data.first as? ProfileExtraDataGson.Notification
            val index = data.second as? Int
            if (notification != null && index != null) {
                showDeleteSubscription(notification, index)
                return
            } else {
                return
            }
        }

        // A Throwable payload is treated as a retry tap. Only the rating history's current error,
        // compared by identity, triggers a reload; any other throwable is ignored.
        if (data is Throwable) {
            when {
                data === model.ratingHistory.error -> {
                    model.ratingHistory.load()
                }
            }
        } else if (data is ProfileSocialItem) {
            // For social rows, where the tap landed matters. With id 1, the row's own button opens
            // the phone-change ticket, and a tap elsewhere on the row confirms the phone. Id 2
            // starts the ESIA account attach flow.
            if (sender is ProfileSocialView && view === sender.buttonView) {
                when (data.id) {
                    1L -> showChangePhone()
                }
            } else {
                when (data.id) {
                    1L -> confirmPhone()
                    2L -> confirmEsia()
                }
            }
        } else if (data is ProfileExtraDataGson.Notification) {
            showEditSubscription(data)
        } else if (data is ProfileExtraDataGson.Device) {
            showEndSession(data)
        } else if (data is ButtonsItemView.Content) {
            // The keyboard is hidden before any form action. Id 1 is the row with two buttons,
            // told apart by the tapped view (logout or delete account); id 2 saves settings; id 3
            // changes the password.
            hideKeyboard()
            when (data.id) {
                1L -> when (view?.id) {
                    // кнопки: [выйти] [удалить]
                    R.id.primary_button -> model.logOut()
                    R.id.secondary_button -> showDeleteAccount()
                }
                2L -> model.changeSettings()
                3L -> model.changePassword()
            }
        }

    }

    private fun showChangePhone() {
        // A phone change is not edited in place; it opens a support ticket dialog preset with the
        // "change_phone_number" topic.
        CreateTicketDialogFragment.newTicketInstance("change_phone_number")
            .show(childFragmentManager, "support")
    }

    private fun showEditSubscription(data: ProfileExtraDataGson.Notification) {
        // The destination depends on the subscription type. Telegram needs botName and url from
        // the last loaded extraData; if either is missing or extraData has not loaded, the
        // descriptor is null and nothing opens. Email opens in a new StackNavigationActivity and
        // returns early. Every other type gets the generic editor with the whole notification.
        val descriptor = when (data.type) {
            "telegram" -> {
                val entity = (model.extraData.result as? SingleEntityResponseJson<ProfileExtraDataGson>)?.entity
                val telegramConfig = entity?.telegramConfig
                if (telegramConfig?.botName != null && telegramConfig.url != null) {
                    FragmentDescriptor(
                        EditSubscriptionsTelegramFragment::class.java,
                        EditSubscriptionsTelegramFragment.createArguments(
                            data.accounts,
                            telegramConfig.botName,
                            telegramConfig.url
                        )
                    )
                } else null
            }
            "email" -> {
                startActivity(
                    StackNavigationActivity.createIntent(
                        requireContext(),
                        FragmentDescriptor(AttachEmailSubscriptionFragment::class.java, null)
                    )
                )
                return
            }
            else -> {
                FragmentDescriptor(
                    EditSubscriptionsFragment::class.java,
                    EditSubscriptionsFragment.createArguments(data)
                )
            }
        }

        // Navigation only happens when the host is a StackNavigationActivity; otherwise the call
        // is skipped.
        if (descriptor != null) {
            (activity as? StackNavigationActivity)?.showFragment(descriptor)
        }
    }

    /**
     * index is a position in data.accounts. The element there is cast to String and becomes the
     * account echoed back in the "delete" result.
     */
    private fun showDeleteSubscription(data: ProfileExtraDataGson.Notification, index: Int) {
        ConfirmDeleteSubscriptionFragment
            .createInstance(data.type, data.accounts[index] as String)
            .show(childFragmentManager, "confirm")
    }

    /**
     * The positive button deletes the session by device id; the neutral button only closes the
     * dialog.
     */
    private fun showEndSession(device: ProfileExtraDataGson.Device) {
        AlertDialog.Builder(requireContext())
            .setTitle("Завершить сеанс для ${device.name}?")
            .setPositiveButton("Завершить") { _, _ ->
                model.deleteDeviceSession(device.id)
            }
            .setNeutralButton(R.string.str_cancel, null)
            .show()
    }

    /**
     * No deletion happens here; it only pushes DeleteProfileFragment onto the stack.
     */
    private fun showDeleteAccount() {
        (activity as? StackNavigationActivity)?.showFragment(
            FragmentDescriptor(DeleteProfileFragment::class.java, null)
        )
    }

    private fun confirmPhone() {
        ConfirmPhoneDialogFragment().show(childFragmentManager, "confirm_phone")
    }

    private fun confirmEsia() {
        attachAccount.launch(SocialType.ESIA)
    }

    /**
     * Maps a SocialType to the SocialAuthActivity intent, passing true as the third argument. Only
     * RESULT_OK gives true, so cancelling or any other code leaves the profile unrefreshed.
     */
    private class AttachAccountContract : ActivityResultContract<SocialType, Boolean>() {
        override fun createIntent(context: Context, input: SocialType): Intent {
            return SocialAuthActivity.createIntent(context, input, true)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return resultCode == Activity.RESULT_OK
        }
    }

    /**
     * Starts login, then finishAffinity closes this activity and the ones below it in the task, so
     * Back cannot return to the logged-out profile.
     */
    private fun showAuthScreen() {
        val activity = requireActivity()
        val intent = ModernLogin.createLoginIntent(activity)
        activity.startActivity(intent)
        ActivityCompat.finishAffinity(activity)
    }

    /**
     * Option positions are 0 camera, 1 gallery and 2 delete. Delete is added only when the avatar
     * is not blank, so position 2 is reachable only in that case, and it passes null to
     * changeAvatar.
     */
    private fun showChangeAvatarDialog() {
        val options = mutableListOf(R.string.activity_settings_photo_camera, R.string.activity_settings_photo_gallery)
        if (model.user?.avatar.isNullOrBlank().not()) {
            options.add(R.string.activity_settings_photo_del)
        }
        MaterialDialog.Builder(requireContext())
            .items(options.map { getString(it) })
            .itemsCallback { _, _, position, _ ->
                when (position) {
                    0 -> imagePickerHelper.launchCamera()
                    1 -> imagePickerHelper.launchGallery()
                    2 -> model.changeAvatar(null)
                }
            }
            .show()
    }

    /**
     * Handles the startActivityForResult results that ImagePickerHelper starts through IPHParent,
     * and the cropper's result. The gallery gives its Uri in the intent. The camera result reads
     * the helper's photoFile instead of the intent. Results other than RESULT_OK from both pickers
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ImagePickerHelper.REQUEST_CODE_GALLERY -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let { uri ->
                        handlePickImage(uri)
                    }
                }
            }
            ImagePickerHelper.REQUEST_CODE_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    imagePickerHelper.photoFile?.let { photo ->
                        handlePickImage(Uri.fromFile(photo))
                    }
                }
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // The crop result is parsed before the result code is checked. On the error code,
                // the error is logged and shown in a dialog with the crop error text; any other
                // code, such as a cancel, does nothing.
                val cropResult = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    // все норм - работаем с изображением
                    handleCroppedImage(cropResult.uri)
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    cropResult.error?.let { error ->
                        val msg = """
                        ${getString(R.string.activity_settings_user_profile_error_crop)}
                        ${error.message}
                        """.trimIndent()
                        Log.e(javaClass.simpleName, "cropImage error: " + error.message)
                        NotifyDialogs.getErrorDialog(requireActivity(), msg, null).show()
                    }
                }
            }
        }
    }

    private fun handlePickImage(imageUri: Uri) {

        // The cropper library decides whether reading this Uri needs storage permission. If it
        // does, the flow pauses here and resumes in onRequestPermissionsResult.
        if (CropImage.isReadExternalStoragePermissionsRequired(requireContext(), imageUri)) {
            //The first step of the permissions request should be remembering the Uri
            mCropImageUri = imageUri
            //The second step is requesting permission
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE
            )
        } else {
            //No permission required - starting the CropImage Activity
            showCropper(imageUri)
        }
    }

    private fun handleCroppedImage(croppedImage: Uri) {
        model.changeAvatar(croppedImage)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result goes to the helper first, so it can handle its own request codes; this
        // fragment then checks 2011 and the cropper's permission code.
        imagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // When code 2011 is granted, the camera is launched. A denial, or an empty result array
        // from a cancelled request, shows the toast instead.
        if (requestCode == 2011) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePickerHelper.launchCamera()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Cancelling, required permissions are not granted",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Resumes handlePickImage. If mCropImageUri is null, a grant does nothing.
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            //Checking the request code of our request
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //If permissions granted - launching crop
                mCropImageUri?.let { showCropper(it) }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Cancelling, required permissions are not granted",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    /**
     * Crops to a fixed 1:1 square with a minimum result of 100×100. The result returns to this
     * fragment's onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun showCropper(uri: Uri) {
        CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAspectRatio(1, 1) // фиксируем 1:1
            .setFixAspectRatio(true) // не позволяем менять цотнощение
            .setMinCropResultSize(100, 100)
            .setAutoZoomEnabled(true) // автоматическое масштабирование
            .setActivityMenuIconColor(Color.WHITE)
            .start(requireContext(), this)
    }

    companion object {
        private const val ARG_SECTION = "section"
        /**
         * A null section gives an empty bundle, which onCreate treats as no section.
         */
        fun createArguments(section: String?): Bundle {
            return Bundle().apply {
                section?.let {
                    putString(ARG_SECTION, it)
                }
            }
        }
    }

    /**
     * Gives ImagePickerHelper the activity and this fragment, and sends its launches through the
     * fragment's startActivityForResult, so results reach this fragment's onActivityResult.
     */
    private inner class IPHParent : ImagePickerHelper.FragmentImagePickerParent {
        override val activity: Activity get() = requireActivity()
        override val fragment: Fragment get() = this@ProfileFragment
        override fun startActivityForResult(intent: Intent, requestCode: Int) {
            this@ProfileFragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Диалог подтверждения удаления подписки
     * @see createInstance
     */
    class ConfirmDeleteSubscriptionFragment : BottomSheetDialogFragment() {

        /**
         * Once the dialog shows, the standard design_bottom_sheet container is made transparent,
         * so only the Compose content draws a background; if that view is not found, it is left as
         * it is.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                setOnShowListener { dialog -> setupBottomSheet(dialog) }
            }
        }

        private fun setupBottomSheet(dialogInterface: DialogInterface) {
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                ?: return
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            // The texts depend on type. Email and telegram use string resources with the account
            // filled in, or an empty string if it is missing; every other type uses the inline
            // text with the account interpolated.
            val type = arguments?.getString(ARG_TYPE)
            val account = arguments?.getString(ARG_ACCOUNT)
            val title: String
            val message: String
            when (type) {
                "email" -> {
                    title = getString(R.string.profile_delete_email_title, account ?: "")
                    message = getString(R.string.profile_delete_email_message)
                }
                "telegram" -> {
                    title = getString(R.string.profile_delete_telegram_title, account ?: "")
                    message = getString(R.string.profile_delete_telegram_message)
                }
                else -> {
                    title = "Удалить $account?"
                    message = "Вы уверены что хотите удалить данный способ оповещения?" +
                            " После удаления вы не будете получать регулярные уведомления на данный способ оповещения."
                }
            }
            // The sheet's content is a ComposeView; the texts pass through HtmlString, so markup
            // in them is rendered as annotated text.
            return ComposeView(inflater.context).apply {
                setContent {
                    ConfirmDeleteSubscriptionView(
                        HtmlString(title).annotated,
                        HtmlString(message).annotated,
                        {
                            // Copies the fragment's own arguments into the result, so the parent
                            // gets back the same "type" and "account" keys it reads. Cancel only
                            // dismisses, and the parent gets no result.
                            val bundle = Bundle(arguments ?: Bundle())
                            setFragmentResult(RESULT_DELETE, bundle)
                            dismiss()
                        },
                        { dismiss() }
                    )
                }
            }
        }

        companion object {
            const val RESULT_DELETE = "delete"
            const val ARG_TYPE = "type"
            const val ARG_ACCOUNT = "account"
            /**
             * This is how the type and account arguments are supplied. Without them, type is null,
             * the generic text is shown, and the result bundle lacks the keys, so the parent
             * ignores it.
             */
            fun createInstance(type: String, account: String): ConfirmDeleteSubscriptionFragment {
                return ConfirmDeleteSubscriptionFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_TYPE, type)
                        putString(ARG_ACCOUNT, account)
                    }
                }
            }
        }
    }

}
