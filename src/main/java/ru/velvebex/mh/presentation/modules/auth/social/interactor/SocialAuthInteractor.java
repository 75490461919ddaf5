/*
 * Persists the token from a social sign-in and tells the presenter it was saved. For the ESIA type
 * it first sets the ESIA confirmation flag in shared preferences, then stores the token. The
 * listener is called in the same call, and only if one is attached.
 */
package ru.velvebex.mh.presentation.modules.auth.social.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.modules.auth.social.contract.SocialAuthInteractorContract;

/**
 * Реализация интерактора аутентификации
 */
public class SocialAuthInteractor
        extends AbstractInteractor<SocialAuthInteractorContract.Presenter>
        implements SocialAuthInteractorContract.Interactor {
    public static final String TAG = "SocialAuthInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public SocialAuthInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void saveToken(String token, SocialType type) {
        // Calling equals on the constant means a null type simply skips the flag instead of
        // throwing.
        if (SocialType.ESIA.equals(type)) {
            mServiceMaker.getSharedPrefService().setEsiaConfirmed(true);
        }
        mServiceMaker.getSharedPrefService().saveToken(token);
        // The token is saved even with no listener attached; in that case nobody is notified. The
        // success flag passed here is always true.
        SocialAuthInteractorContract.Presenter listener = getListener();
        if (listener != null) {
            listener.onTokenSaved(true);
        }
    }
}
