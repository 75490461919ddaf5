/*
 * Empty generic interface parameterised by T; it declares no methods.
 */
package ru.velvebex.mh.domain.db.command;

public interface DbCommand<T> {
}
