/*
 * Dagger factory for the search fragment's view model. It needs no providers because
 * HouseSearchFragmentDiModule.provideViewModel takes no arguments and builds the view model from
 * the module's stored street.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velvebex.mh.presentation.modules.search.house.contract.HouseSearchVmContract;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HouseSearchFragmentDiModule_ProvideViewModelFactory
        implements Factory<HouseSearchVmContract.ViewModel> {
    private final HouseSearchFragmentDiModule module;

    private HouseSearchFragmentDiModule_ProvideViewModelFactory(HouseSearchFragmentDiModule module) {
        this.module = module;
    }

    @Override
    public HouseSearchVmContract.ViewModel get() {
        return provideViewModel(module);
    }

    // The component calls this with the module instance it was given, since the constructor is
    // private.
    public static HouseSearchFragmentDiModule_ProvideViewModelFactory create(HouseSearchFragmentDiModule module) {
        return new HouseSearchFragmentDiModule_ProvideViewModelFactory(module);
    }

    /**
     * Proxies {@link HouseSearchFragmentDiModule#provideViewModel()}.
     */
    public static HouseSearchVmContract.ViewModel provideViewModel(
            HouseSearchFragmentDiModule instance) {
        // Throws a NullPointerException on a null result. The factory caches nothing, so each call
        // creates a new HouseNumSearchViewModel.
        return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
    }
}
