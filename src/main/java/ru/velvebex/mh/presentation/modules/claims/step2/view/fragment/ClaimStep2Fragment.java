/*
 * Second claim step screen, where the user writes a problem description and builds a three-column
 * grid of photo attachments, both passed to the presenter. A property observer on the view model
 * reacts to changes by showing errors, updating the grid, opening the camera or gallery, or
 * writing the description back into the text field. Camera and gallery results arrive in
 * onActivityResult and reach the presenter as file paths. Deleting an attachment first plays a
 * fade-and-shrink animation, and only then tells the presenter. The binding and adapter exist only
 * after setupViews runs from onViewCreated.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenor.mixture.view.AbstractFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Collections;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.FileUtils;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.databinding.FragmentClaimStep2Binding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.ImagePickerHelper;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialog.BottomSelectionPane;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2Component;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;
import ru.velvebex.mh.presentation.modules.claims.step2.view.adapter.ActionType;
import ru.velvebex.mh.presentation.modules.claims.step2.view.adapter.AttachPhotoDelegate;
import ru.velvebex.mh.presentation.modules.claims.step2.view.adapter.AttachmentDiffCallback;

public class ClaimStep2Fragment
        extends AbstractFragment<ClaimStep2VmContract.ViewModel, ClaimStep2VmContract.Presenter>
        implements ActionClickListener, ImagePickerHelper.ImagePickerParent {
    public static final String TAG = "ClaimStep2Fragment";

    private static final int DEFAULT_DIALOG_CODE = 100;
    /**
     * The delete animation lasts 500 ms and runs alpha and scale from full (1) down to zero.
     */
    private static final long ANIMATE_DURATION = 500;
    private static final float DEFAULT_ALPHA = 1.0f;
    private static final float TARGET_ALPHA = 0.0f;
    private static final float DEFAULT_SCALE = 1.0f;
    private static final float TARGET_SCALE = 0.0f;

    private GridLayoutManager mGridLayoutManager;

    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    private FragmentClaimStep2Binding mBinding;
    private BindableAdapter<List<Attachment>> mAdapter;
    private ImagePickerHelper mImagePickerHelper;
    private ClaimStep2Component diComponent;

    public static Fragment newInstance() {
        return new ClaimStep2Fragment();
    }

    /**
     * Switches on the data binding property id; it is added in beforeViewAttached and removed in
     * afterViewDetached, so the view model does not call it after the view detaches.
     */
    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ClaimStep2VmContract.ViewModel viewModel = (ClaimStep2VmContract.ViewModel)sender;

            switch (propertyId) {
                case BR.error:
                    NotifyDialogs.getErrorDialog(getActivity(), viewModel.getError()).show();
                    break;
                // Nothing happens until setupViews has created the adapter; after that a shorter
                // list resets the whole adapter, while an equal or longer list goes through a
                // DiffUtil diff.
                case BR.attachments:
                    if (mAdapter != null && mAdapter.getItems() != null) {
                        if (viewModel.getAttachments().size() < mAdapter.getItems().size())  {
                            mAdapter.setItems(viewModel.getAttachments());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            notifyAdapter(viewModel.getAttachments());
                        }
                    }
                    break;
                case BR.requestFromBottomPane:
                    // Only the two photo choices start an action; any other request is ignored,
                    // and after onDestroy clears the picker helper nothing is launched.
                    switch (viewModel.getRequestFromBottomPane()) {
                        case MAKE_PHOTO:
                            if (mImagePickerHelper != null) {
                                mImagePickerHelper.launchCamera();
                            }
                            break;
                        case PHOTO_FROM_GALLERY:
                            if (mImagePickerHelper != null) {
                                mImagePickerHelper.launchGallery();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case BR.problemDescription:
                    // Text is written back only when the lengths differ; when typing echoes the
                    // same text through the view model, the lengths match and setText is skipped.
                    if (viewModel.getProblemDescription() != null && mBinding.etxtProblemDescription.getText().toString().length() != viewModel.getProblemDescription().length()) {
                        mBinding.etxtProblemDescription.getText().clear();
                        mBinding.etxtProblemDescription.setText(viewModel.getProblemDescription());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void injectDi() {
        // createPresenter reads the presenter from this component, so it must be built before the
        // presenter is requested.
        diComponent = AppDelegate.get().presentationComponents().claimStep2Component(new ClaimStep2DaggerModule());
    }

    @Override
    protected ClaimStep2VmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void afterViewDetached() {
        super.afterViewDetached();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper receives savedInstanceState so it can recover the state it wrote in
        // onSaveInstanceState after the fragment is recreated.
        mImagePickerHelper = new ImagePickerHelper(this, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_step2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews(view);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mImagePickerHelper != null) {
            mImagePickerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Setting the helper to null makes the null checks in the observer and in the result
        // callbacks skip picker work after destruction.
        mImagePickerHelper = null;
        compositeSubscription.dispose();
        super.onDestroy();
    }

    private void setupViews(View view) {
        // Each cell side is a quarter of the screen width; a 1080 px wide screen gives 270 px, and
        // AttachPhotoDelegate then adds the cell's right margin.
        int itemHeight = getResources().getDisplayMetrics().widthPixels / 4;
        mBinding = DataBindingUtil.bind(view);
        mBinding.setViewModel(getViewModel());
        // Every edit sends the full current text to the presenter.
        mBinding.etxtProblemDescription.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) { getPresenter().onChangeProblemDescription(s.toString()); }
        });

        mAdapter = new BindableAdapter<>(new AttachPhotoDelegate(this, itemHeight));
        // The grid starts from the view model's current attachments; a null list becomes an empty
        // one, so the adapter's items are not null when the observer checks them later.
        mAdapter.setItems(NullUtils.unNull(getViewModel().getAttachments(), Collections.emptyList()));
        // Three columns, vertical, not reversed; the delete animation uses this manager to find
        // the tapped cell's view.
        mGridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        mBinding.rvAttachPhotos.setLayoutManager(mGridLayoutManager);
        mBinding.rvAttachPhotos.setAdapter(mAdapter);
        // With nested scrolling off, the grid does not take part in nested scrolling with its
        // parent.
        mBinding.rvAttachPhotos.setNestedScrollingEnabled(false);

        mBinding.btnNext.setOnClickListener(v -> {
            // Next reaches the presenter only when the description field is non-empty.
            if (validateDescriptionField()) {
                getPresenter().onClickNext();
            }
        });
    }

    /**
     * Clears any earlier error first, then marks the floating label when the text is empty; text
     * made only of spaces still passes.
     */
    private boolean validateDescriptionField() {
        resetDescriptionErrors();
        String errorMessage = getString(R.string.validation_error_required);
        if (mBinding.etxtProblemDescription.getText().toString().isEmpty()) {
            mBinding.floatProblemDescription.setError(errorMessage);
            return false;
        }
        return true;
    }

    private void resetDescriptionErrors() {
        mBinding.floatProblemDescription.setError(null);
    }

    private void showSelector() {
        // Lists the choices from the fragment_claim_attachments_array resource, tagged with
        // DEFAULT_DIALOG_CODE.
        BottomSelectionPane.newInstance(DEFAULT_DIALOG_CODE, R.array.fragment_claim_attachments_array)
                .showAllowingStateLoss(getSupportFragmentManager(), "BottomSelectionPane");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go only to the picker helper and are dropped once onDestroy has
        // cleared it.
        if (mImagePickerHelper != null) {
            mImagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mImagePickerHelper != null) {
            // Results are ignored after the helper is cleared; request codes other than the two
            // below, and results other than RESULT_OK, add nothing.
            switch (requestCode) {
                // photo picked from the gallery
                case 1001:
                    if (resultCode == Activity.RESULT_OK) {
                        // The Uri returned by the gallery is turned into a file path with
                        // FileUtils before it reaches the presenter.
                        Uri selectedImage = data.getData();
                        getPresenter().onAddAttachment(FileUtils.getPath(getContext(), selectedImage));
                    }
                    break;
                // photo taken with the camera
                case 1002:
                    if (resultCode == Activity.RESULT_OK) {
                        // The camera result is read from the helper's photo file, not from the
                        // intent; if there is no file, nothing is added.
                        File photoFile = mImagePickerHelper.getPhotoFile();
                        if (photoFile != null) {
                            getPresenter().onAddAttachment(Uri.fromFile(photoFile).getPath());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onActionClick(View v, String action, Object model) {
        // The model from a grid cell is cast to Attachment, so callers must pass an Attachment.
        Attachment attachment = (Attachment) model;
        switch (action) {
            case ActionType.CLICK_DEL_ITEM:
                // The tapped delete control is hidden at once while the cell animates out.
                v.setVisibility(View.INVISIBLE);
                // indexOf finds the first entry equal to the attachment in the adapter's current
                // list, and the layout manager gives that cell's view to animate.
                final int itemPosition = mAdapter.getItems().indexOf(attachment);
                final View animateView = mGridLayoutManager.findViewByPosition(itemPosition);
                setAnimView(animateView).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The presenter is told only after the animation ends, so the cell stays
                        // in the list until it has faded out.
                        getPresenter().onRemoveAttachment((Attachment) model);
                        // The view is restored to full opacity and size, because RecyclerView can
                        // reuse it for another item.
                        resetViewAfterAnim(animateView);
                    }
                }).start();
                break;
            case ActionType.CLICK:
                // Tapping a cell with no photo path opens the source selector; a tap on a cell
                // that has a photo does nothing.
                if (attachment.getPhotoUriPath() == null) {
                    showSelector();
                }
                break;
        }
    }

    private void notifyAdapter(final List<Attachment> newItems) {
        // The diff is computed against the adapter's items before they are replaced, and the
        // updates are dispatched after, so the grid updates only the changed cells.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AttachmentDiffCallback(newItems, mAdapter.getItems()));
        mAdapter.setItems(newItems);
        diffResult.dispatchUpdatesTo(mAdapter);
    }

    private ViewPropertyAnimator setAnimView(View animView) {
        // Each absolute alpha or scale call replaces the preceding By call for the same property,
        // so the view goes from its current values to fully transparent and zero size over 500 ms,
        // speeding up as it goes.
        return animView.animate().alphaBy(DEFAULT_ALPHA).alpha(TARGET_ALPHA)
                .scaleXBy(DEFAULT_SCALE).scaleX(TARGET_SCALE)
                .scaleYBy(DEFAULT_SCALE).scaleY(TARGET_SCALE)
                .setDuration(ANIMATE_DURATION)
                .setInterpolator(new AccelerateInterpolator());
    }

    private void resetViewAfterAnim(View resetView) {
        // Sets the view back to the starting values of the delete animation.
        resetView.setAlpha(DEFAULT_ALPHA);
        resetView.setScaleX(DEFAULT_SCALE);
        resetView.setScaleY(DEFAULT_SCALE);
    }
}
