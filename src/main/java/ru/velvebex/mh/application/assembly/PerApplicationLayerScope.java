package ru.velvebex.mh.application.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the life of the application layer.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplicationLayerScope {
}
