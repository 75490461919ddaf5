/*
 * Presenter of the category activity. On attach it becomes the listener of the interactor and the
 * router, adds the category fragment only for a fresh state, and registers on the default
 * EventBus. When the fragment's presenter posts CategoryNewsChoosenEvent, onEvent asks the router
 * to finish the screen with that category. detachView undoes the bus registration and the
 * listeners before the base detach, and destroy resets the interactor.
 */
package ru.velvebex.mh.presentation.modules.news.category.presenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.news.category.CategoryNewsModuleInput;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract;

/**
 * Hosts the category fragment and finishes the screen with the category the fragment reports.
 */
public class CategoryNewsActivityPresenter extends AbstractPresenter<ActivityVmContract.ViewModel>
        implements ActivityVmContract.Presenter,
        ActivityInteractorContract.Presenter,
        ActivityRouterContract.Presenter {
    private final ActivityInteractorContract.Interactor interactor;
    private final ActivityRouterContract.Router router;

    @Inject
    public CategoryNewsActivityPresenter(ActivityInteractorContract.Interactor interactor,
                                         ActivityRouterContract.Router router) {
        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void attachView(ActivityVmContract.ViewModel viewModel, AndroidComponent component) {
        super.attachView(viewModel, component);

        interactor.setListener(this);
        router.setListener(this);

        // Only INITIAL adds the fragment; a reattach keeps the one already shown.
        switch (viewModel.getState()) {
            case INITIAL:
                viewModel.setState(ActivityVmContract.State.FRAGMENT_CATEGORY);
                router.showCategoryNewsFragment(getAndroidComponent());
                break;
        }

        // The check matters because EventBus throws if the same object is registered twice, for
        // example on a second attach without a detach in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // Unregistered first, so no event reaches the presenter while its listeners and view are
        // being cleared.
        EventBus.getDefault().unregister(this);

        interactor.setListener(null);
        router.setListener(null);

        super.detachView();
    }

    @Override
    public void destroy() {
        interactor.reset();

        super.destroy();
    }

    @Subscribe
    public void onEvent(CategoryNewsModuleInput.CategoryNewsChoosenEvent event) {
        // Uses the android component of the attached view, so this relies on the event arriving
        // while the presenter is attached, which the registration in attachView and detachView
        // ensures.
        router.finishScreen(getAndroidComponent(), event.category);
    }
}
