package ru.velvebex.mh.presentation.modules.claims.step2;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;

/**
 * Модуль шага ввода проблемы по заявке.
 *
 * @see ClaimMainModuleInput
 */

public interface ClaimStep2ModuleInput {

    /**
     * Создаёт и возвращает фрагмент данного модуля.
     *
     * @return фрагмент
     */
    Fragment createFragment();

    /**
     * Интерфейс для обработки событий, приходящих в данный модуль.
     */
    interface EventReactable {

        /**
         * Обработчик события выбора источника фото от основного модуля заявки.
         *
         * @param event событие выбора источника фото
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        void onSelectedPhotoSourceEvent(ClaimMainModuleInput.SelectedPhotoSourceEvent event);

    }

    /**
     * Событие завершения шага ввода проблемы.
     */
    final class ClaimStep2FinishedEvent {
    }

}
