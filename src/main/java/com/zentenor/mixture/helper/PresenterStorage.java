/*
 * Lazily created singleton map from view model id to presenter, filled before a view is recreated
 * and drained afterwards; a second save under one key replaces the first.
 */
package com.zentenor.mixture.helper;

import com.zentenor.mixture.presenter.MvpPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds presenters by view model id while their view is recreated.
 */
public class PresenterStorage {

    private static PresenterStorage sInstance;
    private final Map<String, ? super MvpPresenter> cache;

    public static synchronized PresenterStorage getInstance() {
        if (sInstance == null) {
            sInstance = new PresenterStorage();
        }
        return sInstance;
    }

    private PresenterStorage() {
        cache = new HashMap<>();
    }

    public void save(String key, MvpPresenter presenter) {
        cache.put(key, presenter);
    }

    @SuppressWarnings("unchecked")
    public <T extends MvpPresenter> T evict(String key) {
        // Removes as it returns, yielding null for an unknown key.
        return (T) cache.remove(key);
    }
}
