package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import dagger.Provides;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.incident.details.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.incident.details.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.incident.details.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.incident.details.viewmodel.ActivityViewModel;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

/**
 * The incident is held as module state, so each incident needs its own module and component.
 */
@dagger.Module
public class IncidentDetailsDaggerModule {

    private final Incident incident;

    public IncidentDetailsDaggerModule(Incident incident) {
        this.incident = incident;
    }

    @PerFeatureScope
    @Provides
    ActivityRouterContract.Router providesRouter(MainModuleInput mainModuleInput) {
        return new ActivityRouter(mainModuleInput);
    }

    @PerFeatureScope
    @Provides
    ActivityVmContract.Presenter providePresenter(ActivityPresenter presenter) {
        return presenter;
    }

    /**
     * Built directly because the incident lives in this module, not in the graph.
     */
    @PerFeatureScope
    @Provides
    ActivityVmContract.ViewModel provideViewModel() {
        return new ActivityViewModel(incident);
    }
}
