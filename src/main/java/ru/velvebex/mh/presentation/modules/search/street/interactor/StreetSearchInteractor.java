/*
 * Requests one page of streets from the API service, turns the response into a StreetList or an
 * error, and hands both to the presenter with the page number that was asked for. obtainStreets
 * builds the Observable and passes it to execute with a result factory, and the PendingResult it
 * creates calls onObtainStreets on the listener. stopSearching interrupts the running request, so
 * a newer search does not receive an older page.
 */
package ru.velvebex.mh.presentation.modules.search.street.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.StreetMapper;
import ru.velvebex.mh.data.model.gson.location.StreetsGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.data.model.presentation.StreetList;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchInteractorContract;

/**
 * Loads pages of streets through execute; results reach the presenter through the listener.
 */
public class StreetSearchInteractor
        extends AbstractInteractor<StreetSearchInteractorContract.Presenter>
        implements StreetSearchInteractorContract.Interactor {

    /**
     * Fixes the listener type to this presenter so the anonymous factory below stays short.
     */
    private abstract class ResultFactory<T> implements AbstractInteractor.ResultFactory<T,
            StreetSearchInteractorContract.Presenter> {

    }

    private final ServiceMaker mServiceMaker;

    @Inject
    public StreetSearchInteractor(ServiceMaker serviceMaker) {
        this.mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainStreets(City city, District district, String search, final int page) {
        // flatMap lets parseResponse replace the stream with an error, so an unsuccessful response
        // reaches the presenter the same way as a failed request.
        final Observable<StreetList> streets = mServiceMaker.getApiService()
                .findStreets(city, district, search, page)
                .flatMap(this::parseResponse);

        execute(streets, new ResultFactory<StreetList>() {
            @Override
            public MvpInteractor.PendingResult<StreetList, StreetSearchInteractorContract.Presenter> create(
                    StreetList data, Throwable error) {
                return new MvpInteractor.PendingResult<StreetList, StreetSearchInteractorContract.Presenter>(
                        data, error) {
                    @Override
                    public void deliver(StreetSearchInteractorContract.Presenter listener) {
                        // page comes from the captured argument, not from the response, so the
                        // presenter can tell a first page from a later one even when the result is
                        // an error and data is null.
                        StreetSearchInteractor.this.getListener().onObtainStreets(getData(), page, getError());
                    }
                };
            }
        });
    }

    @Override
    public void stopSearching() {
        interrupt();
    }

    /**
     * A successful response maps the street DTOs; an unsuccessful one becomes an error carrying the
     * server message.
     */
    private Observable<StreetList> parseResponse(StreetsGson gson) {
        // A null body gets its own fixed message, since there is no server message to pass on.
        if (gson != null && gson.isSuccess()) {
            return Observable.just(Mappers.getMapper(StreetMapper.class).transformGson(gson));
        } else if (gson != null) {
            return Observable.error(new Exception(gson.getMessage()));
        }
        return Observable.error(new Exception("Can't parse response"));
    }
}
