package ru.velvebex.mh.presentation.modules.incident.details.assembly;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the incident and incident-on-map children of IncidentDetailsComponent. Bindings with
 * this scope share one instance within a component that declares it.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFeatureIncidentScope {

}
