/*
 * Builds the object graph for the main tab's permanent scope from one ServiceMaker supplied by the
 * caller. factory().create() checks the argument, then initialize wires the providers so that the
 * dispatcher feeds both the interactor and the view model. The dispatcher, interactor and view
 * model are each memoized per component instance. Repeated getDispatcher() or getViewModel() calls
 * therefore return the same objects, and the view model shares its dispatcher with the interactor.
 */
package ru.velvebex.mh.presentation.modules.maintab.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.modules.maintab.viewmodel.MainTabVm;

@SuppressWarnings("all")
public final class DaggerMainTabPermComponent {
  private DaggerMainTabPermComponent() {
  }

  public static MainTabPermComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MainTabPermComponent.Factory {
    @Override
    public MainTabPermComponent create(ServiceMaker serviceMaker) {
      // A null ServiceMaker fails here with NullPointerException rather than later inside a
      // provider.
      Preconditions.checkNotNull(serviceMaker);
      return new MainTabPermComponentImpl(new MainTabPermDiModule(), serviceMaker);
    }
  }

  private static final class MainTabPermComponentImpl implements MainTabPermComponent {
    private final MainTabPermComponentImpl mainTabPermComponentImpl = this;

    Provider<ActionDispatcher> providesDispatcherProvider;

    Provider<ServiceMaker> serviceMakerProvider;

    Provider<MxtInteractor> providesInteractorProvider;

    Provider<MainTabVm> provideViewModelProvider;

    MainTabPermComponentImpl(MainTabPermDiModule mainTabPermDiModuleParam,
        ServiceMaker serviceMakerParam) {

      initialize(mainTabPermDiModuleParam, serviceMakerParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainTabPermDiModule mainTabPermDiModuleParam,
        final ServiceMaker serviceMakerParam) {
      // This is assigned first because the next two providers capture this field when they are
      // created; reordering would hand them null.
      this.providesDispatcherProvider = DoubleCheck.provider(MainTabPermDiModule_ProvidesDispatcherFactory.create(mainTabPermDiModuleParam));
      // Wraps the given instance so it can be passed where a Provider is expected; every get()
      // returns that same object.
      this.serviceMakerProvider = InstanceFactory.create(serviceMakerParam);
      this.providesInteractorProvider = DoubleCheck.provider(MainTabPermDiModule_ProvidesInteractorFactory.create(mainTabPermDiModuleParam, providesDispatcherProvider, serviceMakerProvider));
      this.provideViewModelProvider = DoubleCheck.provider(MainTabPermDiModule_ProvideViewModelFactory.create(mainTabPermDiModuleParam, providesDispatcherProvider, providesInteractorProvider));
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    @Override
    public MainTabVm getViewModel() {
      return provideViewModelProvider.get();
    }
  }
}
