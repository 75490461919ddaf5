package ru.velvebex.mh.presentation.modules.claims.step2.presenter;

import com.zentenor.mixture.presenter.AbstractPresenter;
import com.zentenor.mixture.view.AndroidComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.data.model.presentation.dict.MediaType;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.ClaimStep2ModuleInput;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;

/**
 * Реализация Presenter в Mixture архитектуре. Его задача дополнить вью-модель экрана
 * данными для отображения и обработать клики и прочие события экрана. Шаг 2 заявки.
 */
public class ClaimStep2Presenter extends AbstractPresenter<ClaimStep2VmContract.ViewModel>
        implements ClaimStep2VmContract.Presenter, ClaimStep2InteractorContract.Presenter,
        ClaimStep2RouterContract.Presenter, ClaimStep2ModuleInput.EventReactable {

    // region - Константы, Связки и Переменные
    /**
     * Макс. дозволенное количество фоток.
     */
    private static final int MAX_PHOTO_COUNT = 6;

    /**
     * Интерактор для чтения и записи данных заявки.
     */
    private final ClaimStep2InteractorContract.Interactor interactor;

    /**
     * Роутер, отвечающий за навигацию с экрана.
     */
    private final ClaimStep2RouterContract.Router router;
    // endregion - Константы, Связки и Переменные

    // region - Конструкторы
    /**
     * Все объекты в конструкторе - это реализация слоёв Mixture архитектуры.
     * @param viewModel вью-модель для дополнения необходимыми данными.
     * @param interactor Интерактор для обращения к данным.
     * @param router Роутер для навигации по экранам.
     */
    @Inject
    public ClaimStep2Presenter(ClaimStep2VmContract.ViewModel viewModel,
                               ClaimStep2InteractorContract.Interactor interactor,
                               ClaimStep2RouterContract.Router router) {
        super(viewModel);
        this.interactor = interactor;
        this.router = router;

        // подключаем презентер слушателем к роутеру и интерактору
        this.router.setListener(this);
        this.interactor.setListener(this);
    }
    // endregion - Конструкторы

    // region - Переопределяемые методы
    /**
     * Присоединение экрана: загружает фото и описание проблемы и подписывается на шину событий.
     *
     * Отсоединение сопровождает метод {@link #detachView()}
     *
     * @param viewModel активити, фрагмент, view-Holder или иной компонент.
     */
    @Override
    public void attachView(AndroidComponent viewModel) {
        // Photos and description are re-read on every attach, so the view model is refilled from
        // the stored claim data each time the screen returns.
        super.attachView(viewModel);
        switch (getViewModel().getState()) {
            case INITIAL: {
                break;
            }
            case LOADING: {
                break;
            }
        }
        // Выполняем в интеракторе нужную задачу
        interactor.obtainAttachmentPhotos();
        interactor.obtainProblemDescription();
        // The check keeps a repeated attach from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Отсоединение экрана и отписка от шины событий.
     *
     * Присоединение начинается с метода {@link #attachView(AndroidComponent)}
     */
    @Override
    public void detachView() {
        // Unsubscribing before the base detach means no SelectedPhotoSourceEvent is delivered once
        // the view is detached.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Listeners are set to null before the interactor is destroyed, releasing this presenter
        // from both.
        this.interactor.setListener(null);
        this.router.setListener(null);
        interactor.destroy();
    }
    // endregion - Переопределяемые методы

    // region - Методы из интерфейса ClaimStep2VmContract.Presenter
    @Override
    public void onClickNext() {
        ClaimStep2VmContract.ViewModel viewModel = getViewModel();
        // Description and photos are stored before navigating, so the next step reads the current
        // input. Items without a photo path are stripped first.
        interactor.setProblemDescription(viewModel.getProblemDescription());
        interactor.setAttachmentPhotos(listWithoutEmptyItems(viewModel.getAttachments()));
        applyAction(router::showNextStepScreen);
    }

    @Override
    public void onRemoveAttachment(Attachment attachment) {
        ClaimStep2VmContract.ViewModel viewModel = getViewModel();
        // This works on a copy of the view-model list, and remove drops only the first item equal
        // to the argument. The copy keeps any item without a path, so the view model keeps it too,
        // while only real photos are saved.
        List<Attachment> attachments = new ArrayList<>();
        attachments.addAll(viewModel.getAttachments());
        attachments.remove(attachment);
        viewModel.setAttachments(attachments);
        interactor.setAttachmentPhotos(listWithoutEmptyItems(attachments));
    }

    @Override
    public void onAddAttachment(String photoUriPath) {
        ClaimStep2VmContract.ViewModel viewModel = getViewModel();
        // A null path is ignored. The view model is not touched here; it is refreshed by
        // onChangedAttachmentPhotos after the interactor saves the list and reads it back.
        if (photoUriPath != null) {
            List<Attachment> attachments = new ArrayList<>();
            attachments.addAll(viewModel.getAttachments());
            attachments.add(new Attachment(photoUriPath));
            interactor.setAttachmentPhotos(listWithoutEmptyItems(attachments));
        }
    }

    @Override
    public void onChangeProblemDescription(String text) {
        getViewModel().setProblemDescription(text);
        interactor.setProblemDescription(text);
    }
    // endregion - Методы из интерфейса ClaimStep2VmContract.Presenter

    // region - Методы из интерфейса ClaimStep2InteractorContract.Presenter
    @Override
    public void onObtainAttachmentPhotos(List<Attachment> attachments) {
        setAttachments(attachments);
    }

    @Override
    public void onObtainProblemDescription(String problemDescription) {
        ClaimStep2VmContract.ViewModel viewModel = getViewModel();
        viewModel.setProblemDescription(problemDescription);
    }

    @Override
    public void onChangedAttachmentPhotos(List<Attachment> attachments) {
        setAttachments(attachments);
    }

    /**
     * A no-argument Attachment is appended as the "add" slot only while fewer than MAX_PHOTO_COUNT
     * items exist. With 5 photos the list grows to 6 items; with 6, no slot is added, so a seventh
     * cannot be picked. The list is changed in place, so it must be mutable.
     */
    private void setAttachments(List<Attachment> attachments) {
        if (attachments.size() < MAX_PHOTO_COUNT)
            attachments.add(new Attachment()); // to get action "add"
        getViewModel().setAttachments(attachments);
    }
    // endregion - Методы из интерфейса ClaimStep2InteractorContract.Presenter

    // region - Обработка событий EventBus
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedPhotoSourceEvent(ClaimMainModuleInput.SelectedPhotoSourceEvent event) {
        ClaimStep2VmContract.ViewModel viewModel = getViewModel();
        // event.which is converted through MediaType.fromValue and handed to the view model as the
        // requested media type.
        viewModel.setRequestFromBottomPane(MediaType.fromValue(event.which));
    }
    // endregion - Обработка событий EventBus

    // region - Вспомогательные методы
    private List<Attachment> listWithoutEmptyItems(List<Attachment> attachments) {
        List<Attachment> tempAttachments = new ArrayList<>();
        for (Attachment attachment: attachments) {
            if (attachment.getPhotoUriPath() != null)
                tempAttachments.add(attachment);
        }
        return tempAttachments;
    }
    // endregion - Вспомогательные методы
}
