/*
 * Feature-scoped subcomponent that creates the fragment and activity child subcomponents, each
 * from a module carrying that screen's runtime data.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import dagger.Subcomponent;

import ru.velvebex.mh.presentation.architecture.PerFeatureScope;

@PerFeatureScope
@Subcomponent
public interface HouseSearchComponent {
    HouseSearchFragmentComponent getHouseSearchFragmentComponent(HouseSearchFragmentDiModule module);
    ActivityComponent getActivityComponent(ActivityDiModule module);
}
