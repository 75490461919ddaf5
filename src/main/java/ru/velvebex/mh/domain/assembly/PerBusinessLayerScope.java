/*
 * Dagger scope annotation that ties a binding to one business component instance.
 */
package ru.velvebex.mh.domain.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerBusinessLayerScope {
}
