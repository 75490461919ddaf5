/*
 * Keeps Observable instances in a least-recently-used cache keyed by a string hash, so a stream
 * stored once can be fetched or dropped later by the same key; each accessor locks on this
 * instance.
 */
package ru.velvebex.mh.core.utils.observable;

import androidx.collection.LruCache;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ObservableStorage {

    public static final String TAG = "ObservableStorage";

    private LruCache<String, Observable> sObservableCache;

    @Inject
    public ObservableStorage() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        // cacheSize becomes the LruCache maxSize; for a 256 MB heap, 262144 / 8 gives 32768.
        sObservableCache = new LruCache<>(cacheSize);
    }

    public synchronized <T> Observable<T> get(String hash) {
        return sObservableCache.get(hash);
    }

    public synchronized <T> Observable<T> remove(String hash) {
        return sObservableCache.remove(hash);
    }

    public synchronized void cacheObservable(String hash, Observable observable) {
        sObservableCache.put(hash, observable);
    }
}
