/*
 * Sends home photo upload and delete requests through the API service that ServiceMaker provides,
 * and turns each response into a call back to the presenter. Both methods hand execute a
 * ResultFactory that wraps the response body and any error in a PendingResult. That result's
 * deliver reads the body's success flag and calls the matching presenter method with the flag and
 * the error. The presenter is whichever listener AbstractInteractor holds, and HomePhotoPresenter
 * sets or clears that listener as its view attaches and detaches.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.interactor;

import android.net.Uri;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.settings.UploadFileResponseGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoInteractorContract;

public class HomePhotoInteractor extends AbstractInteractor<HomePhotoInteractorContract.Presenter> implements HomePhotoInteractorContract.Interactor {
    public static final String TAG = "HomePhotoInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public HomePhotoInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    /**
     * Uploads the file at fileUri as the photo of home homeId; the outcome arrives at the
     * presenter's onPhotoWasSet.
     */
    @Override
    public void setPhoto(long homeId, Uri fileUri) {
        execute(mServiceMaker.getApiService().setHomePhoto(homeId, fileUri), new ResultFactory<UploadFileResponseGson, HomePhotoInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<UploadFileResponseGson, HomePhotoInteractorContract.Presenter> create(UploadFileResponseGson data, Throwable error) {
                return new MvpInteractor.PendingResult<UploadFileResponseGson, HomePhotoInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(HomePhotoInteractorContract.Presenter presenter) {
                        UploadFileResponseGson data = getData();
                        // A null body counts as failure, and the error, if any, is passed along
                        // unchanged, so the presenter can tell a failed request from a refused
                        // one.
                        boolean success = data != null ? data.isSuccess() : false;
                        presenter.onPhotoWasSet(success, getError());
                    }
                };
            }
        });
    }

    /**
     * Removes the photo of home homeId; the outcome arrives at onDeletedPhoto, with the same
     * null-body rule as setPhoto.
     */
    @Override
    public void deletePhoto(long homeId) {
        execute(mServiceMaker.getApiService().deleteHomePhoto(homeId), new ResultFactory<BaseResponseGson, HomePhotoInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<BaseResponseGson, HomePhotoInteractorContract.Presenter> create(BaseResponseGson data, Throwable error) {
                return new MvpInteractor.PendingResult<BaseResponseGson, HomePhotoInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(HomePhotoInteractorContract.Presenter presenter) {
                        BaseResponseGson data = getData();
                        boolean success = data != null ? data.isSuccess() : false;
                        presenter.onDeletedPhoto(success, getError());
                    }
                };
            }
        });
    }
}
