/*
 * Holds presenters in one process-wide map keyed by string, so a presenter can outlive the view
 * that saved it. save replaces any presenter already under that key.
 */
package ru.velvebex.mh.presentation.architecture.helper;

import java.util.HashMap;
import java.util.Map;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;

public class PresenterStorage {

    private static PresenterStorage sInstance;

    private Map<String, MvpPresenter> cache;

    /**
     * Synchronized so that concurrent first calls cannot create two separate maps.
     */
    public synchronized static PresenterStorage getInstance() {
        if (sInstance == null) {
            sInstance = new PresenterStorage();
        }
        return sInstance;
    }

    private PresenterStorage() {
        this.cache = new HashMap<>();
    }

    public void save(String key, MvpPresenter presenter) {
        cache.put(key, presenter);
    }

    /**
     * Removes and returns the entry, or null when the key is absent. The cast is unchecked, so a
     * wrong T fails with ClassCastException at the caller's assignment.
     */
    public <T extends MvpPresenter> T evict(String key) {
        return (T) cache.remove(key);
    }

}
