package ru.velvebex.mh.presentation.architecture.viewmodel;

import androidx.databinding.BaseObservable;

import java.util.UUID;

/**
 * Base view model: an observable for data binding with an id under which PresenterStorage keeps
 * its presenter over a configuration change. Parceled view models pass the id back through
 * super(id).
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
