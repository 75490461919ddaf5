/*
 * Dagger factory for the search fragment's presenter. get draws a HouseSearchPresenter from its
 * provider, runs it through HouseSearchFragmentDiModule.providePresenter, and returns it typed as
 * the presenter contract after checking it is not null.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.house.presenter.HouseSearchPresenter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HouseSearchFragmentDiModule_ProvidePresenterFactory
        implements Factory<HouseSearchVmContract.Presenter> {
    private final HouseSearchFragmentDiModule module;

    // This provider is queried on every get call, so whether one presenter is shared depends on
    // the provider given to create.
    private final Provider<HouseSearchPresenter> housePresenterProvider;

    private HouseSearchFragmentDiModule_ProvidePresenterFactory(
            HouseSearchFragmentDiModule module, Provider<HouseSearchPresenter> housePresenterProvider) {
        this.module = module;
        this.housePresenterProvider = housePresenterProvider;
    }

    @Override
    public HouseSearchVmContract.Presenter get() {
        // The presenter's own dependencies are resolved inside the provider before the module
        // method sees it.
        return providePresenter(module, housePresenterProvider.get());
    }

    public static HouseSearchFragmentDiModule_ProvidePresenterFactory create(
            HouseSearchFragmentDiModule module,
            Provider<HouseSearchPresenter> housePresenterProvider) {
        // Static creation is the only way in, because the constructor is private.
        return new HouseSearchFragmentDiModule_ProvidePresenterFactory(module, housePresenterProvider);
    }

    /**
     * Proxies {@link HouseSearchFragmentDiModule#providePresenter(HouseSearchPresenter)}.
     */
    public static HouseSearchVmContract.Presenter providePresenter(
            HouseSearchFragmentDiModule instance, HouseSearchPresenter housePresenter) {
        // Throws a NullPointerException if providePresenter yields null; otherwise returns the
        // same presenter it was given.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(housePresenter));
    }
}
