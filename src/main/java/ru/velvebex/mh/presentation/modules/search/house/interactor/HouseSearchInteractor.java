/*
 * Runs the two asynchronous jobs of house search: fetching a street's houses from the API and
 * narrowing a list by name. Each method builds an RxJava Observable and passes it to the inherited
 * execute, together with a result factory. The factory's pending result calls the matching
 * listener callback with either the data or the error. stopSearching delegates to the inherited
 * interrupt; the presenter calls it before starting a new filter.
 */
package ru.velvebex.mh.presentation.modules.search.house.interactor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.HouseMapper;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchInteractorContract;

public class HouseSearchInteractor
        extends AbstractInteractor<HouseSearchInteractorContract.Presenter>
        implements HouseSearchInteractorContract.Interactor {

    /**
     * Narrows the generic factory type by fixing its listener to this contract's presenter, so the
     * anonymous factories below stay short.
     */
    private abstract class ResultFactory<T> implements AbstractInteractor.ResultFactory<T,
            HouseSearchInteractorContract.Presenter> {

    }

    private final ServiceMaker mServiceMaker;

    @Inject
    public HouseSearchInteractor(ServiceMaker serviceMaker) {
        this.mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainHouses(Long streetId) {
        // At delivery time the pending result reads the interactor's current listener through
        // getListener(), not the listener argument, so the result goes to whichever presenter is
        // set at that moment.
        ResultFactory<List<House>> houseResultFactory = new ResultFactory<List<House>>() {
            @Override
            public MvpInteractor.PendingResult<List<House>, HouseSearchInteractorContract.Presenter> create(
                    List<House> data, Throwable error) {
                return new MvpInteractor.PendingResult<List<House>, HouseSearchInteractorContract.Presenter>(
                        data, error) {
                    @Override
                    public void deliver(HouseSearchInteractorContract.Presenter listener) {
                        HouseSearchInteractor.this.getListener().onObtainHouses(getData(), getError());
                    }
                };
            }
        };
        // The API response is mapped to presentation houses with the MapStruct mapper inside the
        // stream. An exception thrown while mapping therefore becomes the stream's error and
        // arrives in onObtainHouses.
        final Observable<List<House>> houses = mServiceMaker.getApiService()
                .findHouses(streetId)
                .map(houseListGson -> Mappers
                        .getMapper(HouseMapper.class)
                        .transformGsonList(houseListGson.getHouses()));
        execute(houses, houseResultFactory);
    }

    @Override
    public void filterHouses(final List<House> items, final String filter) {
        // With an empty filter the list passes through unchanged; no per-item work is done.
        final Observable<List<House>> housesObservable = Observable.just(items);
        Observable<List<House>> houses = housesObservable;
        // filter must not be null, because length() is called on it. Matching is a case-sensitive
        // substring test on each name, and toList keeps the original order. For example, filter
        // "12" keeps "12A" and "112" but drops "2".
        if (filter.length() > 0) {
            houses = housesObservable.flatMap((Function<List<House>, ObservableSource<House>>) Observable::fromIterable)
                    .filter(house -> house.getName().contains(filter))
                    .toList()
                    .toObservable();
        }
        execute(houses, new ResultFactory<List<House>>() {
            @Override
            public MvpInteractor.PendingResult<List<House>, HouseSearchInteractorContract.Presenter> create(
                    List<House> data, Throwable error) {
                return new MvpInteractor.PendingResult<List<House>, HouseSearchInteractorContract.Presenter>(
                        data, error) {
                    @Override
                    public void deliver(HouseSearchInteractorContract.Presenter listener) {
                        HouseSearchInteractor.this.getListener().onHouseFiltered(getData(), getError());
                    }
                };
            }
        });
    }

    @Override
    public void stopSearching() {
        // The presenter calls this before each new filter request.
        interrupt();
    }
}
