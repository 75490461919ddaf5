/*
 * Loads a home's information from the API service and reports it to the home-info presenter.
 * obtainHomeInfo passes the request Observable to the inherited execute with a ResultFactory. When
 * delivered, the resulting PendingResult maps a successful HomeInfoResponseGson into a HomeInfo
 * with HomeMapper and calls onObtainHomeInfo.
 */
package ru.velvebex.mh.presentation.modules.home.details.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.HomeMapper;
import ru.velvebex.mh.data.model.gson.home.info.HomeInfoResponseGson;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.modules.home.details.contract.HomeInfoInteractorContract;

public class HomeInfoInteractor extends AbstractInteractor<HomeInfoInteractorContract.Presenter> implements HomeInfoInteractorContract.Interactor {

    public final static String TAG = HomeInfoInteractor.class.getSimpleName();

    private final ServiceMaker mServiceMaker;
    private final HomeMapper mHomeMapper;

    @Inject
    public HomeInfoInteractor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
        mHomeMapper = Mappers.getMapper(HomeMapper.class);
    }

    @Override
    public void obtainHomeInfo(long extId) {
        // extId is a primitive long, so a null id cannot reach the request from here.
        Observable<HomeInfoResponseGson> homeInfoRxRequest = mServiceMaker.getApiService().getHomeInfo(extId);
        execute(homeInfoRxRequest, new ResultFactory<HomeInfoResponseGson, HomeInfoInteractorContract.Presenter>() {
            @Override
            public PendingResult<HomeInfoResponseGson, HomeInfoInteractorContract.Presenter> create(HomeInfoResponseGson data, Throwable error) {
                return new PendingResult<HomeInfoResponseGson, HomeInfoInteractorContract.Presenter>(data, error) {
                    @Override
                    public void deliver(HomeInfoInteractorContract.Presenter listener) {
                        HomeInfoResponseGson data = getData();
                        // Mapping runs at delivery time and only for a non-null response flagged
                        // successful. Any other outcome reaches the presenter as a null HomeInfo
                        // alongside getError().
                        if (data != null && data.isSuccess()) {
                            listener.onObtainHomeInfo(mHomeMapper.transformHomeInfoGson(data), getError());

                        } else {
                            listener.onObtainHomeInfo(null, getError());
                        }
                    }
                };
            }
        });
    }

}
