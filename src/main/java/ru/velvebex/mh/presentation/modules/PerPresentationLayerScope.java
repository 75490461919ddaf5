/*
 * Scope annotation: bindings marked with it are kept once per PresentationComponents instance.
 */
package ru.velvebex.mh.presentation.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerPresentationLayerScope {}
