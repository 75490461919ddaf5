package ru.velvebex.mh.presentation.architecture.interactor;

/**
 * Interactor of an MVP screen. Results reach the listener (the presenter) as PendingResults, so a
 * result that arrives while no listener is set can be delivered later.
 */
public interface MvpInteractor<L extends MvpInteractor.Listener> {

    State getState();

    void setListener(L listener);

    void reset();

    /**
     * IDLE when no task is running, WORKING otherwise.
     */
    enum State {
        IDLE,
        WORKING
    }

    /**
     * Empty marker that listener types extend.
     */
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
