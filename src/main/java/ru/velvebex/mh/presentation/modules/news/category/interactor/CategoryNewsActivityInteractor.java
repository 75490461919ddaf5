/*
 * Interactor for the category news activity, built around an injected ServiceMaker. It adds no
 * operations beyond AbstractInteractor and the empty activity contract.
 */
package ru.velvebex.mh.presentation.modules.news.category.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityInteractorContract;

public class CategoryNewsActivityInteractor extends AbstractInteractor<ActivityInteractorContract.Presenter>
        implements ActivityInteractorContract.Interactor {

    public static final String TAG = "CategoryNewsActivityInteractor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public CategoryNewsActivityInteractor(ServiceMaker mServiceMaker) {

        this.mServiceMaker = mServiceMaker;
    }
}
