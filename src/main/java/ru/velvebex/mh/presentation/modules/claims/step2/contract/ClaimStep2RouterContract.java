package ru.velvebex.mh.presentation.modules.claims.step2.contract;

import com.zentenor.mixture.router.MvpRouter;
import com.zentenor.mixture.view.AndroidComponent;

/**
 * Контракт роутера экрана ввода проблемы.
 */
public interface ClaimStep2RouterContract {

    /**
     * Роутер имплементирует.
     */
    interface Router extends MvpRouter<Presenter> {

        /**
         * Открывает экран следующего шага.
         */
        void showNextStepScreen(AndroidComponent listener);

    }

    /**
     * Слушатель роутера.
     */
    interface Presenter extends MvpRouter.Listener {

    }

}
