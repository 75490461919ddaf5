package ru.velvebex.mh.presentation.modules.claims.step2.contract;

import androidx.databinding.Bindable;

import com.zentenor.mixture.presenter.MvpPresenter;
import com.zentenor.mixture.viewmodel.MvpViewModel;

import java.util.List;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.data.model.presentation.dict.MediaType;

/**
 * Контракт вью модели экрана ввода проблемы.
 */
public interface ClaimStep2VmContract {
    /**
     * Возможные внутренние состояния.
     */
    enum State {
        INITIAL,
        LOADING,
        EMPTY, DATA, ERROR
    }

    /**
     * Вью модель обязана расширять этот интерфейс.
     */
    interface ViewModel extends MvpViewModel {

        @Bindable
        State getState();

        /**
         * Устанавливает основному UI текущее состояние.
         *
         * @param state состояние
         */
        void setState(State state);

        /**
         * Text for the current state's error, kept apart from State. Showing an error takes both
         * setError and setState.
         */
        @Bindable
        String getError();

        /**
         * Устанавливает ошибку текущего состояния.
         *
         * @param error ошибка
         */
        void setError(String error);

        /**
         * Геттер данных.
         *
         * @return список с данными
         */
        @Bindable
        List<Attachment> getAttachments();

        /**
         * Устанавливает данные для отображения на экране.
         *
         * @param attachments список вложений
         */
        void setAttachments(List<Attachment> attachments);

        /**
         * Holds a single MediaType, not a list or text. A bound view sees a new value only when
         * the setter notifies this property.
         */
        @Bindable
        MediaType getRequestFromBottomPane();

        void setRequestFromBottomPane(MediaType mediaType);

        @Bindable
        String getProblemDescription();

        /**
         * @param problemDescription строковое описание
         */
        void setProblemDescription(String problemDescription);
    }

    /**
     * Презентер имплементирует.
     */
    interface Presenter extends MvpPresenter<ViewModel> {

        /**
         * Обрабатывает добавление вложения по указанному пути.
         */
        void onAddAttachment(String path);

        /**
         * Обрабатывает удаление вложения.
         *
         * @param photoModel вложение, выбранное пользователем для удаления
         */
        void onRemoveAttachment(Attachment photoModel);

        /**
         * Обрабатывает клик {@code Next}.
         */
        void onClickNext();

        /**
         * Обрабатывает изменение текста ввода.
         */
        void onChangeProblemDescription(String problemDescription);

    }

}
