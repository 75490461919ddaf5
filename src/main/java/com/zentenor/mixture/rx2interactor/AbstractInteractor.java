/*
 * Runs each Observable given to execute on the io scheduler, observes it on the Android main
 * thread, and wraps every item or error in a PendingResult. Running subscriptions sit both in
 * tasks, under a nanoTime id, and in one CompositeDisposable, so getState and reset see the same
 * set. deliverResult hands a result to the current listener or queues it in buffer, and
 * setListener drains that queue.
 */
package com.zentenor.mixture.rx2interactor;

import android.util.Log;

import com.zentenor.mixture.interactor.MvpInteractor;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 2 interactor: runs observables on the io scheduler and hands each result to the listener
 * on the main thread. Results that arrive while no listener is set are kept and delivered, in
 * order, when a listener is set again.
 */
public abstract class AbstractInteractor<L extends MvpInteractor.Listener> implements MvpInteractor<L> {

    public final String TAG = getClass().getSimpleName();

    /**
     * An empty map is what makes getState report IDLE; entries leave on completion or error, or
     * all at once on reset.
     */
    private final Map<Long, Disposable> tasks = new HashMap<>();
    private final Queue<PendingResult<?, L>> buffer = new LinkedList<>();
    /**
     * Replaced on reset because a disposed CompositeDisposable would dispose any task added to it
     * later.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private L listener;

    @Override
    public void setListener(L listener) {
        this.listener = listener;
        if (listener != null) {
            PendingResult<?, L> result;
            // Rechecks listener on each turn, so if a handler clears the listener, the remaining
            // results stay in buffer.
            while (this.listener != null && (result = buffer.poll()) != null) {
                deliverResult(result);
            }
        }
    }

    protected L getListener() {
        return listener;
    }

    @Override
    public State getState() {
        return tasks.isEmpty() ? State.IDLE : State.WORKING;
    }

    /**
     * Cancels every running task and drops the undelivered results; the interactor stays usable.
     */
    @Override
    public void reset() {
        disposables.dispose();
        disposables = new CompositeDisposable();
        tasks.clear();
        buffer.clear();
    }

    @Override
    public void destroy() {
        reset();
        listener = null;
    }

    protected <T> void execute(Observable<T> observable, ResultFactory<T, L> factory) {
        // The id ties the completion and error handlers back to this task's entries in tasks and
        // disposables.
        final Long taskId = System.nanoTime();
        Disposable task = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> deliverResult(factory.create(data, null)),
                        error -> {
                            // Evicted before delivery, so a handler of the error already sees
                            // getState without this task; items delivered by onNext leave the task
                            // WORKING until completion.
                            evictTask(taskId);
                            deliverResult(factory.create(null, error));
                        },
                        () -> evictTask(taskId));
        if (!task.isDisposed()) {
            tasks.put(taskId, task);
            disposables.add(task);
        }
    }

    protected <T> void execute(Observable<T> observable, final Callback<T, L> callback) {
        // deliver picks onError whenever an error is set, otherwise onResult with the data.
        execute(observable, (data, error) -> new PendingResult<T, L>(data, error) {
            @Override
            public void deliver(L listener) {
                if (getError() != null) {
                    callback.onError(getError(), listener);
                } else {
                    callback.onResult(getData(), listener);
                }
            }
        });
    }

    private void evictTask(Long taskId) {
        Disposable task = tasks.remove(taskId);
        if (task != null) {
            disposables.delete(task);
        }
    }

    private void deliverResult(PendingResult<?, L> result) {
        // The result waits here until setListener is called with a listener; reset or destroy
        // drops it.
        if (listener == null) {
            buffer.add(result);
            return;
        }
        try {
            result.deliver(listener);
        } catch (Exception e) {
            Log.e(TAG, "deliverResult: " + e.getMessage(), e);
        }
    }

    /**
     * Wraps a result or an error in a PendingResult.
     */
    public interface ResultFactory<T, L> {
        PendingResult<T, L> create(T data, Throwable error);
    }

    /**
     * Result handler with one method for data and one for errors.
     */
    public abstract static class Callback<T, L> {

        public abstract void onResult(T data, L listener);

        public abstract void onError(Throwable t, L listener);
    }
}
