/*
 * Drives the claim detail screen by turning view events into interactor requests or router
 * navigation, and interactor callbacks into view model state (INITIAL, LOADING, DATA, ERROR) plus
 * the claim detail or an error text. The view model holds the claim id and the loaded detail, so
 * the presenter keeps no screen state itself. A successful message, approval or disagreement calls
 * retry, which reloads the whole detail. The constructor registers the presenter as listener of
 * both interactor and router, and destroy unregisters it.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.presenter;

import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImage;
import ru.velvebex.mh.data.model.presentation.claim.AttachmentImageDelegateContainer;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoRouterContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;

public class ClaimDetailInfoPresenter extends AbstractPresenter<ClaimDetailInfoVmContract.ViewModel>
        implements ClaimDetailInfoInteractorContract.Presenter,
                   ClaimDetailInfoVmContract.Presenter,
                   ClaimDetailInfoRouterContract.Presenter {

    private final ClaimDetailInfoInteractorContract.Interactor interactor;
    private final ClaimDetailInfoRouterContract.Router router;

    @Inject
    public ClaimDetailInfoPresenter(ClaimDetailInfoVmContract.ViewModel viewModel,
                                    ClaimDetailInfoInteractorContract.Interactor interactor,
                                    ClaimDetailInfoRouterContract.Router router) {
        super(viewModel);
        this.interactor = interactor;
        this.interactor.setListener(this);
        this.router = router;
        this.router.setListener(this);
    }

    @Override
    public void attachView(AndroidComponent view) {
        super.attachView(view);
        ClaimDetailInfoVmContract.ViewModel vm = getViewModel();
        // Only INITIAL starts a load; a view attached again in LOADING, DATA or ERROR keeps the
        // state it had and nothing is fetched.
        switch (vm.getState()) {
            case INITIAL:
                vm.setState(ClaimDetailInfoVmContract.State.LOADING);
                interactor.obtainDetailClaim(getClaimId());
                break;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Listeners are cleared before interactor.destroy, dropping the interactor's and router's
        // references to this presenter.
        interactor.setListener(null);
        router.setListener(null);
        interactor.destroy();
    }

    /*
    *   interactor
    */
    @Override
    public void onObtainedDetailClaim(ClaimDetail detail, Throwable throwable) {
        ClaimDetailInfoVmContract.ViewModel vm = getViewModel();
        if (throwable == null) {
            vm.setState(ClaimDetailInfoVmContract.State.DATA);
            vm.setClaimDetail(detail);
        } else {
            showError(throwable);
        }
    }

    @Override
    public void onMessageSend(Throwable throwable) {
        if (throwable == null) {
            // A sent message leads to a full reload rather than a local append, so the shown
            // messages come from the refreshed detail.
            retry();
        } else {
            showError(throwable);
        }
    }

    @Override
    public void onClaimActionResult(Throwable throwable) {
        if (throwable == null) {
            retry();
        } else {
            showError(throwable);
        }
    }

    /*
    *   view
    */
    @Override
    public void onBackClicked() {
        // applyAction hands the router method the attached AndroidComponent, as the lambda in
        // showSelectedImg shows.
        applyAction(router::performFinish);
    }

    @Override
    public void exit() {
        applyAction(router::showMainScreen);
    }

    @Override
    public void sendMyMessage(String message) {
        interactor.sendClaimMessage(getClaimId(), message);
    }

    @Override
    public void onApproveClick(String text, int ratingVal) {
        interactor.sendApproveAction(getClaimId(), text, ratingVal);
    }

    @Override
    public void onDisagreeClick() {
        interactor.sendDisagreeAction(getClaimId());
    }

    @Override
    public void showSelectedImg(String selectedItem) {
        // Reads the detail stored by onObtainedDetailClaim, so a detail must already be loaded;
        // the list is taken now, before the action runs.
        List<String> links = getViewModel().getClaimDetail().getImages();
        applyAction(androidComponent -> router.showSelectedImg(androidComponent, selectedItem, links));
    }

    @Override
    public void showSelectedUpdatesImg(AttachmentImageDelegateContainer attachmentImages) {
        // Only links are passed on: for a container with one selected and three other images, the
        // router gets the selected link plus a list of three.
        List<String> otherItems = new ArrayList<>();
        for (AttachmentImage attachmentImage: attachmentImages.getOtherAttachments()) {
            otherItems.add(attachmentImage.getLink());
        }
        applyAction(androidComponent -> router.showSelectedImg(androidComponent, attachmentImages.getSelectedImage().getLink(), otherItems));
    }

    @Override
    public void retry() {
        getViewModel().setState(ClaimDetailInfoVmContract.State.LOADING);
        interactor.obtainDetailClaim(getClaimId());
    }

    private void showError(Throwable throwable) {
        ClaimDetailInfoVmContract.ViewModel vm = getViewModel();
        // The throwable is reduced to a display text by ErrorHandler before the ERROR state is
        // set.
        vm.setError(ErrorHandler.handlerError(throwable).getDescription());
        vm.setState(ClaimDetailInfoVmContract.State.ERROR);
    }

    private long getClaimId() {
        return getViewModel().getClaimId();
    }
}
