/*
 * Scope annotation for the feed feature; a binding marked with it exists once per component that
 * carries this scope.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFeatureFeedScope {

}
