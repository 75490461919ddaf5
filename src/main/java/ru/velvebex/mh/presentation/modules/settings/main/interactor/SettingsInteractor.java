/*
 * Logs the user out: it asks the API to unsubscribe the stored push token, then wipes local user
 * state, and reports the outcome to the presenter through the inherited execute. The chain always
 * ends in the cleanup stream, so the value delivered on a normal finish is true. Cleanup also
 * tells the root object about the logout and deletes the Firebase messaging token.
 */
package ru.velvebex.mh.presentation.modules.settings.main.interactor;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;

import javax.inject.Inject;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsInteractorContract;

public class SettingsInteractor extends AbstractInteractor<SettingsInteractorContract.Presenter> implements SettingsInteractorContract.Interactor {

    public static final String TAG = SettingsInteractor.class.getSimpleName();

    private final ServiceMaker mServiceMaker;

    @Inject
    public SettingsInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void logOut() {
        // The token is read once, before the chain is built, and is sent to the API unchanged.
        String token = mServiceMaker.getSharedPrefService().getGcmToken();
        // Local user data is cleared whether or not the unsubscribe request succeeds
        Observable<Boolean> clearUserDataObservable = Observable.just(true)
                .map(value -> {
                    // Runs inside map, so the cleanup happens only when this observable is
                    // subscribed and not when it is declared; each path that switches to it
                    // subscribes again.
                    clearUserData();
                    return true;
                });
        // The unsubscribe response body is not used: flatMap replaces it with the cleanup stream,
        // and on any error the chain switches to the same stream.
        execute(
                mServiceMaker.getApiService().unsubscribeGcm(token)
                        .flatMap(gson -> clearUserDataObservable)
                        .onErrorResumeNext(throwable -> clearUserDataObservable)
                        .onExceptionResumeNext(clearUserDataObservable),
                new AbstractInteractor.ResultFactory<Boolean, SettingsInteractorContract.Presenter>() {
                    @Override
                    public MvpInteractor.PendingResult<Boolean, SettingsInteractorContract.Presenter> create(Boolean data,
                                                                                               Throwable error) {
                        return new MvpInteractor.PendingResult<Boolean, SettingsInteractorContract.Presenter>(data, error) {
                            @Override
                            public void deliver(SettingsInteractorContract.Presenter presenter) {
                                // The presenter gets the boxed result and whatever error execute
                                // recorded; the result is null when no value was produced.
                                presenter.onLogOutFinished(getData(), getError());
                            }
                        };
                    }
                });
    }

    /**
     * Stored user data is cleared first, then the root is told of the logout, then the messaging
     * token is deleted; deleteToken starts an asynchronous Firebase task whose result is not
     * awaited.
     */
    private void clearUserData() {
        mServiceMaker.getSharedPrefService().clearAllUserData();
        mServiceMaker.getRoot().onUserLoggedOut();
        FirebaseMessaging.getInstance().deleteToken();
    }
}
