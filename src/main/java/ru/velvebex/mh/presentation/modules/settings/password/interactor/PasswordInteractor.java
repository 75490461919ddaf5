/*
 * Runs the two password-settings network calls, one asking the server whether the password may be
 * changed and one submitting a new password, and turns each reply into a call on the presenter.
 * Each method hands an API call and a result factory to the inherited execute. The factory wraps
 * the response object and the error in a PendingResult, whose deliver method later chooses which
 * presenter callback to invoke. A failure and an unsuccessful reply both reach the presenter as
 * false, with the error passed along unchanged.
 */
package ru.velvebex.mh.presentation.modules.settings.password.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.settings.CanChangePassResponseGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.settings.password.contract.PasswordInteractorContract;

public class PasswordInteractor extends AbstractInteractor<PasswordInteractorContract.Presenter>
        implements PasswordInteractorContract.Interactor {
    public static final String TAG = PasswordInteractor.class.getSimpleName();
    /**
     * Source of the API service; getApiService() is called for each request rather than cached
     * here.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public PasswordInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void isCanChangePass() {
        // deliver receives the presenter as its argument, so the result is tied to a presenter
        // only at delivery time, not when the request starts.
        execute(
                mServiceMaker.getApiService().isCanChangePassword(),
                new ResultFactory<CanChangePassResponseGson, PasswordInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<CanChangePassResponseGson, PasswordInteractorContract.Presenter> create(CanChangePassResponseGson o, Throwable error) {
                        return new MvpInteractor.PendingResult<CanChangePassResponseGson, PasswordInteractorContract.Presenter>(o, error) {
                            @Override
                            public void deliver(PasswordInteractorContract.Presenter presenter) {
                                CanChangePassResponseGson canChangePassResponseGson = getData();
                                // A null body, for example after a network failure, or a reply
                                // whose success flag is false yields false, which the screen
                                // treats as no permission; only a successful reply passes the
                                // server's canUpdatePassword value through.
                                if (canChangePassResponseGson != null && canChangePassResponseGson.isSuccess())
                                    presenter.onCanChangePass(canChangePassResponseGson.isCanUpdatePassword(), getError());
                                else
                                    presenter.onCanChangePass(false, getError());
                            }
                        };
                    }
                }
        );
    }

    @Override
    public void setNewPass(String currentPass, String newPass) {
        // Both passwords go to the API as given; the presenter has already checked them for null,
        // and the screen has checked that all fields are filled and that the new and repeated
        // passwords match.
        execute(
                mServiceMaker.getApiService().setNewPass(currentPass, newPass),
                new ResultFactory<BaseResponseGson, PasswordInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<BaseResponseGson, PasswordInteractorContract.Presenter> create(BaseResponseGson o, Throwable error) {
                        return new MvpInteractor.PendingResult<BaseResponseGson, PasswordInteractorContract.Presenter>(o, error) {
                            @Override
                            public void deliver(PasswordInteractorContract.Presenter presenter) {
                                BaseResponseGson baseResponseGson = getData();
                                // The reply carries only a success flag, so the outcome is reduced
                                // to true or false, and any error travels alongside it for the
                                // presenter to show.
                                if (baseResponseGson != null && baseResponseGson.isSuccess())
                                    presenter.onNewPassInstalled(true, getError());
                                else
                                    presenter.onNewPassInstalled(false, getError());
                            }
                        };
                    }
                }
        );
    }
}
