/*
 * Declares an empty final class with no fields and no methods.
 */
package ru.velvebex.mh.data.model.presentation;

public final class City$$ExternalSyntheticBackport0 {
}
