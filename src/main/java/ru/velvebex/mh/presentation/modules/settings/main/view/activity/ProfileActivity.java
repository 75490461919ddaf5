/*
 * Lets the user replace or delete the profile avatar and replace the background image. Tapping
 * either label opens a choice dialog that records the target in mPhotoType, then starts the
 * camera, the gallery or a delete confirmation through ImagePickerHelper. A picked image returns
 * in onActivityResult and may wait for a storage permission. It then goes to the cropper, whose
 * frame depends on mPhotoType, and the cropped URI goes to the presenter. mPhotoType and
 * mCropImageUri are kept across recreation, so a result that arrives after the activity is rebuilt
 * still reaches the right target.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import coil3.size.Scale;

import com.afollestad.materialdialogs.MaterialDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.databinding.ActivityUserProfileBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.common.view.helpers.ImagePickerHelper;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.main.assembly.SettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract;

public class ProfileActivity extends BaseActivity<ProfileVmContract.ViewModel, ProfileVmContract.Presenter>
		implements ImagePickerHelper.ImagePickerParent {
	private static final String      TAG                  = ProfileActivity.class.getCanonicalName();
	/**
	 * Both keys are prefixed with the canonical class name so they stay apart from other keys
	 * written into the same saved-state bundle.
	 */
	private static final String      ARG_PHOTO_TYPE       = TAG + "_ARG_PHOTO_TYPE";
	private static final String      ARG_IMAGE_URI        = TAG + "_ARG_IMAGE_URI";

	private SettingsComponent        diComponent;
  private ActivityUserProfileBinding mBinding;
	private MaterialDialog           mChooseDialog;
	private MaterialDialog           mErrorDialog;

	/**
	 * Set each time the choose dialog opens, then read again when the cropper is set up and when
	 * its result is routed.
	 */
	private PhotoType                mPhotoType           = PhotoType.AVATAR;
	private ImagePickerHelper        mImagePickerHelper;
	/**
	 * Holds a picked image while the storage permission request is pending, so cropping can resume
	 * in onRequestPermissionsResult.
	 */
	@Nullable
	private Uri                      mCropImageUri;

	public static Intent createIntent(Activity activity) {
		return new Intent(activity, ProfileActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

		// The helper receives the saved bundle so it can pick up whatever it wrote in
		// onSaveInstanceState.
		mImagePickerHelper = new ImagePickerHelper(this, savedInstanceState);

		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
		mBinding.setViewModel(getViewModel());

    mBinding.txtAvatar.setOnClickListener(view -> {
      showChooseDialog(PhotoType.AVATAR);
    });

    mBinding.txtBackground.setOnClickListener(view -> {
      showChooseDialog(PhotoType.BACKGROUND);
    });
	}

	/**
	 * Both overloads save the helper's state. The single-argument overload below also saves the
	 * photo type and the crop URI.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		if (mImagePickerHelper != null) {
			mImagePickerHelper.onSaveInstanceState(outState);
		}
		super.onSaveInstanceState(outState, outPersistentState);
	}

	@Override
	protected void injectDi() {
		diComponent = AppDelegate.get()
				.presentationComponents()
				.settingsComponent(new SettingsDaggerModule());
	}

	@Override
	protected ProfileVmContract.Presenter createPresenter() {
		// Both factories read diComponent, so they depend on injectDi having run first.
		return diComponent.getProfilePresenter();
	}

	@Override
	protected ProfileVmContract.ViewModel createViewModel() {
		return diComponent.getProfileViewModel();
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The observer lives only between onStart and onStop, so error dialogs are never opened
		// while the activity is stopped.
		getViewModel().addOnPropertyChangedCallback(vmObserver);
	}

  @Override
  protected void onStop() {
    getViewModel().removeOnPropertyChangedCallback(vmObserver);
    super.onStop();
  }

  @Override
	protected void onDestroy() {

		// Cleared so that later permission results and dialog selections, which check for null, do
		// nothing.
		mImagePickerHelper = null;

		forceDismissDialog(mChooseDialog);
		forceDismissDialog(mErrorDialog);

		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (mImagePickerHelper != null) {
			mImagePickerHelper.onSaveInstanceState(outState);
		}
		// Saved so a camera, gallery or crop result that arrives after recreation still goes to
		// the avatar or the background as chosen.
		outState.putSerializable(ARG_PHOTO_TYPE, mPhotoType);
		outState.putParcelable(ARG_IMAGE_URI, mCropImageUri);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		mPhotoType = (PhotoType) savedInstanceState.getSerializable(ARG_PHOTO_TYPE);
		mCropImageUri = savedInstanceState.getParcelable(ARG_IMAGE_URI);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       @NonNull String[] permissions,
	                                       @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// The helper sees every permission result first. This method then handles request code
		// 2011 and the cropper's storage request itself.
		if (mImagePickerHelper != null)
			mImagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// camera permission request
		if (requestCode == 2011) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				ImagePickerHelper helper = mImagePickerHelper;
				if (helper != null)
					helper.launchCamera();
			} else {
				Toast.makeText(this, "Cancelling, required permissions are not granted",
						Toast.LENGTH_LONG).show();
			}
		}

		// storage permission request made before cropping a picked image
		if ((requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE)) {
			// mCropImageUri is null when handlePickImage did not park an image, and then the
			// denial toast is shown as well.
			if (mCropImageUri != null
					&& grantResults.length > 0
					&& (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
				showCropper(mCropImageUri);
			} else {
				Toast.makeText(this, "Cancelling, required permissions are not granted",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// The gallery returns the image URI in data. The camera writes into the helper's photo
			// file, so its URI is built from that file instead.
			case ImagePickerHelper.REQUEST_CODE_GALLERY:
				if (resultCode == RESULT_OK) {
					Uri imageUri = data.getData();
					if (imageUri != null) {
						handlePickImage(imageUri);
					}
				}
				break;
			case ImagePickerHelper.REQUEST_CODE_CAMERA:
				if (resultCode == RESULT_OK) {
					File photoFile = mImagePickerHelper.getPhotoFile();
					if (photoFile != null) {
						Uri imageUri = Uri.fromFile(photoFile);
						handlePickImage(imageUri);
					}
				}
				break;
			case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
				// The crop result is parsed before resultCode is checked because both branches
				// need it. Any other result code, such as a cancel, does nothing.
				CropImage.ActivityResult result = CropImage.getActivityResult(data);
				if (resultCode == RESULT_OK) {
					Uri imageUri = result.getUri();
					handleCroppedImage(imageUri);
				} else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
					Exception error = result.getError();
					if (error != null) {
						Log.e(TAG, "cropImage error: " + error.getMessage());
						String message = getString(R.string.activity_settings_user_profile_error_crop);
						// The dialog shows the localized crop error, a newline, then the
						// exception's own message.
						message += "\n" + error.getMessage();
						showError(message);
					}
				}
				break;
		}
	}

	private void handlePickImage(@NonNull Uri imageUri) {
		// When the library reports that reading this URI needs READ_EXTERNAL_STORAGE, the URI is
		// parked and the cropper starts only after the user grants it.
		if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
			mCropImageUri = imageUri;
			requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE);
		} else {
			showCropper(imageUri);
		}
	}

	private void showCropper(Uri imageUri) {
		// The avatar uses a fixed 1:1 frame of at least 100x100 px. The background uses a fixed
		// 37:10 frame of at least 1024x800 px.
		if (PhotoType.AVATAR.equals(mPhotoType))
			CropImage.activity(imageUri)
					.setGuidelines(CropImageView.Guidelines.ON)
					.setAspectRatio(1, 1)
					.setFixAspectRatio(true)
					.setMinCropResultSize(100, 100)
					.setAutoZoomEnabled(true)
					.start(this);
		else
			CropImage.activity(imageUri)
					.setGuidelines(CropImageView.Guidelines.ON)
					.setAspectRatio(37, 10)
					.setFixAspectRatio(true)
					.setMinCropResultSize(1024, 800)
					.setAutoZoomEnabled(true)
					.start(this);
	}

	private void handleCroppedImage(@NonNull Uri imageUri) {
		if (PhotoType.AVATAR.equals(mPhotoType))
			getPresenter().setAvatar(imageUri);
		else
			getPresenter().setBackground(imageUri);
	}

	/**
	 * A newly chosen URI takes precedence over the stored string. If both are null the ImageView
	 * keeps whatever it showed before.
	 */
	public static void setUserAvatar(ImageView imageView, String avatar, Uri avatarNew) {
		if (avatarNew != null) {
			setUserAvatar(imageView, avatarNew);
		} else if (avatar != null) {
			setUserAvatar(imageView, Uri.parse(avatar));
		}
	}

  public static void setUserBackground(ImageView imageView, String background, Uri backgroundNew) {
    if (backgroundNew != null) {
      setUserBackground(imageView, backgroundNew);
    } else if (background != null) {
      setUserBackground(imageView, Uri.parse(background));
    }
  }

	public static void setUserAvatar(ImageView imageView, Uri imageUri) {
		CoilHelper.loadImage(imageView, imageUri.toString(),
				Scale.FILL, null, R.drawable.ic_no_photo, R.drawable.ic_no_photo);
	}

  public static void setUserBackground(ImageView imageView, Uri imageUri) {
    CoilHelper.loadImage(imageView, imageUri.toString(),
        Scale.FILL, null, 0, R.drawable.bg_drawer_header);
  }

	private void showChooseDialog(PhotoType photoType) {
		mPhotoType = photoType;

		// The avatar normally uses the photo array. When the profile has no stored or newly chosen
		// avatar, it falls back to the same array the background uses.
		int itemsRes = PhotoType.AVATAR.equals(photoType)
				? R.array.activity_settings_select_action_photo
				: R.array.activity_settings_select_action_photo_cut;

    UserProfile userProfile = getViewModel().getUserProfile();

    if (userProfile == null || (userProfile.getAvatar().isEmpty() && userProfile.getAvatarNew() == null)) {
      itemsRes = R.array.activity_settings_select_action_photo_cut;
    }

		mChooseDialog = new MaterialDialog.Builder(this)
				.items(itemsRes)
				.itemsCallback(new MaterialDialog.ListCallback() {
					@Override
					public void onSelection(MaterialDialog dialog, View itemView, int position,
					                        CharSequence text) {
						// Position 0 opens the camera, 1 the gallery and 2 the delete
						// confirmation. A null helper after onDestroy turns camera and gallery
						// into no-ops.
						switch (position) {
							case 0:
								ImagePickerHelper cameraHelper = mImagePickerHelper;
								if (cameraHelper != null)
									cameraHelper.launchCamera();
								break;
							case 1:
								ImagePickerHelper galleryHelper = mImagePickerHelper;
								if (galleryHelper != null)
									galleryHelper.launchGallery();
								break;
							case 2:
								showConfirm();
								break;
						}
					}
				})
				.show();
	}

	private void showError(final String message) {
		// A null error, for example one that was cleared, opens no dialog.
		if (message == null)
			return;

		mErrorDialog = NotifyDialogs.getErrorDialog(getActivity(), message).show();
	}

	private void showConfirm() {
    mChooseDialog = new MaterialDialog.Builder(this)
        .content(R.string.activity_settings_user_profile_del_photo_sure)
        .positiveText(R.string.activity_settings_photo_del)
        .negativeText(android.R.string.cancel)
        .onPositive((dialog, which) -> {
          // Only the avatar is deleted. The confirmation is reached from position 2 of the choose
          // dialog.
          getPresenter().deleteAvatar();
        })
        .show();

	}

	private void forceDismissDialog(MaterialDialog dialog) {
		// Only a dialog that is still showing is dismissed, so null or already closed dialogs are
		// skipped.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
			// The cast holds because this callback is registered only on the view model.
			ProfileVmContract.ViewModel vm = (ProfileVmContract.ViewModel) sender;

			// binding id of the view model's error property
			if (propertyId == BR.error) {
				showError(vm.getError());
			}
		}
	};

	/**
	 * As an enum it is Serializable, which lets onSaveInstanceState store it with putSerializable.
	 */
	private enum PhotoType {
		AVATAR,
		BACKGROUND
	}
}
