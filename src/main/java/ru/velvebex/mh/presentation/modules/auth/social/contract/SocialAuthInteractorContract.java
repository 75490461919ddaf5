package ru.velvebex.mh.presentation.modules.auth.social.contract;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

/**
 * Contract between the social auth presenter and its interactor. After the token is persisted, the
 * interactor reports back through the Presenter listener.
 */
public interface SocialAuthInteractorContract {
    /**
     * Аутентификация. Интерактор
     */
    interface Interactor extends MvpInteractor<Presenter> {
        /**
         * Сохранить токен
         *
         * @param token сохраняемый токен
         */
        void saveToken(String token, SocialType type);
    }

    /**
     * Аутентификация. Презентер
     */
    interface Presenter extends MvpInteractor.Listener {
        /**
         * Вызывается при успешном завершении сохранения токена
         *
         * @param success статус сохранения
         */
        void onTokenSaved(boolean success);
    }
}
