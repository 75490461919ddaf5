/*
 * Screen where the user picks, crops and uploads a home photo, or deletes it. The settings button
 * opens a chooser. Camera and gallery go through ImagePickerHelper, and their result comes back to
 * onActivityResult. handlePickImage may first ask for storage read permission, then showCropper
 * opens the cropper, and the cropped result goes to the presenter's setPhoto. Deletion passes
 * through a confirmation dialog to the presenter's deletePhoto. The Home arrives as an intent
 * extra and seeds the Dagger component that supplies the presenter and view model. Error text set
 * on the view model is shown in a dialog while the screen is started.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import coil3.size.Scale;
import coil3.size.SizeKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import org.parceler.Parcels;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.ActivitySettingsHomePhotoBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.common.view.helpers.ImagePickerHelper;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoComponent;
import ru.velvebex.mh.presentation.modules.settings.homephoto.assembly.SettingsHomePhotoDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;

public class HomePhotoActivity extends BaseActivity<HomePhotoVmContract.ViewModel, HomePhotoVmContract.Presenter> implements ImagePickerHelper.ImagePickerParent {
    private static final String TAG = "HomePhotoActivity";

    /**
     * Keys for the Home intent extra and the saved crop URI, prefixed with TAG to keep them apart
     * from other keys in the same bundle.
     */
    private static final String ARG_HOME = TAG + "_ARG_HOME";
    private static final String ARG_IMAGE_URI = TAG + "_ARG_IMAGE_URI";

    private SettingsHomePhotoComponent diComponent;

    private ActivitySettingsHomePhotoBinding mBinding;
    private ImagePickerHelper mImagePickerHelper;
    private MaterialDialog mChooseDialog;
    private MaterialDialog mErrorDialog;
    /**
     * Image waiting for storage read permission before cropping; it is saved in the instance state
     * so the permission result can still reach it after the activity is recreated.
     */
    private Uri mCropImageUri;

    /**
     * Only BR.error is handled here. Other property changes are ignored by this observer.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable viewModel, int fieldId) {
            HomePhotoVmContract.ViewModel vm = (HomePhotoVmContract.ViewModel) viewModel;
            switch (fieldId) {
                case BR.error: // изменилась ошибка во ViewModel
                    showError(vm.getError());
                    break;
            }
        }
    };

    /**
     * The Home is wrapped with Parceler, and injectDi unwraps it under the same key.
     */
    public static Intent createIntent(Activity context, Home home) {
        Intent intent = new Intent(context, HomePhotoActivity.class);
        intent.putExtra(ARG_HOME, Parcels.wrap(home));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper is given savedInstanceState so it can restore what it wrote in
        // onSaveInstanceState.
        mImagePickerHelper = new ImagePickerHelper(this, savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings_home_photo);
        mBinding.setViewModel(getViewModel());

        setToolbar();

        mBinding.btnSettings.setOnClickListener(view -> showChooseDialog());
    }

    @Override
    protected void injectDi() {
        Intent intent = getIntent();
        Home home = Parcels.unwrap(intent.getParcelableExtra(ARG_HOME));

        // The Home from the intent goes into the module; createPresenter and createViewModel read
        // diComponent, so they rely on this having run before them.
        diComponent = AppDelegate.get().presentationComponents().settingsHomePhotoComponent(new SettingsHomePhotoDaggerModule(home));
    }

    @Override
    protected HomePhotoVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected HomePhotoVmContract.ViewModel createViewModel() {
        return diComponent.getViewModel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The observer is attached only between onStart and onStop, so error dialogs are not
        // raised while the screen is stopped.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void onStop() {
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Nulled so the picker calls guarded by a null check skip the helper after destruction.
        mImagePickerHelper = null;

        // Open dialogs are dismissed so they do not outlive the activity's window.
        forceDismissDialog(mChooseDialog);
        forceDismissDialog(mErrorDialog);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (mImagePickerHelper != null) {
            mImagePickerHelper.onSaveInstanceState(outState);
        }
        outState.putParcelable(ARG_IMAGE_URI, mCropImageUri);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCropImageUri = savedInstanceState.getParcelable(ARG_IMAGE_URI);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The helper sees every permission result first; the two request codes below are then
        // handled here.
        if (mImagePickerHelper != null) {
            mImagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        // разрешение на камеру
        if (requestCode == 2011) {
            // For code 2011, a grant relaunches the camera through the helper; an empty or denied
            // result shows a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mImagePickerHelper != null)
                    mImagePickerHelper.launchCamera();
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }

        // разрешение на аватарку
        if (requestCode == CropImage.CROP_IMAGE_EXTERNAL_READ_PERMISSIONS_REQUEST_CODE) {
            // Cropping resumes only if handlePickImage kept a pending URI and the first permission
            // was granted; otherwise a toast is shown.
            if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCropper(mCropImageUri);
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // выбор изображения из галлереи или камеры
        switch (requestCode) {
            case ImagePickerHelper.REQUEST_CODE_CAMERA: // камера
                if (resultCode == RESULT_OK) {
                    // The camera image is taken from the helper's photo file, not from the
                    // returned intent, and turned into a file URI.
                    File imageFile = mImagePickerHelper.getPhotoFile();
                    if (imageFile != null) {
                        Uri imageUri = Uri.fromFile(imageFile);
                        handlePickImage(imageUri);
                    }
                }
                break;

            case ImagePickerHelper.REQUEST_CODE_GALLERY: // галерея
                if(resultCode == RESULT_OK) {
                    Uri contentURI = data.getData();
                    if(contentURI != null) {
                        handlePickImage(contentURI);
                    }
                }
                break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // The crop result is read before the result code is checked; any other code, such
                // as a cancel, matches neither branch and is ignored.
                CropImage.ActivityResult cropResult = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = cropResult.getUri();
                    // The cropped image goes straight to the presenter, which shows it as the new
                    // photo and uploads it.
                    handleCroppedImage(resultUri);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = cropResult.getError();
                    if (error != null) {
                        Log.e(TAG, "cropImage error: " + error.getMessage());
                        // The dialog text joins a localized prefix and the exception message on
                        // separate lines.
                        showError(getString(R.string.activity_settings_user_profile_error_crop) + "\n" + error.getMessage());
                    }
                }
                break;
        }
    }

    private void handlePickImage(Uri imageUri) {
        // Below Android 13, the cropper library is asked whether READ_EXTERNAL_STORAGE is needed
        // for this URI; from 13 on the check is skipped and the image goes straight to cropping.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // The URI is kept so the permission result can start the cropper with it.
                mCropImageUri = imageUri;
                requestPermissions(
                        new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                        CropImage.CROP_IMAGE_EXTERNAL_READ_PERMISSIONS_REQUEST_CODE);
                return;
            }
        }
        showCropper(imageUri);
    }

    private void showCropper(Uri imageUri) {
        // Starts the cropper for a result under CROP_IMAGE_ACTIVITY_REQUEST_CODE, with guidelines
        // on, auto zoom, and a cropped result no smaller than 128 by 128 pixels.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropResultSize(128, 128)
                .setAutoZoomEnabled(true)
                .start(this);
    }

    private void handleCroppedImage(Uri resultUri) {
        getPresenter().setPhoto(resultUri);
    }

    /**
     * A newly picked photo wins over the stored custom avatar; for example, when photoNew is set,
     * customAvatar is never parsed.
     */
    public static void setHomePhoto(ImageView imageView, String customAvatar, Uri photoNew) {
        if(photoNew != null) {
            setHomePhoto(imageView, photoNew);

        } else {
            setHomePhoto(imageView, Uri.parse(customAvatar));
        }
    }

    public static void setHomePhoto(ImageView imageView,  Uri phNew) {
        // Loads the image scaled to fit within 1280 by 1280, with the same gradient drawable given
        // for both fallback images.
        CoilHelper.loadImage(imageView, phNew.toString(), Scale.FIT,
                SizeKt.Size(1280, 1280),
                R.drawable.bg_gradient_no_image, R.drawable.bg_gradient_no_image);
    }


    private void showChooseDialog() {
        // The shorter item array is the default; the full one is used only when the view model
        // reports a custom avatar.
        int itemsArray = R.array.activity_settings_select_action_photo_cut;
        if (getViewModel().isContainAvatarCustom())
            itemsArray = R.array.activity_settings_select_action_photo;

        mChooseDialog = new MaterialDialog.Builder(this)
                .items(itemsArray)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 launches the camera, 1 the gallery and 2 the delete
                        // confirmation; any other position does nothing.
                        switch (position) {
                            case 0:
                                if (mImagePickerHelper != null) {
                                    mImagePickerHelper.launchCamera();
                                }
                                break;

                            case 1:
                                if (mImagePickerHelper != null) {
                                    mImagePickerHelper.launchGallery();
                                }
                                break;

                            case 2:
                                showConfirm();
                                break;

                            default:
                                break;
                        }
                    }
                })
                .negativeText(android.R.string.cancel)
                .show();
    }

    private void showError(String errorText) {
        // A null error text shows no dialog.
        if (errorText == null)
            return;

        // Kept in a field so onDestroy can dismiss it.
        mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), errorText)
                .show();
    }

    private void showConfirm() {
        // Stored in mChooseDialog so onDestroy dismisses it too; confirming calls the presenter's
        // deletePhoto.
        mChooseDialog = new MaterialDialog.Builder(this)
                .content(R.string.activity_settings_user_profile_del_photo_sure)
                .positiveText(R.string.activity_settings_photo_del)
                .negativeText(android.R.string.cancel)
                .onPositive((dialog, which) -> getPresenter().deletePhoto())
                .show();
    }

    private void forceDismissDialog(MaterialDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
