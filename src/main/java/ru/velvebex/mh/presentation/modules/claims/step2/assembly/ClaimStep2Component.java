/*
 * Subcomponent that exposes the step's presenter and view model. Their bindings carry the feature
 * scope, so repeated getter calls on one component instance return the same objects.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;

/**
 * Компонент Dagger для фрагмента ввода деталей проблемы.
 */
@PerFeatureScope
@Subcomponent(modules = {
        ClaimStep2DaggerModule.class
})
public interface ClaimStep2Component {
    ClaimStep2VmContract.Presenter getPresenter();

    ClaimStep2VmContract.ViewModel getViewModel();
}
