/*
 * Scope marking bindings that live once per street-search subcomponent instance.
 */
package ru.velvebex.mh.presentation.modules.search.street.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFeatureStreetScope {
}
