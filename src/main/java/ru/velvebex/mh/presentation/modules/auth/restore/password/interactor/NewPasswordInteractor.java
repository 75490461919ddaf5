/*
 * Sends the new password and its repeat to the restore API and turns the reply into one callback
 * on the presenter. The API call and a result factory go to the inherited execute. The factory
 * wraps the response and throwable in a pending result, whose deliver step runs against the
 * presenter. A successful reply has its token saved to shared preferences before the presenter
 * hears of it.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password.interactor;

import android.util.Log;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.auth.AuthResponseGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordInteractorContract;

public class NewPasswordInteractor
        extends AbstractInteractor<NewPasswordInteractorContract.Presenter>
        implements NewPasswordInteractorContract.Interactor {

    public static final String TAG = NewPasswordInteractor.class.getSimpleName();

    /**
     * Provides both the API service used for the request and the shared preferences service that
     * stores the returned token.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public NewPasswordInteractor(ServiceMaker serviceMaker) {
        super();
        mServiceMaker = serviceMaker;
    }

    @Override
    public void changePassword(String newPassword, String retypePassword) {
        execute(mServiceMaker.getApiService().authRestoreChangePassword(newPassword, retypePassword),
                new ResultFactory<AuthResponseGson, NewPasswordInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<AuthResponseGson, NewPasswordInteractorContract.Presenter> create(AuthResponseGson response, Throwable throwable) {
                        return new MvpInteractor.PendingResult<AuthResponseGson, NewPasswordInteractorContract.Presenter>(response, throwable) {
                            @Override
                            public void deliver(NewPasswordInteractorContract.Presenter presenter) {
                                AuthResponseGson response = getData();
                                // Success needs a non-null response whose isSuccess is true; a
                                // null response or a false flag both take the else branch.
                                if (response != null && response.isSuccess()) {
                                    String token = response.getToken();
                                    // The token is stored before the presenter is told, so
                                    // anything the presenter starts already finds it saved.
                                    mServiceMaker.getSharedPrefService().saveToken(token);
                                    presenter.onPasswordWasChanged(true, token, getError());
                                } else {
                                    // When there is no error, the logged message is the text null.
                                    Log.e(TAG, "changePassword: " + (getError() != null ? getError().getMessage() : null));
                                    // On failure an empty string, not null, is passed as the
                                    // token, and getError may still be null here, as when the
                                    // server answers with isSuccess false.
                                    presenter.onPasswordWasChanged(false, "", getError());
                                }
                            }
                        };
                    }
                });
    }
}
