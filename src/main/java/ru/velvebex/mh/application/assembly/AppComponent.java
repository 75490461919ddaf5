/*
 * Declares the application-layer Dagger component, built from AppModule and depending on
 * PresentationComponents, which exposes the Context and an injection entry for AppDelegate.
 */
package ru.velvebex.mh.application.assembly;

import android.content.Context;

import dagger.Component;

import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.presentation.modules.PresentationComponents;

@PerApplicationLayerScope
@Component(modules = AppModule.class, dependencies = PresentationComponents.class)
public interface AppComponent {

    Context context();

    void inject(AppDelegate app);
}
