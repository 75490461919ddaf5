/*
 * Runs the code-confirmation and code-resend network calls for the auth confirm screen and reports
 * each outcome to a presenter through onConfirm or onResend. Each public method picks one of two
 * API calls by the restore flag. It passes that call to the inherited execute together with a
 * factory, and the factory wraps the response and error into a pending result whose deliver method
 * decides success and calls the presenter. A response counts as successful only when it is
 * non-null and isSuccess() is true; every other case goes through failure, which turns it into a
 * Throwable. Two of the four paths store the returned token in shared preferences before notifying
 * the presenter.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm.interactor;

import android.util.Log;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AuthResponseGson;
import ru.velvebex.mh.data.model.gson.auth.AuthRestoreGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.auth.confirm.contract.ConfirmInteractorContract;

public class ConfirmInteractor extends AbstractInteractor<ConfirmInteractorContract.Presenter> implements
        ConfirmInteractorContract.Interactor {

    /**
     * Supplies both the API service used for every call and the shared-preference service that
     * stores tokens; it is set once in the constructor.
     */
    private final ServiceMaker mServiceMaker;

    @Inject
    public ConfirmInteractor(final ServiceMaker pServiceMaker) {
        super();
        mServiceMaker = pServiceMaker;
    }

    @Override
    public void confirm(final String pCode, final boolean pRestoreMode) {
        // Restore mode calls authRestoreConfirmCode and reports no token, while sign-up mode calls
        // authConfirmCode and saves the token it returns.
        if (pRestoreMode) {
            execute(mServiceMaker.getApiService().authRestoreConfirmCode(pCode),
                    new AbstractInteractor.ResultFactory<BaseResponseGson, ConfirmInteractorContract.Presenter>() {

                        @Override
                        public MvpInteractor.PendingResult<BaseResponseGson, ConfirmInteractorContract.Presenter> create(
                                final BaseResponseGson pData, final Throwable pError) {
                            return new MvpInteractor.PendingResult<BaseResponseGson, ConfirmInteractorContract.Presenter>(pData,
                                    pError) {

                                @Override
                                public void deliver(final ConfirmInteractorContract.Presenter pPresenter) {

                                    BaseResponseGson data = getData();

                                    if ((data != null) && data.isSuccess()) {

                                        // The restore confirmation response is read as a plain
                                        // BaseResponseGson, which has no token getter, so an empty
                                        // string is reported and nothing is saved.
                                        String token = "";

                                        pPresenter.onConfirm(token, getError());

                                    } else {
                                        Throwable error = failure(getError(), data);
                                        pPresenter.onConfirm("", error);
                                    }
                                }
                            };
                        }
                    });
        } else {
            execute(mServiceMaker.getApiService().authConfirmCode(pCode),
                    new AbstractInteractor.ResultFactory<AuthResponseGson, ConfirmInteractorContract.Presenter>() {

                        @Override
                        public MvpInteractor.PendingResult<AuthResponseGson, ConfirmInteractorContract.Presenter> create(
                                final AuthResponseGson pData, final Throwable pError) {
                            return new MvpInteractor.PendingResult<AuthResponseGson, ConfirmInteractorContract.Presenter>(pData,
                                    pError) {

                                @Override
                                public void deliver(final ConfirmInteractorContract.Presenter pPresenter) {

                                    AuthResponseGson data = getData();

                                    if ((data != null) && data.isSuccess()) {

                                        String token = data.getToken();
                                        // The token is stored before the presenter is told, so it
                                        // is already saved when the presenter routes to the next
                                        // screen.
                                        mServiceMaker.getSharedPrefService().saveToken(token);

                                        pPresenter.onConfirm(token, getError());

                                    } else {
                                        // Every failed outcome reports an empty token together
                                        // with the error.
                                        Throwable error = failure(getError(), data);
                                        pPresenter.onConfirm("", error);
                                    }
                                }
                            };
                        }
                    });
        }
    }

    @Override
    public void resend(final String pPhoneOrEmail, final boolean pRestoreMode) {
        // Restore mode re-runs authRestore, whose response carries a token that is saved; sign-up
        // mode calls authResendCode, whose response is only checked for success.
        if (pRestoreMode) {
            execute(mServiceMaker.getApiService().authRestore(pPhoneOrEmail),
                    new AbstractInteractor.ResultFactory<AuthRestoreGson, ConfirmInteractorContract.Presenter>() {

                        @Override
                        public MvpInteractor.PendingResult<AuthRestoreGson, ConfirmInteractorContract.Presenter> create(
                                final AuthRestoreGson pData, final Throwable pError) {
                            return new MvpInteractor.PendingResult<AuthRestoreGson, ConfirmInteractorContract.Presenter>(pData,
                                    pError) {

                                @Override
                                public void deliver(final ConfirmInteractorContract.Presenter pPresenter) {

                                    AuthRestoreGson data = getData();

                                    if ((data != null) && data.isSuccess()) {

                                        String token = data.getToken();
                                        mServiceMaker.getSharedPrefService().saveToken(token);

                                        // Passing true asks the presenter to restart the resend
                                        // cool-down timer from its default length.
                                        pPresenter.onResend(true, getError());

                                    } else {
                                        Throwable error = failure(getError(), data);
                                        pPresenter.onResend(false, error);
                                    }
                                }
                            };
                        }
                    });
        } else {
            execute(mServiceMaker.getApiService().authResendCode(pPhoneOrEmail),
                    new AbstractInteractor.ResultFactory<BaseResponseGson, ConfirmInteractorContract.Presenter>() {

                        @Override
                        public MvpInteractor.PendingResult<BaseResponseGson, ConfirmInteractorContract.Presenter> create(
                                final BaseResponseGson pData, final Throwable pError) {
                            return new MvpInteractor.PendingResult<BaseResponseGson, ConfirmInteractorContract.Presenter>(pData,
                                    pError) {

                                @Override
                                public void deliver(final ConfirmInteractorContract.Presenter pPresenter) {
                                    BaseResponseGson data = getData();

                                    if ((data != null) && data.isSuccess()) {
                                        pPresenter.onResend(true, getError());
                                    } else {
                                        Throwable error = failure(getError(), data);
                                        // Passing false leaves timer handling to the presenter's
                                        // error branch, which may read a server cool-down from the
                                        // error.
                                        pPresenter.onResend(false, error);
                                    }
                                }
                            };
                        }
                    });
        }
    }

    /**
     * A response with success false and no transport error is an error too; it carries the
     * response's message.
     */
    private Throwable failure(Throwable error, BaseResponseGson data) {
        // A transport error takes precedence over the response's message; with no response at all,
        // the new Throwable has a null message.
        Throwable failure = error != null ? error : new Throwable(data != null ? data.getMessage() : null);
        // Concatenating with an empty string means a null message is logged as the text null.
        Log.e(TAG, "" + failure.getMessage());
        return failure;
    }
}
