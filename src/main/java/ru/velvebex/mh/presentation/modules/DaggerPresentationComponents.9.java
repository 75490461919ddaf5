package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListComponent;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.list.assembly.ClaimsListDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListRouterContract;
import ru.velvebex.mh.presentation.modules.claims.list.contract.ClaimsListVMContract;
import ru.velvebex.mh.presentation.modules.claims.list.interactor.ClaimsListInteractor;
import ru.velvebex.mh.presentation.modules.claims.list.interactor.ClaimsListInteractor_Factory;
import ru.velvebex.mh.presentation.modules.claims.list.presenter.ClaimsListPresenter;
import ru.velvebex.mh.presentation.modules.claims.list.presenter.ClaimsListPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.list.router.ClaimsListRouter;
import ru.velvebex.mh.presentation.modules.claims.list.router.ClaimsListRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemComponent;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.assembly.ClaimProblemDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemInteractorContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemRouterContract;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;
import ru.velvebex.mh.presentation.modules.claims.problem.interactor.ClaimProblemInteractor;
import ru.velvebex.mh.presentation.modules.claims.problem.interactor.ClaimProblemInteractor_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.presenter.ClaimProblemPresenter;
import ru.velvebex.mh.presentation.modules.claims.problem.presenter.ClaimProblemPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.problem.router.ClaimProblemRouter;
import ru.velvebex.mh.presentation.modules.claims.problem.router.ClaimProblemRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1Component;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.assembly.ClaimStep1DaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract;
import ru.velvebex.mh.presentation.modules.claims.step1.interactor.ClaimStep1Interactor;
import ru.velvebex.mh.presentation.modules.claims.step1.interactor.ClaimStep1Interactor_Factory;
import ru.velvebex.mh.presentation.modules.claims.step1.presenter.ClaimStep1Presenter;
import ru.velvebex.mh.presentation.modules.claims.step1.presenter.ClaimStep1Presenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step1.router.ClaimStep1Router;
import ru.velvebex.mh.presentation.modules.claims.step1.router.ClaimStep1Router_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2Component;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.assembly.ClaimStep2DaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step2.contract.ClaimStep2VmContract;
import ru.velvebex.mh.presentation.modules.claims.step2.interactor.ClaimStep2Interactor;
import ru.velvebex.mh.presentation.modules.claims.step2.interactor.ClaimStep2Interactor_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.presenter.ClaimStep2Presenter;
import ru.velvebex.mh.presentation.modules.claims.step2.presenter.ClaimStep2Presenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.router.ClaimStep2Router_Factory;
import ru.velvebex.mh.presentation.modules.claims.step2.viewmodel.ClaimStep2ViewModel_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3Component;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.assembly.ClaimStep3DaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3InteractorContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3RouterContract;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3VmContract;
import ru.velvebex.mh.presentation.modules.claims.step3.interactor.ClaimStep3Interactor;
import ru.velvebex.mh.presentation.modules.claims.step3.interactor.ClaimStep3Interactor_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.presenter.ClaimStep3Presenter;
import ru.velvebex.mh.presentation.modules.claims.step3.presenter.ClaimStep3Presenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.router.ClaimStep3Router_Factory;
import ru.velvebex.mh.presentation.modules.claims.step3.viewmodel.ClaimStep3ViewModel_Factory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalComponent;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.assembly.ClaimStepFinalDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalRouterContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.contract.ClaimStepFinalVmContract;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter.ClaimStepFinalPresenter;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.presenter.ClaimStepFinalPresenter_Factory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.router.ClaimStepFinalRouter_Factory;
import ru.velvebex.mh.presentation.modules.claims.stepfinal.viewmodel.ClaimStepFinalViewModel_Factory;

/**
 * Component implementations for the claim screens: the list, the final step,
 * steps 1 to 3 and the problem screen, each wiring its providers from the
 * shared presentation components.
 */
public final class DaggerPresentationComponents {
  /**
   * Holds the claims list screen's view model, interactor, router and presenter. Each is memoized,
   * so one component instance yields exactly one of each. The interactor and router depend on
   * providers owned by the parent presentation components.
   */
  private static final class ClaimsListComponentImpl implements ClaimsListComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<ClaimsListVMContract.ViewModel> providesViewModelProvider;

    Provider<ClaimsListInteractor> claimsListInteractorProvider;

    Provider<ClaimsListInteractorContract.Interactor> providesInteractorProvider;

    Provider<ClaimsListRouter> claimsListRouterProvider;

    Provider<ClaimsListRouterContract.Router> providesRouterProvider;

    Provider<ClaimsListPresenter> claimsListPresenterProvider;

    Provider<ClaimsListVMContract.Presenter> providesPresenterProvider;

    /**
     * The module instance is shared by every provider set up in initialize, so all of them call
     * into the same module object.
     */
    ClaimsListComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimsListDaggerModule claimsListDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimsListDaggerModuleParam);

    }

    /**
     * Assignment order is a dependency order. Each factory keeps the provider objects it is given
     * at creation time, so a field must be assigned before any line that passes it on.
     */
    private void initialize(final ClaimsListDaggerModule claimsListDaggerModuleParam) {
      // DoubleCheck memoizes the module's result, so every get() on this component returns one
      // view model instance. A second component instance gets its own.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesViewModelFactory.create(claimsListDaggerModuleParam));
      // The plain factory would build a new interactor on each get(). Only the memoized module
      // provider below is exposed to the presenter, so at most one module-provided interactor
      // exists per component.
      this.claimsListInteractorProvider = ClaimsListInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesInteractorFactory.create(claimsListDaggerModuleParam, claimsListInteractorProvider));
      // Reads the parent's providers at this moment. The parent must have assigned them before
      // this component is constructed, or the router factory keeps null references.
      this.claimsListRouterProvider = ClaimsListRouter_Factory.create(presentationComponentsImpl.providesClaimDetailModuleProvider, presentationComponentsImpl.providesClaimMainModuleProvider);
      this.providesRouterProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesRouterFactory.create(claimsListDaggerModuleParam, claimsListRouterProvider));
      // The presenter receives the memoized view model, interactor and router providers, so the
      // view model it is built with is the same instance getViewModel returns for this component.
      // That holds only while those three fields are assigned above this line; moving this
      // assignment earlier would hand the factory null providers.
      this.claimsListPresenterProvider = ClaimsListPresenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(ClaimsListDaggerModule_ProvidesPresenterFactory.create(claimsListDaggerModuleParam, claimsListPresenterProvider));
    }

    /**
     * Repeated calls return the same instance, the one the presenter was constructed with.
     */
    @Override
    public ClaimsListVMContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }

    /**
     * The first call builds the whole chain: presenter, then view model, interactor and router as
     * the presenter factory requests them. Later calls return the cached presenter.
     */
    @Override
    public ClaimsListVMContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }
  }

  /**
   * Final claim step: a view model, a router and a presenter, with no interactor. None of these
   * providers depend on the parent components, unlike the other screens.
   */
  private static final class ClaimStepFinalComponentImpl implements ClaimStepFinalComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStepFinalComponentImpl claimStepFinalComponentImpl = this;

    Provider<ClaimStepFinalVmContract.ViewModel> providesViewModelProvider;

    Provider<ClaimStepFinalRouterContract.Router> providesRouterProvider;

    Provider<ClaimStepFinalPresenter> claimStepFinalPresenterProvider;

    Provider<ClaimStepFinalVmContract.Presenter> providesPresenterProvider;

    ClaimStepFinalComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStepFinalDaggerModule claimStepFinalDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStepFinalDaggerModuleParam);

    }

    private void initialize(final ClaimStepFinalDaggerModule claimStepFinalDaggerModuleParam) {
      // The view model and router factories take no dependencies. Wrapping them in DoubleCheck
      // still makes each a single instance for this component, so the presenter and getViewModel
      // share one view model.
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStepFinalDaggerModule_ProvidesViewModelFactory.create(claimStepFinalDaggerModuleParam, ClaimStepFinalViewModel_Factory.create()));
      this.providesRouterProvider = DoubleCheck.provider(ClaimStepFinalDaggerModule_ProvidesRouterFactory.create(claimStepFinalDaggerModuleParam, ClaimStepFinalRouter_Factory.create()));
      // Must follow the two assignments above, because the factory captures those providers as
      // they are now.
      this.claimStepFinalPresenterProvider = ClaimStepFinalPresenter_Factory.create(providesViewModelProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStepFinalDaggerModule_ProvidesPresenterFactory.create(claimStepFinalDaggerModuleParam, claimStepFinalPresenterProvider));
    }

    @Override
    public ClaimStepFinalVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ClaimStepFinalVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Claim step 3: view model, interactor, router and presenter, each memoized per component
   * instance. Only the interactor draws on the parent, through its service maker provider.
   */
  private static final class ClaimStep3ComponentImpl implements ClaimStep3Component {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStep3ComponentImpl claimStep3ComponentImpl = this;

    Provider<ClaimStep3VmContract.ViewModel> providesViewModelProvider;

    Provider<ClaimStep3Interactor> claimStep3InteractorProvider;

    Provider<ClaimStep3InteractorContract.Interactor> providesInteractorProvider;

    Provider<ClaimStep3RouterContract.Router> providesRouterProvider;

    Provider<ClaimStep3Presenter> claimStep3PresenterProvider;

    Provider<ClaimStep3VmContract.Presenter> providesPresenterProvider;

    ClaimStep3ComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStep3DaggerModule claimStep3DaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStep3DaggerModuleParam);

    }

    private void initialize(final ClaimStep3DaggerModule claimStep3DaggerModuleParam) {
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesViewModelFactory.create(claimStep3DaggerModuleParam, ClaimStep3ViewModel_Factory.create()));
      // Depends on the parent's service maker provider already being assigned when this component
      // is constructed.
      this.claimStep3InteractorProvider = ClaimStep3Interactor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesInteractorFactory.create(claimStep3DaggerModuleParam, claimStep3InteractorProvider));
      this.providesRouterProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesRouterFactory.create(claimStep3DaggerModuleParam, ClaimStep3Router_Factory.create()));
      // Uses the memoized view model, interactor and router, so the presenter and getViewModel see
      // the same view model instance.
      this.claimStep3PresenterProvider = ClaimStep3Presenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStep3DaggerModule_ProvidesPresenterFactory.create(claimStep3DaggerModuleParam, claimStep3PresenterProvider));
    }

    @Override
    public ClaimStep3VmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ClaimStep3VmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Claim step 2, wired the same way as step 3: only the interactor uses the parent's service
   * maker provider, and the view model and router factories take no arguments.
   */
  private static final class ClaimStep2ComponentImpl implements ClaimStep2Component {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStep2ComponentImpl claimStep2ComponentImpl = this;

    Provider<ClaimStep2VmContract.ViewModel> providesViewModelProvider;

    Provider<ClaimStep2Interactor> claimStep2InteractorProvider;

    Provider<ClaimStep2InteractorContract.Interactor> providesInteractorProvider;

    Provider<ClaimStep2RouterContract.Router> providesRouterProvider;

    Provider<ClaimStep2Presenter> claimStep2PresenterProvider;

    Provider<ClaimStep2VmContract.Presenter> providesPresenterProvider;

    ClaimStep2ComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStep2DaggerModule claimStep2DaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStep2DaggerModuleParam);

    }

    private void initialize(final ClaimStep2DaggerModule claimStep2DaggerModuleParam) {
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesViewModelFactory.create(claimStep2DaggerModuleParam, ClaimStep2ViewModel_Factory.create()));
      this.claimStep2InteractorProvider = ClaimStep2Interactor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesInteractorFactory.create(claimStep2DaggerModuleParam, claimStep2InteractorProvider));
      this.providesRouterProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesRouterFactory.create(claimStep2DaggerModuleParam, ClaimStep2Router_Factory.create()));
      // Placed after the view model, interactor and router providers, whose current values this
      // factory captures.
      this.claimStep2PresenterProvider = ClaimStep2Presenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStep2DaggerModule_ProvidesPresenterFactory.create(claimStep2DaggerModuleParam, claimStep2PresenterProvider));
    }

    @Override
    public ClaimStep2VmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ClaimStep2VmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Claim step 1. Its router draws on three module providers from the parent, so this component is
   * the one most tied to the parent being fully set up first.
   */
  private static final class ClaimStep1ComponentImpl implements ClaimStep1Component {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimStep1ComponentImpl claimStep1ComponentImpl = this;

    Provider<ClaimStep1VmContract.ViewModel> providesViewModelProvider;

    Provider<ClaimStep1Interactor> claimStep1InteractorProvider;

    Provider<ClaimStep1InteractorContract.Interactor> providesInteractorProvider;

    Provider<ClaimStep1Router> claimStep1RouterProvider;

    Provider<ClaimStep1RouterContract.Router> providesRouterProvider;

    Provider<ClaimStep1Presenter> claimStep1PresenterProvider;

    Provider<ClaimStep1VmContract.Presenter> providesPresenterProvider;

    ClaimStep1ComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimStep1DaggerModule claimStep1DaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimStep1DaggerModuleParam);

    }

    private void initialize(final ClaimStep1DaggerModule claimStep1DaggerModuleParam) {
      this.providesViewModelProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesViewModelFactory.create(claimStep1DaggerModuleParam));
      this.claimStep1InteractorProvider = ClaimStep1Interactor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesInteractorFactory.create(claimStep1DaggerModuleParam, claimStep1InteractorProvider));
      // All three parent providers are read here, once. Any of them still null in the parent at
      // this point stays null inside the router factory.
      this.claimStep1RouterProvider = ClaimStep1Router_Factory.create(presentationComponentsImpl.providesClaimAddressModuleProvider, presentationComponentsImpl.providesClaimProblemModuleProvider, presentationComponentsImpl.providesSimilarClaimsModuleProvider);
      this.providesRouterProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesRouterFactory.create(claimStep1DaggerModuleParam, claimStep1RouterProvider));
      // Receives the memoized providers, so the presenter, interactor and router all work against
      // the view model that getViewModel returns.
      this.claimStep1PresenterProvider = ClaimStep1Presenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(ClaimStep1DaggerModule_ProvidesPresenterFactory.create(claimStep1DaggerModuleParam, claimStep1PresenterProvider));
    }

    @Override
    public ClaimStep1VmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ClaimStep1VmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Claim problem screen. Its router is built from the parent's claim problem module provider, the
   * same provider the step 1 router also receives.
   */
  private static final class ClaimProblemComponentImpl implements ClaimProblemComponent {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private final ClaimProblemComponentImpl claimProblemComponentImpl = this;

    Provider<ClaimProblemVmContract.ViewModel> providesViewModelProvider;

    Provider<ClaimProblemInteractor> claimProblemInteractorProvider;

    Provider<ClaimProblemInteractorContract.Interactor> providesInteractorProvider;

    Provider<ClaimProblemRouter> claimProblemRouterProvider;

    Provider<ClaimProblemRouterContract.Router> providesRouterProvider;

    Provider<ClaimProblemPresenter> claimProblemPresenterProvider;

    Provider<ClaimProblemVmContract.Presenter> providesPresenterProvider;

    ClaimProblemComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        ClaimProblemDaggerModule claimProblemDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;

      initialize(claimProblemDaggerModuleParam);

    }

    private void initialize(final ClaimProblemDaggerModule claimProblemDaggerModuleParam) {
      this.providesViewModelProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesViewModelFactory.create(claimProblemDaggerModuleParam));
      this.claimProblemInteractorProvider = ClaimProblemInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesInteractorFactory.create(claimProblemDaggerModuleParam, claimProblemInteractorProvider));
      // The parent's claim problem module provider must be assigned before this component is
      // constructed, since its value is taken here.
      this.claimProblemRouterProvider = ClaimProblemRouter_Factory.create(presentationComponentsImpl.providesClaimProblemModuleProvider);
      this.providesRouterProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesRouterFactory.create(claimProblemDaggerModuleParam, claimProblemRouterProvider));
      // As on the other screens, the presenter is wired to the cached view model, interactor and
      // router, so it must come after them in this method.
      this.claimProblemPresenterProvider = ClaimProblemPresenter_Factory.create(providesViewModelProvider, providesInteractorProvider, providesRouterProvider);
      this.providesPresenterProvider = DoubleCheck.provider(ClaimProblemDaggerModule_ProvidesPresenterFactory.create(claimProblemDaggerModuleParam, claimProblemPresenterProvider));
    }

    @Override
    public ClaimProblemVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public ClaimProblemVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }
}
