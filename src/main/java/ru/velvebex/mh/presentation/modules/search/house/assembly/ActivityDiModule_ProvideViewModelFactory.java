/*
 * Dagger factory for the activity view model. It holds no provider fields because
 * ActivityDiModule.provideViewModel takes no parameters and builds the view model from the
 * module's own street and result key.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityDiModule_ProvideViewModelFactory
        implements Factory<ActivityVmContract.ViewModel> {
    private final ActivityDiModule module;

    private ActivityDiModule_ProvideViewModelFactory(ActivityDiModule module) {
        this.module = module;
    }

    @Override
    public ActivityVmContract.ViewModel get() {
        return provideViewModel(module);
    }

    public static ActivityDiModule_ProvideViewModelFactory create(ActivityDiModule module) {
        return new ActivityDiModule_ProvideViewModelFactory(module);
    }

    /**
     * Proxies {@link ActivityDiModule#provideViewModel()}.
     */
    public static ActivityVmContract.ViewModel provideViewModel(ActivityDiModule instance) {
        // Throws a NullPointerException on a null result. The factory caches nothing, so each call
        // constructs a new ActivityViewModel.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
    }
}
