/*
 * Dagger subcomponent for the category news feature, annotated @PerFeatureScope. Each scoped
 * binding from CategoryNewsDaggerModule is therefore created once per component instance. Its four
 * methods expose the view models and presenters for the activity and the category fragment.
 */
package ru.velvebex.mh.presentation.modules.news.category.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.news.category.contract.ActivityVmContract;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;

@PerFeatureScope
@Subcomponent(modules = {CategoryNewsDaggerModule.class})
public interface CategoryNewsComponent {
    ActivityVmContract.ViewModel getActivityViewModel();
    ActivityVmContract.Presenter getActivityPresenter();
    CategoryVmContract.ViewModel getFragmentViewModel();
    CategoryVmContract.Presenter getFragmentPresenter();
}
