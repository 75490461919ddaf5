/*
 * Dagger scope: bindings marked with it get one instance per component of the same scope.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFeatureHomeScope {
}
