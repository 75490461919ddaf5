/*
 * Sends a home registration string to the API and tells the presenter only whether it succeeded,
 * plus any error. The API call is passed to the inherited execute with a factory whose
 * PendingResult reduces the BaseResponseGson to a boolean before calling onHomeRegistered.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeRegistrationInteractorContract;

public class HomeRegistrationInteractor extends AbstractInteractor<HomeRegistrationInteractorContract.Presenter>
        implements HomeRegistrationInteractorContract.Interactor {
    private final ServiceMaker mServiceMaker;

    @Inject
    public HomeRegistrationInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    /**
     * The registration data goes to the API service as is, with no parsing or checks here.
     */
    @Override
    public void registerHome(String registrationData) {
        execute(mServiceMaker.getApiService()
                .registerHome(registrationData),
                new AbstractInteractor.ResultFactory<BaseResponseGson, HomeRegistrationInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<BaseResponseGson, HomeRegistrationInteractorContract.Presenter> create(final BaseResponseGson data, Throwable error) {
                return new MvpInteractor.PendingResult<BaseResponseGson, HomeRegistrationInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(HomeRegistrationInteractorContract.Presenter listener) {
                        // Success needs both a response and isSuccess returning true. A null
                        // response after an error, or a response flagged unsuccessful, both yield
                        // false, and the PendingResult's error is passed in either case.
                        if (data != null && data.isSuccess()) {
                            HomeRegistrationInteractor.this.getListener().onHomeRegistered(true, getError());
                        } else {
                            HomeRegistrationInteractor.this.getListener().onHomeRegistered(false, getError());
                        }
                    }
                };
            }
        });
    }
}
