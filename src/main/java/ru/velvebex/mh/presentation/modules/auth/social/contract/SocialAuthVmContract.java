package ru.velvebex.mh.presentation.modules.auth.social.contract;

import androidx.databinding.Bindable;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface SocialAuthVmContract {
    /**
     * Аутентификация. Состояние экарана
     */
    enum State {
        /**
         * SocialAuthPresenter sets only LOADING, when the page starts loading, and DATA, when it
         * finishes.
         */
        INITIAL, LOADING, DATA, EMPTY, ERROR
    }

    /**
     * Аутентификация. Вью модель
     */
    interface ViewModel extends MvpViewModel {
        /**
         * @return сообщение об ошибке
         */
        @Bindable
        String getError();

        /**
         * @return состояние экрана
         */
        @Bindable
        State getState();

        /**
         * @param error сохраняемое сообщение об ошибке
         */
        void setError(String error);

        /**
         * @param state сохраняемое состояние экрана
         */
        void setState(State state);

        /**
         * The presenter reads this when saving the token and when opening the confirmation screen.
         * It calls getValue on it for analytics, so it must be non-null by then.
         */
        @Bindable
        SocialType getSocialType();

        void setSocialType(SocialType socialType);

        /**
         * Mirrors the is_attach_account extra that SocialAuthActivity hands to the fragment. It is
         * false when that extra is absent.
         */
        @Bindable
        boolean isAttachAccount();

        void setAttachAccount(boolean attachAccount);
    }

    /**
     * Аутентификация. Презентер
     */
    interface Presenter extends MvpPresenter<ViewModel> {
        /**
         * Загрузка контента
         */
        void onPageLoading();

        /**
         * Загрузка контента завершена
         */
        void onPageFinished();

        /**
         * Сохранить токен
         *
         * @param token сохраняемый токен
         */
        void saveToken(String token);

        /**
         * Переход на страницу с информацией о пользователе
         *
         * @param serviceAccount информация об аккаунте в соцсети
         * @param yaEzdLink      ссылка для регистрации в ЯндексЕздо
         * @param mhEzdLink      ссылка для регистрации в приложении
         */
        void confirmUser(String serviceAccount,
                         String yaEzdLink,
                         String mhEzdLink);
    }
}
