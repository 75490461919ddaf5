/*
 * Loads the news categories for the city saved in shared preferences and records the user's chosen
 * category. obtainCategories fetches categories from the API, maps them, caches them in
 * preferences, marks the saved category and hands the list to the presenter. setCategory saves the
 * choice and echoes it back. Both wrap their work in an Observable and a ResultFactory, whose
 * PendingResult.deliver receives the presenter, and pass them to the inherited execute.
 */
package ru.velvebex.mh.presentation.modules.news.category.interactor;

import android.util.Log;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.mapstruct.factory.Mappers;

import ru.velvebex.mh.data.mapper.CityNewsMapper;
import ru.velvebex.mh.data.model.gson.cityNews.CategoryNewsGson;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryNewsInteractorContract;

public class CategoryNewsInteractor extends AbstractInteractor<CategoryNewsInteractorContract.Presenter>
        implements CategoryNewsInteractorContract.Interactor {

    public static final String TAG = "CategoryNewsInteractor";

    private final ServiceMaker mServiceMaker;
    /**
     * Taken once from MapStruct's Mappers registry in the constructor rather than injected.
     */
    private final CityNewsMapper mCityNewsMapper;

    @Inject
    public CategoryNewsInteractor(ServiceMaker mServiceMaker) {

        this.mServiceMaker = mServiceMaker;
        mCityNewsMapper = Mappers.getMapper(CityNewsMapper.class);
    }

    @Override
    public void obtainCategories() {

        final City currentCity = getCurrentCity();

        // With no saved city there is nothing to query, so the method returns before any request.
        // The presenter gets no onObtainCategories call in that case.
        if (currentCity == null) {
            Log.e(TAG, "loadNews: city is null");
            return;
        }

        Observable<CategoryNewsGson> observable = mServiceMaker.getApiService().getCategoryNews(
                currentCity.getExtId());

        final ResultFactory<CategoryNewsGson, CategoryNewsInteractorContract.Presenter> factory = new ResultFactory<CategoryNewsGson,
                CategoryNewsInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<CategoryNewsGson, CategoryNewsInteractorContract.Presenter> create(
                    CategoryNewsGson result, Throwable error) {
                return new MvpInteractor.PendingResult<CategoryNewsGson, CategoryNewsInteractorContract.Presenter>(result, error) {
                    @Override
                    public void deliver(CategoryNewsInteractorContract.Presenter presenter) {
                        CategoryNewsGson data = getData();
                        // A missing body and a body whose isSuccess is false both take the failure
                        // branch.
                        if (data != null && data.isSuccess()) {
                            List<Category> list = mCityNewsMapper.transformCategoryGsonList(data.getCategories());
                            mServiceMaker.getSharedPrefService().setCategories(list);
                            Category currentCategory = getCurrentCategory();
                            // With no saved category the id falls back to 0, so only a category
                            // whose extId is 0 would be marked. For example, a saved id of 5 with
                            // list ids 3, 5 and 7 marks the second entry.
                            long currentCategoryId = currentCategory == null ? 0 : currentCategory.getExtId();
                            for(Category category : list){
                                if(category.getExtId() == currentCategoryId){
                                    category.setChecked(true);
                                    // Stops at the first match, so at most one category is marked
                                    // even if ext ids repeat.
                                    break;
                                }
                            }
                            presenter.onObtainCategories(list, getError());
                        } else {
                            Throwable failure = getError();
                            Log.e(TAG, "retry: " + (failure == null ? null : failure.getMessage()));
                            // The presenter gets an immutable empty list. The error may be null
                            // when a body arrived but isSuccess was false.
                            presenter.onObtainCategories(Collections.emptyList(), getError());
                        }
                    }
                };
            }
        };
        execute(observable, factory);
    }

    @Override
    public void setCategory(Category category) {
        // The choice is written to preferences at once, before the presenter is told through
        // deliver.
        mServiceMaker.getSharedPrefService().setCurrentCategory(category);

        // Observable.just sends the known category through the same execute and PendingResult path
        // as the load. It throws a NullPointerException for null, after the preference write has
        // already run.
        Observable<Category> observable = Observable.just(category);

        final ResultFactory<Category, CategoryNewsInteractorContract.Presenter> factory = new ResultFactory<Category,
                CategoryNewsInteractorContract.Presenter>() {
            @Override
            public MvpInteractor.PendingResult<Category, CategoryNewsInteractorContract.Presenter> create(
                    Category result, Throwable error) {
                return new MvpInteractor.PendingResult<Category, CategoryNewsInteractorContract.Presenter>(result, error) {
                    @Override
                    public void deliver(CategoryNewsInteractorContract.Presenter presenter) {
                        presenter.onSetCategory(getData(), getError());
                    }
                };
            }
        };
        execute(observable, factory);
    }

    /**
     * Reads preferences on every call, so it reflects the latest saved city.
     */
    private City getCurrentCity() {

        return mServiceMaker.getSharedPrefService().getCurrentCity();
    }

    private Category getCurrentCategory() {

        return mServiceMaker.getSharedPrefService().getCurrentCategory();
    }
}
