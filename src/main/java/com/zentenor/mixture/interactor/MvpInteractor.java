package com.zentenor.mixture.interactor;

/**
 * Interactor of a screen. Results reach the listener (the presenter) as PendingResults, so a
 * result that arrives while no listener is set is delivered once one is set again.
 */
public interface MvpInteractor<L extends MvpInteractor.Listener> {

    void setListener(L listener);

    State getState();

    void reset();

    void destroy();

    /**
     * IDLE when no task is running, WORKING otherwise.
     */
    enum State {
        IDLE,
        WORKING
    }

    interface Listener {
    }

    /**
     * A result (data or error) waiting to be handed to the listener.
     */
    abstract class PendingResult<T, L> {

        private final T data;
        private final Throwable error;

        public PendingResult(T data, Throwable error) {
            this.data = data;
            this.error = error;
        }

        public T getData() {
            return data;
        }

        public Throwable getError() {
            return error;
        }

        public abstract void deliver(L listener);
    }
}
