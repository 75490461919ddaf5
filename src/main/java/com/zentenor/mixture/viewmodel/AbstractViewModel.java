package com.zentenor.mixture.viewmodel;

import androidx.databinding.BaseObservable;

import java.util.UUID;

/**
 * Base view model: an observable for data binding with an id that names its presenter in
 * PresenterStorage. The id is kept when the view model is parcelled.
 */
public abstract class AbstractViewModel extends BaseObservable implements MvpViewModel {

    protected String id;

    public AbstractViewModel() {
        this(UUID.randomUUID().toString());
    }

    public AbstractViewModel(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void invalidate() {
        notifyChange();
    }
}
