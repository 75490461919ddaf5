/*
 * Feature-scoped parent that creates the activity and fragment subcomponents, each from a module
 * carrying that screen's inputs such as city and district.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;

@PerFeatureScope
@Subcomponent
public interface StreetSearchComponent {

    ActivityComponent getActivityComponent(ActivityDiModule activityDiModule);

    StreetSearchFragmentComponent getStreetSearchFragmentComponent(StreetSearchFragmentDiModule fragmentDiModule);
}
