/*
 * Base for interactors that run RxJava Observables on the io scheduler and hand every emission or
 * error to a listener on the Android main thread. execute subscribes and stores the Disposable
 * twice: in a map keyed by a nanoTime task id and in a CompositeDisposable. Completion or error
 * removes it from both. Results are wrapped in PendingResult objects built by a ResultFactory; if
 * delivery throws, the result is queued and replayed once setListener receives a non-null
 * listener.
 */
package ru.velvebex.mh.presentation.architecture.interactor;

import android.util.Log;

import androidx.annotation.CallSuper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public abstract class AbstractInteractor<L extends MvpInteractor.Listener> implements MvpInteractor<L> {

    public final String TAG = getClass().getSimpleName();

    private Map<Long, Disposable> tasks;
    private CompositeDisposable compositeSubscription;
    private Queue<PendingResult> buffer;
    private L listener;

    public AbstractInteractor() {
        this.compositeSubscription = new CompositeDisposable();
        this.buffer = new LinkedList<>();
        this.tasks = new HashMap<>();
    }

    @Override
    public State getState() {
        // The map shrinks only through evictSubscription or clearSubscriptions, so a subscription
        // that never terminates keeps the state WORKING.
        return (this.tasks.size() == 0) ? State.IDLE : State.WORKING;
    }

    @Override
    @CallSuper
    public void setListener(L listener) {
        this.listener = listener;
        if (this.listener != null) {
            redeliverResults();
        }
        // After reset or clearSubscriptions the composite is disposed, and a disposed composite
        // disposes anything added to it at once, so it must be replaced before the next execute.
        if (this.compositeSubscription.isDisposed()){
            this.compositeSubscription = new CompositeDisposable();
        }
    }

    @Override
    @CallSuper
    public void reset() {
        clearSubscriptions();
        buffer.clear();
    }

    @CallSuper
    protected void interrupt() {
        clearSubscriptions();
        // Unlike reset, replaces the disposed composite straight away so new work can start
        // without a setListener call.
        this.compositeSubscription = new CompositeDisposable();
    }

    protected L getListener() {
        return listener;
    }

    /**
     * The map gives getState and per-task removal; the composite lets clearSubscriptions dispose
     * every task in one call.
     */
    protected void cacheSubscription(Long taskId, Disposable task) {
        tasks.put(taskId, task);
        this.compositeSubscription.add(task);
    }

    protected void evictSubscription(Long taskId) {
        Disposable d = tasks.remove(taskId);
        if (d != null) {
            this.compositeSubscription.remove(d);
        }
    }

    /**
     * Also drops results still waiting for a listener, so they are never redelivered.
     */
    protected void clearSubscriptions() {
        this.buffer.clear();
        this.tasks.clear();
        compositeSubscription.dispose();
    }

    /**
     * Any exception from deliver puts the result back in the buffer rather than losing it.
     */
    protected <T> void deliverResult(PendingResult<T, L> result) {
        try {
            result.deliver(getListener());
        } catch (Exception e) {
            e.printStackTrace();
            this.buffer.add(result);
            Log.e(TAG, "deliverResult: " +e.getMessage());
        }
    }

    private void redeliverResults() {
        PendingResult result;
        // The snapshot of the size bounds the loop. For example, with 3 queued results that all
        // fail again, there are exactly 3 attempts and 3 results are left in the buffer, with no
        // endless retry.
        int pending = buffer.size();
        while (pending-- > 0 && (result = buffer.poll()) != null) {
            deliverResult(result);
        }
    }

    protected <T> void execute(Observable<T> observable, ResultFactory<T, L> factory) {
        final Long taskId = System.nanoTime();

        Disposable task = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> { //data
                            PendingResult<T, L> r = factory.create(result, null);
                            deliverResult(r);
                        },
                        (error) -> { //error
                            // Errors reach the factory with null data, and successes with a null
                            // error, so factories must handle both shapes.
                            PendingResult<T, L> r = factory.create(null, error);
                            deliverResult(r);
                            evictSubscription(taskId);
                        },
                        () -> { // complete
                            // Completion delivers nothing and only removes the task, so after the
                            // last one finishes getState returns IDLE.
                            evictSubscription(taskId);
                        });

        cacheSubscription(taskId, task);
    }


    public interface ResultFactory<T, L> {
        PendingResult<T, L> create(T data, Throwable error);
    }
}
