/*
 * Asks the backend whether an account exists for a phone number or email, and passes the outcome
 * to the presenter registered as listener. searchAccount hands the API call to the inherited
 * execute together with a ResultFactory. That factory wraps the returned data and error in a
 * PendingResult, whose deliver method later runs against a presenter. On success, deliver first
 * stores the restore token and code timeout in shared preferences, and only then reports to the
 * presenter.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.search.interactor;

import android.util.Log;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.auth.AuthRestoreGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchInteractorContract;

public class RestoreSearchInteractor extends AbstractInteractor<RestoreSearchInteractorContract.Presenter>
                                     implements RestoreSearchInteractorContract.Interactor {

    public final static String TAG = RestoreSearchInteractor.class.getSimpleName();

    /**
     * Supplies both the API service for the request and the shared-preference store written on
     * success.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public RestoreSearchInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void searchAccount(String phoneOrEmail) {
        execute(mServiceMaker.getApiService().authRestore(phoneOrEmail), new ResultFactory<AuthRestoreGson, RestoreSearchInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<AuthRestoreGson, RestoreSearchInteractorContract.Presenter> create(AuthRestoreGson data, Throwable error) {
                return new MvpInteractor.PendingResult<AuthRestoreGson, RestoreSearchInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(RestoreSearchInteractorContract.Presenter presenter) {
                        // A reply counts as found only when it is non-null and its success flag is
                        // set; a null reply, as after a failed call, falls to the else branch.
                        AuthRestoreGson result = getData();
                        if (result != null &&
                                result.isSuccess()) {
                            String token = result.getToken();
                            //Перевод в милисекунды
                            long time = result.getTime() * 1000L;

                            // The saved and reported timeout is the server value times 1000, so 90
                            // becomes 90000; the 1000L literal keeps the product in long
                            // arithmetic.
                            mServiceMaker.getSharedPrefService().saveToken(token);
                            mServiceMaker.getSharedPrefService().saveRestoreCodeTimeout(time);
                            presenter.onSearchedAccount(true, time, result.getToken(), getError());
                        } else {
                            // On failure the presenter gets false, a zero timeout, a null token
                            // and whatever error came with the result, which may be null when a
                            // reply arrived but was not successful.
                            Log.e(TAG, "searchAccount: " + (getError() != null ? getError().getMessage() : "unsuccessful reply"));
                            presenter.onSearchedAccount(false, 0, null, getError());
                        }
                    }
                };
            }
        });
    }
}
