/*
 * Defines a Dagger subcomponent for one gallery screen, with its bindings coming from
 * GalleryDaggerModule. It exposes the presenter and the view model, and because both are
 * per-feature scoped, repeated calls on one component return the same instance.
 */
package ru.velvebex.mh.presentation.modules.gallery.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;

@Subcomponent(
        modules = {
                GalleryDaggerModule.class
        }
)
@PerFeatureScope
public interface GalleryComponent {
    GalleryVmContract.Presenter getPresenter();
    GalleryVmContract.ViewModel getViewModel();
}
