/*
 * Dagger factory for the search fragment's interactor. get asks its provider for a
 * HouseSearchInteractor, hands it to HouseSearchFragmentDiModule.provideInteractor, and returns
 * the result as the interactor contract after a null check.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.house.interactor.HouseSearchInteractor;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HouseSearchFragmentDiModule_ProvideInteractorFactory
        implements Factory<HouseSearchInteractorContract.Interactor> {
    private final HouseSearchFragmentDiModule module;

    // This provider is asked on every get call; any reuse of one interactor depends on the
    // provider supplied to create, not on this factory.
    private final Provider<HouseSearchInteractor> houseSearchInteractorProvider;

    private HouseSearchFragmentDiModule_ProvideInteractorFactory(
            HouseSearchFragmentDiModule module,
            Provider<HouseSearchInteractor> houseSearchInteractorProvider) {
        this.module = module;
        this.houseSearchInteractorProvider = houseSearchInteractorProvider;
    }

    @Override
    public HouseSearchInteractorContract.Interactor get() {
        // The module instance is passed along because provideInteractor is an instance method of
        // the module.
        return provideInteractor(module, houseSearchInteractorProvider.get());
    }

    public static HouseSearchFragmentDiModule_ProvideInteractorFactory create(
            HouseSearchFragmentDiModule module,
            Provider<HouseSearchInteractor> houseSearchInteractorProvider) {
        // The constructor is private, so the component builds factories only through this method.
        return new HouseSearchFragmentDiModule_ProvideInteractorFactory(
                module, houseSearchInteractorProvider);
    }

    /**
     * Proxies {@link HouseSearchFragmentDiModule#provideInteractor(HouseSearchInteractor)}.
     */
    public static HouseSearchInteractorContract.Interactor provideInteractor(
            HouseSearchFragmentDiModule instance, HouseSearchInteractor houseSearchInteractor) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, since the binding is not declared nullable; otherwise the interactor passed in
        // comes back unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(houseSearchInteractor));
    }
}
