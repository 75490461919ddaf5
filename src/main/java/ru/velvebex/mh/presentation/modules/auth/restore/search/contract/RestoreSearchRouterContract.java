package ru.velvebex.mh.presentation.modules.auth.restore.search.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface RestoreSearchRouterContract {

    /**
     * No callbacks beyond MvpRouter.Listener; the presenter needs only the base ones.
     */
    interface Presenter extends MvpRouter.Listener {

    }

    /**
     * Both transitions take the current Android component, since starting another activity needs
     * one.
     */
    interface Router extends MvpRouter<Presenter> {

        /**
         * Переход на экран "Подтверждение номера телефона"
         *
         * @param view  вью для старта активити
         * @param phone номер телефона
         */
        void showConfirmScreen(AndroidComponent view, String phone);

        /**
         * Переход на экран регистрации/входа
         *
         * @param view вью для старта активити
         */
        void showSignUpScreen(AndroidComponent view);
    }
}
