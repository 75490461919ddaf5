/*
 * Parent component for the district search feature; it opens the activity and fragment child
 * components, each from a module instance the caller builds.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;

@PerFeatureScope
@Subcomponent()
public interface DistrictSearchComponent {

  ActivityComponent getActivityComponent(ActivityDiModule module);
  DistrictSearchFragmentComponent getDistrictSearchFragmentComponent(DistrictSearchFragmentDiModule module);
}
