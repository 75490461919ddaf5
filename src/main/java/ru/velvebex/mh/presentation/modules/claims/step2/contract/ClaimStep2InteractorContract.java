package ru.velvebex.mh.presentation.modules.claims.step2.contract;

import com.zentenor.mixture.interactor.MvpInteractor;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;

/**
 * Контракт интерактора экрана ввода проблемы.
 */
public interface ClaimStep2InteractorContract {

    /**
     * Интерактор реализует этот интерфейс.
     */
    interface Interactor extends MvpInteractor<Presenter> {

        /**
         * Передаёт введённое описание проблемы в презентер.
         */
        void obtainProblemDescription();

        /**
         * Записывает введённое описание проблемы в хранилище.
         *
         * @param problemText описание проблемы
         */
        void setProblemDescription(String problemText);

        /**
         * Передаёт в презентер список вложений.
         */
        void obtainAttachmentPhotos();

        /**
         * Записывает список вложений в хранилище.
         *
         * @param attachmentPhotos список вложений
         */
        void setAttachmentPhotos(List<Attachment> attachmentPhotos);

    }

    /**
     * Слушатель интерактора, получающий от него данные.
     */
    interface Presenter extends MvpInteractor.Listener {

        /**
         * Получает описание проблемы от интерактора.
         *
         * @param problemDescription описание проблемы
         */
        void onObtainProblemDescription(String problemDescription);

        /**
         * Получает список вложений от интерактора.
         *
         * @param attachmentPhotos список вложений
         */
        void onObtainAttachmentPhotos(List<Attachment> attachmentPhotos);

        /**
         * Извещает об изменении списка вложений.
         *
         * @param attachmentPhotos список вложений
         */
        void onChangedAttachmentPhotos(List<Attachment> attachmentPhotos);

    }

}
