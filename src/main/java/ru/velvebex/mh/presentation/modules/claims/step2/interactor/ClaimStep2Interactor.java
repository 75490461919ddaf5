/*
 * Keeps the step-two claim data, the attached photos and the problem description, in the claim
 * service reached through the injected ServiceMaker, and reports results back to the presenter.
 * Both obtain methods and setAttachmentPhotos run an Rx read through execute and pass the outcome
 * to the presenter's callback. On a failed read the callback still fires, with an empty list or an
 * empty string, so the screen gets a value either way. setAttachmentPhotos writes first and then
 * reads the list back to confirm it, while setProblemDescription only writes and sends no
 * callback.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.interactor;

import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.claim.Attachment;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefClaimService;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2InteractorContract;

/**
 * Интерактор в Mixture архитектуре для шага 2 заявки. Читает и сохраняет
 * прикреплённые фото и описание проблемы через SharedPref сервис заявки.
 */
public class ClaimStep2Interactor extends AbstractInteractor<ClaimStep2InteractorContract.Presenter>
        implements ClaimStep2InteractorContract.Interactor {

    public static final String TAG = "ClaimStep2Interactor";

    /**
     * Компонент приложения, предоставляющий интерактору нужные сервисы.
     */
    private final ServiceMaker mServiceMaker;

    /**
     * Зависимости интерактора внедряются через конструктор, помеченный аннотацией {@link Inject}.
     *
     * @param serviceMaker компонент с сервисами.
     */
    @Inject
    public ClaimStep2Interactor(ServiceMaker serviceMaker) {
        super();
        mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainAttachmentPhotos() {
        // The claim service is looked up again on each call instead of being kept in a field, so
        // every method sees whatever the ServiceMaker returns at that moment.
        SharedPrefClaimService sharedPrefClaimService = mServiceMaker.getSharedPrefService().getClaimService();
        execute(sharedPrefClaimService.getAttachmentPhotosRx(), new Callback<List<Attachment>, ClaimStep2InteractorContract.Presenter>() {
            @Override
            public void onResult(List<Attachment> photos, ClaimStep2InteractorContract.Presenter presenter) {
                // A null result becomes a new empty list, so the presenter never gets null and can
                // add its placeholder item to the list.
                presenter.onObtainAttachmentPhotos(photos != null ? photos : new ArrayList<>());
            }

            @Override
            public void onError(Throwable error, ClaimStep2InteractorContract.Presenter presenter) {
                // The error is not passed on: a failed read looks the same to the presenter as
                // having no saved photos.
                presenter.onObtainAttachmentPhotos(new ArrayList<>());
            }
        });
    }

    @Override
    public void obtainProblemDescription() {
        SharedPrefClaimService sharedPrefClaimService = mServiceMaker.getSharedPrefService().getClaimService();
        execute(sharedPrefClaimService.getProblemDescriptionRx(), new Callback<String, ClaimStep2InteractorContract.Presenter>() {
            @Override
            public void onResult(String description, ClaimStep2InteractorContract.Presenter presenter) {
                // The description is passed through unchanged, unlike the photo list, so a null
                // stored value reaches the presenter as null.
                presenter.onObtainProblemDescription(description);
            }

            @Override
            public void onError(Throwable error, ClaimStep2InteractorContract.Presenter presenter) {
                presenter.onObtainProblemDescription("");
            }
        });
    }

    @Override
    public void setAttachmentPhotos(List<Attachment> attachments) {
        SharedPrefClaimService sharedPrefClaimService = mServiceMaker.getSharedPrefService().getClaimService();
        // The write happens before the read is started, so the read that follows reports the list
        // that was just stored.
        sharedPrefClaimService.setAttachmentPhotos(attachments);
        execute(sharedPrefClaimService.getAttachmentPhotosRx(), new Callback<List<Attachment>, ClaimStep2InteractorContract.Presenter>() {
            @Override
            public void onResult(List<Attachment> photos, ClaimStep2InteractorContract.Presenter presenter) {
                // The result goes to onChangedAttachmentPhotos rather than
                // onObtainAttachmentPhotos, so the presenter can tell a confirmed change from the
                // first load.
                presenter.onChangedAttachmentPhotos(photos != null ? photos : new ArrayList<>());
            }

            @Override
            public void onError(Throwable error, ClaimStep2InteractorContract.Presenter presenter) {
                presenter.onChangedAttachmentPhotos(new ArrayList<>());
            }
        });
    }

    @Override
    public void setProblemDescription(String description) {
        SharedPrefClaimService sharedPrefClaimService = mServiceMaker.getSharedPrefService().getClaimService();
        // No read-back or callback follows, so the presenter's view model stays the only copy
        // shown for the text.
        sharedPrefClaimService.setProblemDescription(description);
    }
}
