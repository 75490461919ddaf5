/*
 * Presenter of the category list. attachView registers it as the interactor's listener and starts
 * loading according to the view model's state. onObtainCategories turns the result into
 * LIST_EMPTY, LIST_NOT_EMPTY or an error text. setCategory hands the chosen category to the
 * interactor, and its onSetCategory reply marks the category checked and posts a sticky
 * CategoryNewsChoosenEvent. The category activity's presenter listens for that event to close the
 * screen.
 */
package ru.velvebex.mh.presentation.modules.news.category.presenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import ru.velvebex.mh.core.error.ErrorHandler;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;
import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;

/**
 * Drives the category list fragment: loads the categories, shows errors and publishes the chosen
 * category once it is saved.
 */
public class CategoryNewsPresenter extends AbstractPresenter<CategoryVmContract.ViewModel>
        implements CategoryVmContract.Presenter, CategoryNewsInteractorContract.Presenter {
    private final CategoryNewsInteractorContract.Interactor interactor;

    @Inject
    public CategoryNewsPresenter(CategoryNewsInteractorContract.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void attachView(CategoryVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);

        interactor.setListener(this);

        switch (getViewModel().getState()) {
            case INITIAL:
                getViewModel().setState(CategoryVmContract.State.LIST_LOADING);
                interactor.obtainCategories();
                break;
            // After a reattach in LIST_LOADING, a request that is still running (interactor not
            // IDLE) is left to finish. An IDLE interactor has no request running, so loading is
            // started again.
            case LIST_LOADING:
                if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
                    interactor.obtainCategories();
                }
                break;
        }
    }

    @Override
    public void detachView() {
        interactor.setListener(null);

        super.detachView();
    }

    @Override
    public void destroy() {
        super.destroy();

        interactor.reset();
    }

    @Override
    public void retry() {
        // A retry while the interactor is not IDLE is ignored, so taps during a load do not start
        // a second request.
        if (interactor.getState().equals(MvpInteractor.State.IDLE)) {
            getViewModel().setState(CategoryVmContract.State.LIST_LOADING);
            interactor.obtainCategories();
        }
    }

    @Override
    public void setCategory(Category category) {
        interactor.setCategory(category);
    }

    @Override
    public void onObtainCategories(List<Category> categories, Throwable error) {
        if (error == null) {
            // categories is read only when error is null, so on success the interactor must pass a
            // non-null list. An empty list shows the empty state without setting any list.
            if (categories.isEmpty()) {
                getViewModel().setState(CategoryVmContract.State.LIST_EMPTY);
            } else {
                getViewModel().setState(CategoryVmContract.State.LIST_NOT_EMPTY);
                getViewModel().setCategories(categories);
            }
        } else {
            // On failure the state is left as it was, for example LIST_LOADING, and only the error
            // text from ErrorHandler is set.
            getViewModel().setError(ErrorHandler.handlerError(error).getDescription());
        }
    }

    @Override
    public void onSetCategory(Category category, Throwable error) {
        if (error != null) {
            getViewModel().setError(ErrorHandler.handlerError(error).getDescription());
            return;
        }
        // The category is marked checked and announced only after the interactor reports it as
        // saved. On error neither happens.
        getViewModel().setChecked(category);
        // Because the event is posted sticky, the bus keeps it after posting and also delivers it
        // to subscribers registered now.
        EventBus.getDefault().postSticky(new CategoryNewsModuleInput.CategoryNewsChoosenEvent(category));
    }
}
