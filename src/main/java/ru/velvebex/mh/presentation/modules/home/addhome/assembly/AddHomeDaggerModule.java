/*
 * Binds the add-home activity's contract interfaces to their concrete classes. Each provider
 * receives the implementation that Dagger has already built and returns it unchanged. The
 * per-feature scope means the owning component keeps one instance of each binding for its
 * lifetime.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import dagger.Module;
import dagger.Provides;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.home.addhome.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.home.addhome.router.ActivityRouter;
import ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel;

@Module
public class AddHomeDaggerModule {

    /**
     * ActivityViewModel is built through its own injectable constructor; this method only exposes
     * it under the ViewModel contract.
     */
    @Provides
    @PerFeatureScope
    ActivityVmContract.ViewModel providesActivityViewModel(ActivityViewModel module) {
        return module;
    }

    @Provides
    @PerFeatureScope
    ActivityVmContract.Presenter providesActivityPresenter(ActivityPresenter module) {
        return module;
    }

    /**
     * The router is not exposed by AddHomeComponent; binding it here lets classes built inside the
     * component have it injected.
     */
    @Provides
    @PerFeatureScope
    ActivityRouterContract.Router providesActivityRouter(ActivityRouter module) {
        return module;
    }

}
