/*
 * Dagger scope marking bindings created once per subcomponent instance that uses it; retained at
 * runtime.
 */
package ru.velvebex.mh.presentation.modules.search.house.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFeatureHouseScope {
}
