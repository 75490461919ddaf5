package ru.velvebex.mh.presentation.common.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.BaseModel;

/**
 * The "load more" row at the end of a paged list: a progress while the next page loads, an error
 * with a retry button, or nothing once the list is complete.
 */
public class LoadMoreViewModel extends BaseObservable implements BaseModel {

    private State state;
    private String error;

    public LoadMoreViewModel() {
        this(State.DISABLED);
    }

    public LoadMoreViewModel(State state) {
        this.state = state;
    }

    @Bindable
    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Bindable
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    /**
     * A list has at most one "load more" row, so one id serves them all.
     */
    @Override
    public long getDelegateId() {
        return LoadMoreViewModel.class.getName().hashCode();
    }

    public enum State {
        LOADING,
        ERROR,
        DISABLED
    }
}
