package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher;
import ru.velvebex.mh.arch.dsp.router.MxtRouter2;
import ru.velvebex.mh.presentation.modules.search.district.router.DistrictSearchRouter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.ActivityDiModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentComponent;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.search.street.assembly.StreetSearchFragmentDiModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchInteractorContract;
import ru.velvebex.mh.presentation.modules.search.street.contract.StreetSearchVmContract;
import ru.velvebex.mh.presentation.modules.search.street.interactor.StreetSearchInteractor;
import ru.velvebex.mh.presentation.modules.search.street.interactor.StreetSearchInteractor_Factory;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter;
import ru.velvebex.mh.presentation.modules.search.street.presenter.ActivityPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.presenter.StreetSearchPresenter;
import ru.velvebex.mh.presentation.modules.search.street.presenter.StreetSearchPresenter_Factory;
import ru.velvebex.mh.presentation.modules.search.street.router.ActivityRouter_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsComponent;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.settings.topics.assembly.TopicsSettingsDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsInteractorContract;
import ru.velvebex.mh.presentation.modules.settings.topics.contract.TopicsSettingsVmContract;
import ru.velvebex.mh.presentation.modules.settings.topics.interactor.TopicsSettingsInteractor;
import ru.velvebex.mh.presentation.modules.settings.topics.interactor.TopicsSettingsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.presenter.TopicsSettingsPresenter;
import ru.velvebex.mh.presentation.modules.settings.topics.presenter.TopicsSettingsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.settings.topics.viewmodel.TopicsSettingsViewModel_Factory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsComponent;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesDispatcherFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesPermComponentFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsDiModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsPermComponent;
import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity;
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListComponent;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesDispatcherFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesPermComponentFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListDiModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.voting.list.di.VotingListPermComponent;
import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment;
import ru.velvebex.mh.presentation.modules.voting.list.viewmodel.VotingListVm;

/**
 * Holds the component implementations for the presentation modules. Instances are only created
 * through builder(). Each component below wires its providers once, in its constructor.
 */
public final class DaggerPresentationComponents {
  /**
   * Private so the class is reached only through the static builder() entry point.
   */
  private DaggerPresentationComponents() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Activity component for street search, created beneath a StreetSearchComponentImpl. Each
   * instance holds its own router, presenter and view model, so two activities never share them.
   */
  private static final class rmmpmssa_ActivityComponentImpl implements ActivityComponent {
    private final rmmpmssa_ActivityComponentImpl _rmmpmssa_ActivityComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final StreetSearchComponentImpl streetSearchComponentImpl;

    Provider<ActivityPresenter> activityPresenterProvider;

    Provider<ActivityVmContract.Presenter> providePresenterProvider;

    Provider<ActivityRouterContract.Router> provideRouterProvider;

    Provider<ActivityVmContract.ViewModel> provideViewModelProvider;

    rmmpmssa_ActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        StreetSearchComponentImpl streetSearchComponentImpl, ActivityDiModule activityDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.streetSearchComponentImpl = streetSearchComponentImpl;
      initialize(activityDiModuleParam);

    }

    /**
     * Order matters. A provider is passed by value into the next factory, so provideRouterProvider
     * must be assigned before activityPresenterProvider is built from it, or the presenter factory
     * would capture null.
     */
    private void initialize(final ActivityDiModule activityDiModuleParam) {
      // DoubleCheck makes the router lazy and memoized for this component: the first get() builds
      // it under a lock, and later calls return that same object.
      this.provideRouterProvider = DoubleCheck.provider(ActivityDiModule_ProvideRouterFactory.create(activityDiModuleParam, ActivityRouter_Factory.create()));
      // Left unscoped, this builds a new ActivityPresenter on every get(). It is only read through
      // the DoubleCheck below, so in practice it runs at most once per component.
      this.activityPresenterProvider = ActivityPresenter_Factory.create(provideRouterProvider);
      this.providePresenterProvider = DoubleCheck.provider(ActivityDiModule_ProvidePresenterFactory.create(activityDiModuleParam, activityPresenterProvider));
      // The view model takes nothing but the module, so it can be built independently of the
      // router and presenter.
      this.provideViewModelProvider = DoubleCheck.provider(ActivityDiModule_ProvideViewModelFactory.create(activityDiModuleParam));
    }

    @Override
    public ActivityVmContract.Presenter getPresenter() {
      // Returns the same presenter on every call for the life of this component.
      return providePresenterProvider.get();
    }

    @Override
    public ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Same wiring as the street-search activity component, against the house-search types. The class
   * name differs because the implemented interfaces share the simple name ActivityComponent.
   */
  private static final class rmmpmsha_ActivityComponentImpl implements ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityComponent {
    private final rmmpmsha_ActivityComponentImpl _rmmpmsha_ActivityComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final HouseSearchComponentImpl houseSearchComponentImpl;

    Provider<ru.velvebex.mh.presentation.modules.search.house.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.Presenter> providePresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.search.house.contract.ActivityRouterContract.Router> provideRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.ViewModel> provideViewModelProvider;

    rmmpmsha_ActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        HouseSearchComponentImpl houseSearchComponentImpl,
        ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule activityDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.houseSearchComponentImpl = houseSearchComponentImpl;
      initialize(activityDiModuleParam);

    }

    /**
     * Router first, then presenter, for the same capture-order reason as the street-search
     * variant.
     */
    private void initialize(final ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule activityDiModuleParam) {
      this.provideRouterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule_ProvideRouterFactory.create(activityDiModuleParam, ru.velvebex.mh.presentation.modules.search.house.router.ActivityRouter_Factory.create()));
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.search.house.presenter.ActivityPresenter_Factory.create(provideRouterProvider);
      this.providePresenterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule_ProvidePresenterFactory.create(activityDiModuleParam, activityPresenterProvider));
      this.provideViewModelProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.house.assembly.ActivityDiModule_ProvideViewModelFactory.create(activityDiModuleParam));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.search.house.contract.ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * District-search activity component. Its wiring matches the street and house variants, except
   * that the router comes from DistrictSearchRouter_Factory.
   */
  private static final class rmmpmsda_ActivityComponentImpl implements ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityComponent {
    private final rmmpmsda_ActivityComponentImpl _rmmpmsda_ActivityComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final DistrictSearchComponentImpl districtSearchComponentImpl;

    Provider<ru.velvebex.mh.presentation.modules.search.district.presenter.ActivityPresenter> activityPresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.Presenter> providePresenterProvider;

    Provider<ru.velvebex.mh.presentation.modules.search.district.contract.ActivityRouterContract.Router> provideRouterProvider;

    Provider<ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.ViewModel> provideViewModelProvider;

    rmmpmsda_ActivityComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        DistrictSearchComponentImpl districtSearchComponentImpl,
        ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule activityDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.districtSearchComponentImpl = districtSearchComponentImpl;
      initialize(activityDiModuleParam);

    }

    private void initialize(final ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule activityDiModuleParam) {
      // The router is memoized, so the presenter and anything else asking this component get one
      // shared router.
      this.provideRouterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule_ProvideRouterFactory.create(activityDiModuleParam, DistrictSearchRouter_Factory.create()));
      this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.search.district.presenter.ActivityPresenter_Factory.create(provideRouterProvider);
      this.providePresenterProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule_ProvidePresenterFactory.create(activityDiModuleParam, activityPresenterProvider));
      this.provideViewModelProvider = DoubleCheck.provider(ru.velvebex.mh.presentation.modules.search.district.assembly.ActivityDiModule_ProvideViewModelFactory.create(activityDiModuleParam));
    }

    @Override
    public ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public ru.velvebex.mh.presentation.modules.search.district.contract.ActivityVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Per-fragment component for the voting list. Its providers are built from the fragment and an
   * optional filter id supplied at creation.
   */
  private static final class VotingListComponentImpl implements VotingListComponent {
    private final VotingListComponentImpl votingListComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<VotingListFragment> fragmentProvider;

    Provider<Long> filterIdProvider;

    Provider<VotingListVm> providesViewModelProvider;

    Provider<VotingListPermComponent> providesPermComponentProvider;

    Provider<ActionDispatcher> providesDispatcherProvider;

    Provider<MxtRouter2> providesRouterProvider;

    VotingListComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        VotingListDiModule votingListDiModuleParam, VotingListFragment fragmentParam, Long filterIdParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(votingListDiModuleParam, fragmentParam, filterIdParam);
    }

    /**
     * The perm component is built first because the view model and dispatcher both read it. The
     * router comes last because it needs the dispatcher provider.
     */
    private void initialize(final VotingListDiModule votingListDiModuleParam,
        final VotingListFragment fragmentParam, final Long filterIdParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // createNullable accepts a null filter id, so "no filter" reaches the perm component as null
      // instead of failing here.
      this.filterIdProvider = InstanceFactory.createNullable(filterIdParam);
      // Memoized, so the view model and dispatcher below are both derived from one shared perm
      // component instance.
      this.providesPermComponentProvider = DoubleCheck.provider(VotingListDiModule_ProvidesPermComponentFactory.create(votingListDiModuleParam, fragmentProvider, presentationComponentsImpl.getServiceMakerProvider, filterIdProvider));
      this.providesViewModelProvider = DoubleCheck.provider(VotingListDiModule_ProvidesViewModelFactory.create(votingListDiModuleParam, providesPermComponentProvider));
      this.providesDispatcherProvider = DoubleCheck.provider(VotingListDiModule_ProvidesDispatcherFactory.create(votingListDiModuleParam, providesPermComponentProvider));
      // Also draws on the parent's voting-details module provider, so the router can lead into
      // voting details.
      this.providesRouterProvider = DoubleCheck.provider(VotingListDiModule_ProvidesRouterFactory.create(votingListDiModuleParam, fragmentProvider, providesDispatcherProvider, presentationComponentsImpl.providesVotingDetailsModuleProvider));
    }

    /**
     * No fields are injected. The fragment obtains its collaborators through the getters below.
     */
    @Override
    public void inject(VotingListFragment votingListFragment) {
    }

    @Override
    public VotingListVm getViewModel() {
      return providesViewModelProvider.get();
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }
  }

  /**
   * Creates a VotingListComponentImpl bound to the shared parent.
   */
  private static final class VotingListComponentFactory implements VotingListComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private VotingListComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    @Override
    public VotingListComponent create(VotingListFragment fragment, Long filterId) {
      // Only the fragment is required. filterId is passed through unchecked and may be null.
      Preconditions.checkNotNull(fragment);
      // A fresh module per component keeps module state from leaking between fragments.
      return new VotingListComponentImpl(presentationComponentsImpl, new VotingListDiModule(), fragment, filterId);
    }
  }

  /**
   * Per-activity component for voting details, keyed by a voting id that is always present.
   */
  private static final class VotingDetailsComponentImpl implements VotingDetailsComponent {
    private final VotingDetailsComponentImpl votingDetailsComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<VotingDetailsActivity> activityProvider;

    Provider<Long> votingIdProvider;

    Provider<VotingDetailsVm> providesViewModelProvider;

    Provider<VotingDetailsPermComponent> providesPermComponentProvider;

    Provider<ActionDispatcher> providesDispatcherProvider;

    Provider<MxtRouter2> providesRouterProvider;

    VotingDetailsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        VotingDetailsDiModule votingDetailsDiModuleParam, VotingDetailsActivity activityParam, Long votingIdParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(votingDetailsDiModuleParam, activityParam, votingIdParam);
    }

    private void initialize(final VotingDetailsDiModule votingDetailsDiModuleParam,
        final VotingDetailsActivity activityParam, final Long votingIdParam) {
      // Perm component before view model and dispatcher, and dispatcher before router, for the
      // same capture-order reason as the list component.
      this.activityProvider = InstanceFactory.create(activityParam);
      // InstanceFactory.create rejects null. The id here comes from a primitive long, so it is
      // always non-null.
      this.votingIdProvider = InstanceFactory.create(votingIdParam);
      // Memoized, so the view model and dispatcher share one perm component for this activity.
      this.providesPermComponentProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesPermComponentFactory.create(votingDetailsDiModuleParam, activityProvider, presentationComponentsImpl.getServiceMakerProvider, votingIdProvider));
      this.providesViewModelProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesViewModelFactory.create(votingDetailsDiModuleParam, providesPermComponentProvider));
      this.providesDispatcherProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesDispatcherFactory.create(votingDetailsDiModuleParam, providesPermComponentProvider));
      // The router pulls two providers from the parent, the auth-social and main modules, in
      // addition to the activity and dispatcher.
      this.providesRouterProvider = DoubleCheck.provider(VotingDetailsDiModule_ProvidesRouterFactory.create(votingDetailsDiModuleParam, activityProvider, providesDispatcherProvider, presentationComponentsImpl.providesAuthSocailModuleProvider, presentationComponentsImpl.providesMainModuleProvider));
    }

    @Override
    public void inject(VotingDetailsActivity votingDetailsActivity) {
    }

    @Override
    public VotingDetailsVm getViewModel() {
      return providesViewModelProvider.get();
    }

    @Override
    public ActionDispatcher getDispatcher() {
      return providesDispatcherProvider.get();
    }

    @Override
    public MxtRouter2 getRouter() {
      return providesRouterProvider.get();
    }
  }

  /**
   * Creates a VotingDetailsComponentImpl bound to the shared parent.
   */
  private static final class VotingDetailsComponentFactory implements VotingDetailsComponent.Factory {
    private final PresentationComponentsImpl presentationComponentsImpl;

    private VotingDetailsComponentFactory(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }

    @Override
    public VotingDetailsComponent create(VotingDetailsActivity activity, long votingId) {
      Preconditions.checkNotNull(activity);
      // Boxing a primitive never yields null, so this check cannot fail.
      Preconditions.checkNotNull(Long.valueOf(votingId));
      // Each details screen gets its own module instance.
      return new VotingDetailsComponentImpl(presentationComponentsImpl, new VotingDetailsDiModule(), activity, votingId);
    }
  }

  /**
   * Component for topics settings: the interactor feeds the presenter, and the view model stands
   * alone.
   */
  private static final class TopicsSettingsComponentImpl implements TopicsSettingsComponent {
    private final TopicsSettingsComponentImpl topicsSettingsComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    Provider<TopicsSettingsInteractor> topicsSettingsInteractorProvider;

    Provider<TopicsSettingsInteractorContract.Interactor> providesInteractorProvider;

    Provider<TopicsSettingsPresenter> topicsSettingsPresenterProvider;

    Provider<TopicsSettingsVmContract.Presenter> providesPresenterProvider;

    Provider<TopicsSettingsVmContract.ViewModel> providesViewModelProvider;

    TopicsSettingsComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        TopicsSettingsDaggerModule topicsSettingsDaggerModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      initialize(topicsSettingsDaggerModuleParam);
    }

    /**
     * Interactor before presenter, because the presenter factory captures
     * providesInteractorProvider when it is created.
     */
    private void initialize(final TopicsSettingsDaggerModule topicsSettingsDaggerModuleParam) {
      // Unscoped: each get() would make a new interactor. The memoized module provider on the next
      // line reads it only once.
      this.topicsSettingsInteractorProvider = TopicsSettingsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.providesInteractorProvider = DoubleCheck.provider(TopicsSettingsDaggerModule_ProvidesInteractorFactory.create(topicsSettingsDaggerModuleParam, topicsSettingsInteractorProvider));
      this.topicsSettingsPresenterProvider = TopicsSettingsPresenter_Factory.create(providesInteractorProvider);
      this.providesPresenterProvider = DoubleCheck.provider(TopicsSettingsDaggerModule_ProvidesPresenterFactory.create(topicsSettingsDaggerModuleParam, topicsSettingsPresenterProvider));
      // The view model depends on no other provider in this component.
      this.providesViewModelProvider = DoubleCheck.provider(TopicsSettingsDaggerModule_ProvidesViewModelFactory.create(topicsSettingsDaggerModuleParam, TopicsSettingsViewModel_Factory.create()));
    }

    @Override
    public TopicsSettingsVmContract.Presenter getPresenter() {
      return providesPresenterProvider.get();
    }

    @Override
    public TopicsSettingsVmContract.ViewModel getViewModel() {
      return providesViewModelProvider.get();
    }
  }

  /**
   * Fragment component under the street-search component. It builds its own interactor, presenter
   * and view model.
   */
  private static final class StreetSearchFragmentComponentImpl implements StreetSearchFragmentComponent {
    private final StreetSearchFragmentComponentImpl streetSearchFragmentComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    private final StreetSearchComponentImpl streetSearchComponentImpl;

    Provider<StreetSearchInteractor> streetSearchInteractorProvider;

    Provider<StreetSearchInteractorContract.Interactor> provideInteractorProvider;

    Provider<StreetSearchPresenter> streetSearchPresenterProvider;

    Provider<StreetSearchVmContract.Presenter> providePresenterProvider;

    Provider<StreetSearchVmContract.ViewModel> provideViewModelProvider;

    StreetSearchFragmentComponentImpl(PresentationComponentsImpl presentationComponentsImpl,
        StreetSearchComponentImpl streetSearchComponentImpl,
        StreetSearchFragmentDiModule streetSearchFragmentDiModuleParam) {
      this.presentationComponentsImpl = presentationComponentsImpl;
      this.streetSearchComponentImpl = streetSearchComponentImpl;
      initialize(streetSearchFragmentDiModuleParam);
    }

    /**
     * Interactor first, then presenter, because the presenter factory captures the interactor
     * provider at creation.
     */
    private void initialize(final StreetSearchFragmentDiModule streetSearchFragmentDiModuleParam) {
      // Uses the parent's service-maker provider, the same source the topics-settings interactor
      // uses.
      this.streetSearchInteractorProvider = StreetSearchInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);
      this.provideInteractorProvider = DoubleCheck.provider(StreetSearchFragmentDiModule_ProvideInteractorFactory.create(streetSearchFragmentDiModuleParam, streetSearchInteractorProvider));
      this.streetSearchPresenterProvider = StreetSearchPresenter_Factory.create(provideInteractorProvider);
      this.providePresenterProvider = DoubleCheck.provider(StreetSearchFragmentDiModule_ProvidePresenterFactory.create(streetSearchFragmentDiModuleParam, streetSearchPresenterProvider));
      // The view model takes only the module and is memoized per fragment component.
      this.provideViewModelProvider = DoubleCheck.provider(StreetSearchFragmentDiModule_ProvideViewModelFactory.create(streetSearchFragmentDiModuleParam));
    }

    @Override
    public StreetSearchVmContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }

    @Override
    public StreetSearchVmContract.ViewModel getViewModel() {
      return provideViewModelProvider.get();
    }
  }

  /**
   * Parent for the street-search activity and fragment components. It holds no providers of its
   * own and passes itself and the root down to them.
   */
  private static final class StreetSearchComponentImpl implements StreetSearchComponent {
    private final StreetSearchComponentImpl streetSearchComponentImpl = this;

    private final PresentationComponentsImpl presentationComponentsImpl;

    StreetSearchComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {
      this.presentationComponentsImpl = presentationComponentsImpl;
    }
  }

}
