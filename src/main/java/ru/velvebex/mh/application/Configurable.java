package ru.velvebex.mh.application;

/**
 * Implement this if the class needs additional configuration.
 */
public interface Configurable {
    /**
     * Called to run extra setup that the object does not do when it is built.
     */
    void configure();
}
