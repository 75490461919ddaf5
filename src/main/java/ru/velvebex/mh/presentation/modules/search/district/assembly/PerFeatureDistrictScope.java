/*
 * Dagger scope: a binding marked with it is created once per component instance.
 */
package ru.velvebex.mh.presentation.modules.search.district.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFeatureDistrictScope {
}
