/*
 * Subcomponent for one article screen, built from NewsDetailsDaggerModule and exposing its
 * presenter and view model. Both are per-feature scoped, so repeated calls on one component return
 * the same instances.
 */
package ru.velvebex.mh.presentation.modules.news.article.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;
import ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract;

@PerFeatureScope
@Subcomponent(modules = NewsDetailsDaggerModule.class)
public interface NewsDetailsComponent {

    ActivityVmContract.Presenter getPresenter();

    ActivityVmContract.ViewModel getViewModel();
}
