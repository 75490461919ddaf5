/*
 * An empty final class; an instance carries no data beyond its type.
 */
package ru.velvebex.mh.presentation.common.event;

public final class ForceLoginEvent { }
