/*
 * Holds one snapshot of loadable content. Each static factory fixes one State, and refreshing()
 * turns an existing snapshot into a REFRESHING one that still carries its content.
 */
package com.zentenor.mixture.helper;

/**
 * Loadable content with its state: loading, refreshing, data, empty or error.
 */
public class Data<T> {

    public final T content;
    public final Throwable error;
    private final State state;

    /**
     * Private, so every instance comes from a factory and its state matches which of content and
     * error are set.
     */
    private Data(State state, T content, Throwable error) {
        this.state = state;
        this.content = content;
        this.error = error;
    }

    public State getState() {
        return state;
    }

    public static <T> Data<T> loading() {
        return new Data<>(State.LOADING, null, null);
    }

    public static <T> Data<T> data(T content) {
        return new Data<>(State.DATA, content, null);
    }

    public static <T> Data<T> empty() {
        return new Data<>(State.EMPTY, null, null);
    }

    public static <T> Data<T> error(Throwable error) {
        return new Data<>(State.ERROR, null, error);
    }

    /**
     * The same content, marked as being loaded again.
     */
    public Data<T> refreshing() {
        // The error is not carried over, so refreshing an ERROR snapshot gives REFRESHING with
        // both content and error null.
        return new Data<>(State.REFRESHING, content, null);
    }

    public enum State {
        LOADING,
        REFRESHING,
        DATA,
        EMPTY,
        ERROR
    }
}
