package ru.velvebex.mh.presentation.modules.auth.social.contract;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

/**
 * Navigation contract for social auth. Both transitions start a new activity from the given
 * component's activity, so that component must have an activity attached. The Presenter listener
 * declares no callbacks of its own.
 */
public interface SocialAuthRouterContract {
    /**
     * Аутентификация. Роутер
     */
    interface Router extends MvpRouter<Presenter> {
        /**
         * Отобразить главный экран
         *
         * @param androidComponent головной компонент отображения
         */
        void showMainScreen(AndroidComponent androidComponent);

        /**
         * Отобразить экран подтверждения пользователя
         *
         * @param serviceAccount   информация об аккаунте в соцсети
         * @param yaEzdLink        ссылка для регистрации в ЯндексЕздо
         * @param mhEzdLink        ссылка для регистрации в приложении
         * @param androidComponent головной компонент отображения
         */
        void showConfirmUserScreen(AndroidComponent androidComponent,
                                   SocialType socialType,
                                   String serviceAccount,
                                   String yaEzdLink,
                                   String mhEzdLink);
    }

    /**
     * Аутентификация. Презентер
     */
    interface Presenter extends MvpRouter.Listener {
    }
}
