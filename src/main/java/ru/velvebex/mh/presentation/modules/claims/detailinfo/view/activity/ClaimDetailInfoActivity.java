/*
 * Shows one claim in detail: a list of its updates, a three-column grid of attached photos, and
 * dialogs for sending a message, leaving feedback or disagreeing. The claim id is read from the
 * launching intent when the DI component is built, and that component then supplies the presenter.
 * The screen refreshes by observing view-model properties. A new claimDetail refills both adapters
 * and, if an input dialog is still open, replaces it with the matching success dialog. An error
 * closes the input dialogs and shows an error dialog. Clicks from list delegates and dialog
 * callbacks end up as presenter calls.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zentenor.mixture.view.AbstractActivity;

import java.util.Collections;
import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentDoc;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.databinding.ActivityClaimDetailInfoBinding;
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider;
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoComponent;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.assembly.ClaimDetailInfoDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.AttachPhotoDelegate;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates.UpdateItemFinalDelegate;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates.UpdateItemMessageDelegate;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates.UpdateItemMyMessageDelegate;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates.UpdateItemSimilarActionDelegate;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates.UpdateItemSimilarDelegate;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.FeedbackSentSuccessBottomDialog;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.FeedbackSentSuccessDialogListener;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.InputUserClaimFeedbackBottomDialog;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.InputUserFeedbackDialogListener;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.InputUserMessageBottomDialog;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.InputUserMessageDialogListener;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.MessageSentSuccessBottomDialog;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog.MessageSentSuccessDialogListener;

public class ClaimDetailInfoActivity extends AbstractActivity<ClaimDetailInfoVmContract.ViewModel, ClaimDetailInfoVmContract.Presenter>
                                     implements ActionClickListener,
                                          InputUserMessageDialogListener,
                                          MessageSentSuccessDialogListener,
                                          InputUserFeedbackDialogListener,
                                          FeedbackSentSuccessDialogListener {

    private static final String TAG = "ClaimDetailInfoActivity";
    /**
     * Intent action checked in handlerBack; a screen opened with this action leaves through
     * presenter.exit() instead of the normal back step.
     */
    private static final String ACTION_FCM = "open_problem_journal_view";

    /**
     * Extra key for the claim id; the TAG prefix keeps it apart from other screens' extras.
     */
    private static final String ARG_CLAIM_ID = TAG + "_ARG_CLAIM_ID";

    private ActivityClaimDetailInfoBinding mBinding;
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    private ClaimDetailInfoComponent diComponent;

    /**
     * The bottom dialogs are created on first show and then reused. A null field, or a field whose
     * fragment is not visible, means that dialog is not on screen.
     */
    private DialogFragment inputUserMessageDialog;
    private DialogFragment messageSendSuccessDialog;
    private DialogFragment inputUserFeedbackDialog;
    private DialogFragment feedbackSendSuccessDialog;
    private MaterialDialog disagreeConfirmDialog;

    /**
     * Created in setupViews; until then they are null, which the view-model observer checks before
     * refreshing.
     */
    private BindableAdapter<List<String>> mAttachmentAdapter;
    private BindableAdapter<List<ClaimUpdates>> mUpdatesAdapter;

    //region Intent Args
    public static Intent createIntent(Context context, long claimId) {
        Intent intent = new Intent(context, ClaimDetailInfoActivity.class);
        // Stored as a long under ARG_CLAIM_ID, the first place injectDi looks.
        intent.putExtra(ARG_CLAIM_ID, claimId);
        return intent;
    }
    //endregion

    @Override
    protected void injectDi() {
        // Two launch paths are handled. Either the long extra from createIntent, or a string extra
        // named "id" that is parsed here. -1 means no id: "id" = "42" gives 42, and no extras at
        // all give -1. A non-numeric "id" makes Long.parseLong throw NumberFormatException.
        long claimId;

        Intent intent = getIntent();

        if (intent.hasExtra(ARG_CLAIM_ID)){
            claimId = intent.getLongExtra(ARG_CLAIM_ID, -1L);
        } else {
            String claimIdExtra = NullUtils.unNull(intent.getStringExtra("id"), "");
            claimId = -1L;
            if (! claimIdExtra.isEmpty()){
                claimId = Long.parseLong(claimIdExtra);
            }
        }

        // The component is built around the claim id. createPresenter reads diComponent, so
        // injectDi has to run before it.
        diComponent = AppDelegate.get()
                                 .presentationComponents()
                                 .claimDetailInfoComponent(new ClaimDetailInfoDaggerModule(claimId));
    }

    @Override
    protected ClaimDetailInfoVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setupViews uses mBinding, so the binding must exist before it runs. setViewModel gives
        // the layout's expressions their data.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_claim_detail_info);
        mBinding.setViewModel(getViewModel());

        // The send button only opens the input dialog; the actual send happens later through
        // onSendMessage.
        mBinding.btnSendMessage.setOnClickListener(v -> showInputUserMessageBottomDialog());

        setupViews();
    }

    private void setupViews() {
        // Setup updates RV
        mUpdatesAdapter = new BindableAdapter<>(new UpdateItemFinalDelegate(),
                                                new UpdateItemMyMessageDelegate(this),
                                                new UpdateItemMessageDelegate(this),
                                                new UpdateItemSimilarActionDelegate(this),
                                                new UpdateItemSimilarDelegate());

        // Starts with whatever claim detail the view model holds now, or an empty list if there is
        // none yet; later changes arrive through vmObserver.
        mUpdatesAdapter.setItems(this.obtainUpdates());

        mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvHistoryItems.setLayoutManager(mLinearLayoutManager);
        mBinding.rvHistoryItems.setAdapter(mUpdatesAdapter);
        // Nested scrolling is off, so the list does not run its own nested scroll.
        mBinding.rvHistoryItems.setNestedScrollingEnabled(false);

        // Each photo is a quarter of the screen width; for example, 1080 px wide gives 270 px.
        // That size goes to the photo delegate, while the grid below has three columns.
        int photoSize = getResources().getDisplayMetrics().widthPixels / 4;

        // Setup Attachment RV
        mAttachmentAdapter = new BindableAdapter<>(new AttachPhotoDelegate(this, photoSize));
        mAttachmentAdapter.setItems(this.obtainAttachments());

        mGridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mBinding.rvAttachedPhotos.setLayoutManager(mGridLayoutManager);
        mBinding.rvAttachedPhotos.setAdapter(mAttachmentAdapter);
        mBinding.rvAttachedPhotos.setNestedScrollingEnabled(false);

        mBinding.btnBack.setOnClickListener(v -> handlerBack());

        // The retry button on the empty view and pull-to-refresh both call the same presenter
        // retry.
        mBinding.nvEmpty.setOnBtnClickListener(v -> getPresenter().retry());

        // Clips the status label to a pill shape so its colour background follows the rounded
        // outline.
        mBinding.status.setOutlineProvider(new PillOutlineProvider());
        mBinding.status.setClipToOutline(true);

        // The address container, the address icon and the created-at container get the same
        // rounded corners. The parents are cast to View because getParent returns a ViewParent.
        applyTransparentPanelStyle((View) mBinding.address.getParent());
        applyTransparentPanelStyle(mBinding.addressIcon);
        applyTransparentPanelStyle((View) mBinding.txtIncidentCreatedAt.getParent());

        // Setup SwipeRefresh
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            // The spinner stops at once, so the pull gesture only starts a retry and leaves no
            // lasting indicator.
            mBinding.swipeRefresh.setRefreshing(false);
            getPresenter().retry();
        });
    }

    private void applyTransparentPanelStyle(View view) {
        float density = getResources().getDisplayMetrics().density;
        // The 5 dp radius is converted to pixels; at density 3.0 it becomes 15 px.
        float radius = 5f * density;
        view.setOutlineProvider(new RoundRectOutlineProvider(radius));
        view.setClipToOutline(true);
    }

    @Override
    public void onBackPressed() {
        // System back and the on-screen back button take the same route.
        handlerBack();
    }

    private void handlerBack() {
        Intent intent = getIntent();
        // getAction may be null; calling equals on the constant avoids an exception in that case.
        if (ACTION_FCM.equals(intent.getAction())) {
            getPresenter().exit();
        } else {
            getPresenter().onBackClicked();
        }
    }

    @Override
    protected void beforeViewAttached() {
        super.beforeViewAttached();
        // The callback is added before the view attaches and removed after it detaches, so
        // property changes are not delivered to a detached screen.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    protected void afterViewDetached() {
        super.afterViewDetached();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // The cast relies on the observer being registered only on this screen's view model.
            ClaimDetailInfoVmContract.ViewModel viewModel = (ClaimDetailInfoVmContract.ViewModel) observable;
            switch (propertyId) {
                // Both input dialogs are closed before the error text is shown.
                case BR.error:
                    hideBottomDialog(inputUserMessageDialog);
                    hideBottomDialog(inputUserFeedbackDialog);
                    showMessage(viewModel.getError());
                    break;

                // While an input dialog is still visible, a new claim detail is taken as the
                // result of that send. Both lists are then reloaded with a full data-set refresh.
                case BR.claimDetail:
                    showSuccessSentDialogIdNeeded();
                    // Null checks cover a property change that arrives before setupViews has
                    // created the adapters.
                    if (mAttachmentAdapter != null) {
                        mAttachmentAdapter.setItems(obtainAttachments());
                        mAttachmentAdapter.notifyDataSetChanged();
                    }
                    if (mUpdatesAdapter != null) {
                        mUpdatesAdapter.setItems(obtainUpdates());
                        mUpdatesAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The message dialog is checked first, and at most one success dialog is shown per change. If
     * both input dialogs were visible, only the message one would be swapped.
     */
    private void showSuccessSentDialogIdNeeded() {
        if (inputUserMessageDialog != null && inputUserMessageDialog.isVisible()){
            hideBottomDialog(inputUserMessageDialog);
            showSentMessageSuccessDialog();
        } else if (inputUserFeedbackDialog != null && inputUserFeedbackDialog.isVisible()){
            hideBottomDialog(inputUserFeedbackDialog);
            showSentFeedbackSuccessDialog();
        }
    }

    private void showMessage(String error) {
        NotifyDialogs.getErrorDialog(getActivity(), error).show();
    }

    @Override
    public void onActionClick(View view, String action, Object data) {
        // Action strings come from the list delegates, and unknown actions do nothing. The type of
        // data depends on the action, so each cast must match what the sending delegate passes.
        switch (action){
            case "disagree_click":
                showDisagreeDialog();
                break;

            case "approve_click":
                showInputFeedbackBottomDialog();
                break;

            case "imge_claim_click":
                String imgUrl = (String) data;
                // A null image URL is ignored instead of being passed to the presenter.
                if (imgUrl != null) getPresenter().showSelectedImg(imgUrl);
                break;

            case "attachment_doc_click":
                AttachmentDoc attachmentDoc = (AttachmentDoc) data;
                // Opens the document's link outside the app through showInfoByUrl.
                showInfoByUrl(attachmentDoc.getLink());
                break;

            case "attachment_image_click":
                AttachmentImageDelegateContainer imageDelegateContainer = (AttachmentImageDelegateContainer) data;
                // The whole container goes to the presenter, which decides which images to show.
                if (imageDelegateContainer != null) getPresenter().showSelectedUpdatesImg(imageDelegateContainer);
                break;
        }
    }

    //region Input User Message
    @Override
    public void onSendMessage(String message) {
        // This only forwards to the presenter. The input dialog stays open until a claimDetail
        // change swaps it for the success dialog, or an error closes it.
        getPresenter().sendMyMessage(message);
    }

    @Override
    public void onCancelMessageInputDialog() {
        hideBottomDialog(inputUserMessageDialog);
    }
    //endregion

    //region Message Sent success
    @Override
    public void onCancelSentMessageDialog() {
        hideBottomDialog(messageSendSuccessDialog);
    }
    //endregion

    //region Claim Feedback
    @Override
    public void onSendFeedback(String text, int rate) {
        // Feedback text and rating go to the presenter as entered. As with messages, the dialog is
        // replaced only when the claim detail changes.
        getPresenter().onApproveClick(text, rate);
    }

    @Override
    public void onCancelFeedbackDialog() {
        hideBottomDialog(inputUserFeedbackDialog);
    }

    @Override
    public void onCancelSentFeedbackDialog() {
        hideBottomDialog(feedbackSendSuccessDialog);
    }
    //endregion

    private void showInputFeedbackBottomDialog() {
        // The same instance is reused on later shows, under a fixed fragment tag with the support
        // fragment manager.
        if (inputUserFeedbackDialog == null) {
            inputUserFeedbackDialog = InputUserClaimFeedbackBottomDialog.Companion.newInstance();
        }
        inputUserFeedbackDialog.show(getSupportFragmentManager(), "INPUT_USER_FEEDBACK_DIALOG_TAG");
    }

    private void showSentFeedbackSuccessDialog() {
        if (feedbackSendSuccessDialog == null) {
            feedbackSendSuccessDialog = FeedbackSentSuccessBottomDialog.Companion.newInstance();
        }
        feedbackSendSuccessDialog.show(getSupportFragmentManager(), "FEEDBACK_SENT_SUCCESS_DIALOG_TAG");
    }

    private void showInputUserMessageBottomDialog() {
        if (inputUserMessageDialog == null) {
            inputUserMessageDialog = InputUserMessageBottomDialog.Companion.newInstance();
        }
        inputUserMessageDialog.show(getSupportFragmentManager(), "INPUT_USER_MESSAGE_DIALOG_TAG");
    }

    private void showSentMessageSuccessDialog() {
        if (messageSendSuccessDialog == null) {
            messageSendSuccessDialog = MessageSentSuccessBottomDialog.Companion.newInstance();
        }
        messageSendSuccessDialog.show(getSupportFragmentManager(), "MESSAGE_SENT_SUCCESS_DIALOG_TAG");
    }

    private void showDisagreeDialog() {
        if (disagreeConfirmDialog == null) {
            // Built once and kept in the field, so later disagree clicks reuse the same dialog.
            disagreeConfirmDialog = new MaterialDialog.Builder(this)
                                                      .title(R.string.fragment_claim_disagree_confirm_title)
                                                      .positiveText(R.string.fragment_claim_feedback_disagree)
                                                      .negativeText(android.R.string.cancel)
                                                      .onPositive((dialog, which) -> {
                                                          // The presenter hears about the disagreement first;
                                                          // only then is the dialog closed.
                                                          getPresenter().onDisagreeClick();
                                                          hideDisagreeDialog();
                                                      })
                                                      .onNeutral((dialog, which) -> hideDisagreeDialog())
                                                      .show();
        }
        disagreeConfirmDialog.show();
    }

    private void hideDisagreeDialog() {
        // The guards make this a no-op for a dialog that was never created or is already closed.
        if (disagreeConfirmDialog != null && disagreeConfirmDialog.isShowing()) disagreeConfirmDialog.dismiss();
    }

    private void hideBottomDialog(DialogFragment dialogFragment) {
        // Works the same for all four bottom dialogs; a null or hidden one is left alone.
        if (dialogFragment != null && dialogFragment.isVisible()) dialogFragment.dismiss();
    }

    private List<String> obtainAttachments(){
        // Returns an empty list when there is no claim detail yet or its image list is null, so
        // the adapter never receives null.
        return getViewModel().getClaimDetail() == null ? Collections.emptyList() : NullUtils.unNull(getViewModel().getClaimDetail().getImages(), Collections.emptyList());
    }

    private List<ClaimUpdates> obtainUpdates(){
        // Same fallback for updates: missing detail or a null list gives an empty list.
        return getViewModel().getClaimDetail() == null ? Collections.emptyList() : NullUtils.unNull(getViewModel().getClaimDetail().getUpdates(), Collections.emptyList());
    }

    private void showInfoByUrl(String url) {
        // Opens the link in whatever app handles it; if none does, nothing is opened.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse accepts any string without checking it, so a bad link only fails when an
        // activity is looked up.
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can open this link.
        }
    }
}
