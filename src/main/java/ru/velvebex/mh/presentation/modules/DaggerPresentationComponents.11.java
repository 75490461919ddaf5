package ru.velvebex.mh.presentation.modules;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ru.velvebex.mh.domain.assembly.BusinessComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule_ProvidesActivityPresenterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule_ProvidesActivityRouterFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.AddHomeDaggerModule_ProvidesActivityViewModelFactory;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeFormDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeMapDaggerModule;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationComponent;
import ru.velvebex.mh.presentation.modules.home.addhome.assembly.HomeRegistrationDiModule;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationComponent;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvideInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvidePresenterFactory;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvideRouterFactory;
import ru.velvebex.mh.presentation.modules.news.administration.assembly.AdministrationDaggerModule_ProvideViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationInteractorContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationRouterContract;
import ru.velvebex.mh.presentation.modules.news.administration.contract.AdministrationVmContract;
import ru.velvebex.mh.presentation.modules.news.administration.interactor.AdministrationInteractor;
import ru.velvebex.mh.presentation.modules.news.administration.interactor.AdministrationInteractor_Factory;
import ru.velvebex.mh.presentation.modules.news.administration.presenter.AdministrationPresenter;
import ru.velvebex.mh.presentation.modules.news.administration.presenter.AdministrationPresenter_Factory;
import ru.velvebex.mh.presentation.modules.news.administration.viewmodel.AdministrationNewsViewModel_Factory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsComponent;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesActivityInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesActivityPresenterFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesActivityViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesInteractorFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesPresenterFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesRouterFactory;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsDaggerModule_ProvidesViewModelFactory;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryNewsInteractorContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsActivityInteractor;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsActivityInteractor_Factory;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsInteractor;
import ru.velvebex.mh.presentation.modules.news.category.interactor.CategoryNewsInteractor_Factory;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsActivityPresenter;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsActivityPresenter_Factory;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsPresenter;
import ru.velvebex.mh.presentation.modules.news.category.presenter.CategoryNewsPresenter_Factory;
import ru.velvebex.mh.presentation.modules.news.category.viewmodel.CategoryNewsViewModel_Factory;

/**
 * Wires the presentation feature components. Each provider wrapped in DoubleCheck creates its
 * object on the first get() and returns that same instance for the life of the component that owns
 * it.
 */
public final class DaggerPresentationComponents {
    private static final class AddHomeComponentImpl implements AddHomeComponent {
        /**
         * The component passes itself to every child it creates, so children read this component's
         * cached router and presenter rather than building their own.
         */
        private final AddHomeComponentImpl addHomeComponentImpl = this;

        private final PresentationComponentsImpl presentationComponentsImpl;

        private final AddHomeDaggerModule addHomeDaggerModule;

        Provider<ru.velvebex.mh.presentation.modules.home.addhome.presenter.ActivityPresenter> activityPresenterProvider;

        Provider<ru.velvebex.mh.presentation.modules.home.addhome.router.ActivityRouter> activityRouterProvider;

        Provider<ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.Presenter> providesActivityPresenterProvider;

        Provider<ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityRouterContract.Router> providesActivityRouterProvider;

        Provider<ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.ViewModel> providesActivityViewModelProvider;

        AddHomeComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {

            this.presentationComponentsImpl = presentationComponentsImpl;
            // Each component instance gets its own module, so module-level state is never shared
            // between two components.
            this.addHomeDaggerModule = new AddHomeDaggerModule();
            initialize();

        }

        private void initialize() {

            // This provider is not cached and would build a new ActivityRouter on every get(). The
            // caching wrapper below limits it to one router per component.
            this.activityRouterProvider = ru.velvebex.mh.presentation.modules.home.addhome.router.ActivityRouter_Factory.create(presentationComponentsImpl.providesHomeDetailsModuleProvider);

            // The router provider is assigned inside the argument list so that it exists before
            // the presenter factory is built. The factory keeps the Provider value it is given at
            // this moment, so a later assignment would not reach it. Every presenter made here
            // therefore shares one router.
            this.activityPresenterProvider = ru.velvebex.mh.presentation.modules.home.addhome.presenter.ActivityPresenter_Factory.create(providesActivityRouterProvider = DoubleCheck.provider(AddHomeDaggerModule_ProvidesActivityRouterFactory.create(addHomeDaggerModule, activityRouterProvider)));

            // Callers of getActivityPresenter() get the same presenter on every call within one
            // AddHomeComponentImpl.
            this.providesActivityPresenterProvider = DoubleCheck.provider(AddHomeDaggerModule_ProvidesActivityPresenterFactory.create(addHomeDaggerModule, activityPresenterProvider));

            // The view model factory takes no dependencies. Only the module's wrapper and
            // DoubleCheck decide its lifetime.
            this.providesActivityViewModelProvider = DoubleCheck.provider(AddHomeDaggerModule_ProvidesActivityViewModelFactory.create(addHomeDaggerModule, ru.velvebex.mh.presentation.modules.home.addhome.viewmodel.ActivityViewModel_Factory.create()));

        }

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.Presenter getActivityPresenter() {
            return providesActivityPresenterProvider.get();
        }

        /**
         * A null module fails at once with a NullPointerException. Each call builds a new child
         * component, so anything a child caches is not shared between two calls.
         */
        @Override
        public HomeRegistrationComponent getHomeRegistrationComponent(
                HomeRegistrationDiModule module) {
            // Rejecting null here makes the error point at the caller instead of a later failed
            // lookup inside the child.
            Preconditions.checkNotNull(module);
            return new HomeRegistrationComponentImpl(presentationComponentsImpl, addHomeComponentImpl, module);
        }

        @Override
        public HomeMapComponent getHomeMapFragment(HomeMapDaggerModule module) {
            Preconditions.checkNotNull(module);
            return new HomeMapComponentImpl(presentationComponentsImpl, addHomeComponentImpl, module);
        }

        @Override
        public HomeFormComponent getHomeFormComponent(HomeFormDaggerModule module) {
            Preconditions.checkNotNull(module);
            return new HomeFormComponentImpl(presentationComponentsImpl, addHomeComponentImpl, module);
        }

        @Override
        public ru.velvebex.mh.presentation.modules.home.addhome.contract.ActivityVmContract.ViewModel getActivityViewModel() {
            return providesActivityViewModelProvider.get();
        }
    }

    private static final class CategoryNewsComponentImpl implements CategoryNewsComponent {
        private final CategoryNewsComponentImpl categoryNewsComponentImpl = this;

        private final PresentationComponentsImpl presentationComponentsImpl;

        private final CategoryNewsDaggerModule categoryNewsDaggerModule;

        Provider<CategoryNewsActivityInteractor> categoryNewsActivityInteractorProvider;

        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityInteractorContract.Interactor> providesActivityInteractorProvider;

        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityRouterContract.Router> providesRouterProvider;

        Provider<CategoryNewsActivityPresenter> categoryNewsActivityPresenterProvider;

        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.Presenter> providesActivityPresenterProvider;

        Provider<ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.ViewModel> providesActivityViewModelProvider;

        Provider<CategoryNewsInteractor> categoryNewsInteractorProvider;

        Provider<CategoryNewsPresenter> categoryNewsPresenterProvider;

        Provider<CategoryNewsInteractorContract.Interactor> providesInteractorProvider;

        Provider<CategoryVmContract.ViewModel> providesViewModelProvider;

        Provider<CategoryVmContract.Presenter> providesPresenterProvider;

        CategoryNewsComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {

            this.presentationComponentsImpl = presentationComponentsImpl;
            this.categoryNewsDaggerModule = new CategoryNewsDaggerModule();
            initialize();

        }

        /**
         * Order matters throughout this method. Each factory keeps the Provider field values it
         * receives, so every field must be assigned before any factory that reads it.
         */
        private void initialize() {

            // The activity interactor and the fragment interactor further down are separate types
            // built from the same service maker provider. They share no instance.
            this.categoryNewsActivityInteractorProvider = CategoryNewsActivityInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

            this.providesActivityInteractorProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesActivityInteractorFactory.create(categoryNewsDaggerModule, categoryNewsActivityInteractorProvider));

            // The router depends only on the root's main module provider and is cached once per
            // component.
            this.providesRouterProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesRouterFactory.create(categoryNewsDaggerModule, presentationComponentsImpl.providesMainModuleProvider));

            // Both inputs are already cached, so every presenter built here shares one interactor
            // and one router.
            this.categoryNewsActivityPresenterProvider = CategoryNewsActivityPresenter_Factory.create(providesActivityInteractorProvider, providesRouterProvider);

            this.providesActivityPresenterProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesActivityPresenterFactory.create(categoryNewsDaggerModule, categoryNewsActivityPresenterProvider));

            this.providesActivityViewModelProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesActivityViewModelFactory.create(categoryNewsDaggerModule, ru.velvebex.mh.presentation.modules.news.category.viewmodel.ActivityViewModel_Factory.create()));

            this.categoryNewsInteractorProvider = CategoryNewsInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

            // The same inline-assignment pattern as in AddHomeComponentImpl. The cached interactor
            // provider must exist before the presenter factory captures it.
            this.categoryNewsPresenterProvider = CategoryNewsPresenter_Factory.create(providesInteractorProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesInteractorFactory.create(categoryNewsDaggerModule, categoryNewsInteractorProvider)));

            this.providesPresenterProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesPresenterFactory.create(categoryNewsDaggerModule, categoryNewsPresenterProvider));

            // The fragment view model is cached separately from the activity view model, so the
            // two are always different objects.
            this.providesViewModelProvider = DoubleCheck.provider(CategoryNewsDaggerModule_ProvidesViewModelFactory.create(categoryNewsDaggerModule, CategoryNewsViewModel_Factory.create()));

        }

        @Override
        public ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.Presenter getActivityPresenter() {
            return providesActivityPresenterProvider.get();
        }

        @Override
        public ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract.ViewModel getActivityViewModel() {
            return providesActivityViewModelProvider.get();
        }

        @Override
        public CategoryVmContract.Presenter getFragmentPresenter() {
            return providesPresenterProvider.get();
        }

        @Override
        public CategoryVmContract.ViewModel getFragmentViewModel() {
            return providesViewModelProvider.get();
        }
    }

    private static final class AdministrationComponentImpl implements AdministrationComponent {
        private final AdministrationComponentImpl administrationComponentImpl = this;

        private final PresentationComponentsImpl presentationComponentsImpl;

        private final AdministrationDaggerModule administrationDaggerModule;

        Provider<AdministrationVmContract.ViewModel> provideViewModelProvider;

        Provider<AdministrationInteractor> administrationInteractorProvider;

        Provider<AdministrationInteractorContract.Interactor> provideInteractorProvider;

        Provider<AdministrationRouterContract.Router> provideRouterProvider;

        Provider<AdministrationPresenter> administrationPresenterProvider;

        Provider<AdministrationVmContract.Presenter> providePresenterProvider;

        AdministrationComponentImpl(PresentationComponentsImpl presentationComponentsImpl) {

            this.presentationComponentsImpl = presentationComponentsImpl;
            this.administrationDaggerModule = new AdministrationDaggerModule();
            initialize();

        }

        /**
         * The view model is set first because it has no dependencies. The interactor and router
         * must precede the presenter factory, which keeps their Provider values.
         */
        private void initialize() {

            this.provideViewModelProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvideViewModelFactory.create(administrationDaggerModule, AdministrationNewsViewModel_Factory.create()));

            this.administrationInteractorProvider = AdministrationInteractor_Factory.create(presentationComponentsImpl.getServiceMakerProvider);

            this.provideInteractorProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvideInteractorFactory.create(administrationDaggerModule, administrationInteractorProvider));

            // The router takes three module providers from the root component. Changing the module
            // method's parameters means changing this argument list in the same order.
            this.provideRouterProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvideRouterFactory.create(administrationDaggerModule, presentationComponentsImpl.providesMainModuleProvider, presentationComponentsImpl.providesNewsDetailsModuleProvider, presentationComponentsImpl.providesCitiesModuleProvider));

            // Both arguments are cached providers, so one presenter instance sees one interactor
            // and one router for the component's lifetime.
            this.administrationPresenterProvider = AdministrationPresenter_Factory.create(provideInteractorProvider, provideRouterProvider);

            this.providePresenterProvider = DoubleCheck.provider(AdministrationDaggerModule_ProvidePresenterFactory.create(administrationDaggerModule, administrationPresenterProvider));

        }

        @Override
        public AdministrationVmContract.ViewModel getFragmentViewModel() {
            return provideViewModelProvider.get();
        }

        @Override
        public AdministrationVmContract.Presenter getFragmentPresenter() {
            // Repeated calls on one component return the same presenter.
            return providePresenterProvider.get();
        }
    }

    /**
     * Collects the root component's inputs. Only businessComponent is required.
     */
    public static final class Builder {
        private FeatureDeclaration featureDeclaration;

        private BusinessComponent businessComponent;

        /**
         * The private constructor keeps instances from being created with new outside this class.
         */
        private Builder() {
        }

        public Builder featureDeclaration(FeatureDeclaration featureDeclaration) {
            // Null is rejected immediately with a NullPointerException instead of being treated as
            // "not set".
            this.featureDeclaration = Preconditions.checkNotNull(featureDeclaration);
            return this;
        }

        public Builder businessComponent(BusinessComponent businessComponent) {
            // Because null is rejected here, a missing business component can only come from never
            // calling this method, and build() reports that case.
            this.businessComponent = Preconditions.checkNotNull(businessComponent);
            return this;
        }

        /**
         * Calling build() more than once gives independent root components, and none of their
         * cached objects are shared.
         */
        public PresentationComponents build() {
            // When no feature declaration is supplied, a default instance is created so the root
            // always has one.
            if (featureDeclaration == null) {
                this.featureDeclaration = new FeatureDeclaration();
            }
            // Throws IllegalStateException naming BusinessComponent if businessComponent(...) was
            // never called.
            Preconditions.checkBuilderRequirement(businessComponent, BusinessComponent.class);
            return new PresentationComponentsImpl(featureDeclaration, businessComponent);
        }
    }
}
