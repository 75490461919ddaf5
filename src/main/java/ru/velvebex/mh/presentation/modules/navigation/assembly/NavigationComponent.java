/*
 * Dagger subcomponent for the navigation feature, built from NavigationDaggerModule. Its two
 * accessors return the view model and presenter, each held once per subcomponent instance through
 * @PerFeatureScope.
 */
package ru.velvebex.mh.presentation.modules.navigation.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;

@Subcomponent(modules = NavigationDaggerModule.class)
@PerFeatureScope
public interface NavigationComponent {
    // Вью Модель
    NavigationVmContract.ViewModel getViewModel();
    // Презентер
    NavigationVmContract.Presenter getPresenter();
}
