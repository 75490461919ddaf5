/*
 * Empty marker interface with no members; it declares no behaviour itself.
 */
package ru.velvebex.mh.data.mapper;

public interface BaseConfig {
}
