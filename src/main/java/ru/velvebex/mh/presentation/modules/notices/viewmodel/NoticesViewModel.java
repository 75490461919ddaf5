/*
 * Holds the observable state of the notices screen: the main, load-more and refresh states, a
 * one-off view action, the loaded notices and an extra page, a total count and two error texts.
 * Each setter stores the value and then notifies data binding of that one property through its BR
 * id. The @Inject constructor starts every state at INITIAL and the action at NOP. The
 * @ParcelConstructor restores all fields at once from a parcel.
 */
package ru.velvebex.mh.presentation.modules.notices.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesVmContract;

@Parcel
public class NoticesViewModel extends AbstractViewModel implements NoticesVmContract.ViewModel {
    protected NoticesVmContract.State          state;
    protected NoticesVmContract.StateLoadMore  stateLoadMore;
    protected NoticesVmContract.StateRefresh   stateRefresh;
    protected NoticesVmContract.ActionView  actionView;
    protected int                   totalNotices = 0;
    protected List<Notice>          notices      = new ArrayList<>();
    protected List<Notice>          noticesMore  = new ArrayList<>();
    protected String                error;
    protected String                errorLoadMore;

    @Inject
    public NoticesViewModel() {
        // Going through the setters means each starting value also sends its own property
        // notification.
        this.setState(NoticesVmContract.State.INITIAL);
        this.setStateLoadMore(NoticesVmContract.StateLoadMore.INITIAL);
        this.setStateRefresh(NoticesVmContract.StateRefresh.INITIAL);
        this.setActionView(NoticesVmContract.ActionView.NOP);
    }

    /**
     * Parameter order must stay in step with the call in NoticesViewModel$$Parcelable.read. The
     * lists are kept by reference and are not copied.
     */
    @ParcelConstructor
    public NoticesViewModel(String id, NoticesVmContract.State state, NoticesVmContract.StateLoadMore stateLoadMore,
                            NoticesVmContract.StateRefresh stateRefresh,
                            NoticesVmContract.ActionView actionView, int totalNotices,
                            List<Notice> notices, List<Notice> noticesMore, String error, String errorLoadMore) {
        super(id);

        this.state         = state;
        this.stateLoadMore = stateLoadMore;
        this.stateRefresh  = stateRefresh;
        this.actionView    = actionView;
        this.totalNotices  = totalNotices;
        this.notices       = notices;
        this.noticesMore   = noticesMore;
        this.error         = error;
        this.errorLoadMore = errorLoadMore;

        // A single notifyChange covers every field set above, since they are assigned directly
        // rather than through the setters.
        this.notifyChange();
    }

    @Override
    public int getTotalNotices() {
        return totalNotices;
    }

    @Override
    public void setTotalNotices(int totalNotices) {
        this.totalNotices = totalNotices;
        this.notifyPropertyChanged(BR.totalNotices);
    }

    @Override
    public List<Notice> getNotices() {
        return notices;
    }

    @Override
    public void setNotices(List<Notice> notices) {
        // Only replacing the list notifies observers; adding to or removing from the current list
        // in place sends no change.
        this.notices = notices;
        this.notifyPropertyChanged(BR.notices);
    }

    @Override
    public List<Notice> getNoticesMore() {
        return noticesMore;
    }

    @Override
    public void setNoticesMore(List<Notice> noticesMore) {
        this.noticesMore = noticesMore;
        this.notifyPropertyChanged(BR.noticesMore);
    }

    @Override
    public Notice getLatestNotice() {
        // Takes the first element of notices as the latest, and returns null when the list is null
        // or empty; noticesMore is not considered.
        return notices != null && !notices.isEmpty() ? notices.get(0) : null;
    }

    @Override
    public Notice getEarliestNotice() {
        // Takes the last element as the earliest; for three notices that is index 2, and it gives
        // the same notice as getLatestNotice when there is one.
        return notices != null && !notices.isEmpty() ? notices.get(notices.size() - 1) : null;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        this.notifyPropertyChanged(BR.error);
    }

    @Override
    public NoticesVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(NoticesVmContract.State state) {
        this.state = state;
        this.notifyPropertyChanged(BR.state);
    }

    @Override
    public String getErrorLoadMore() {
        return errorLoadMore;
    }

    @Override
    public void setErrorLoadMore(String errorLoadMore) {
        this.errorLoadMore = errorLoadMore;
        this.notifyPropertyChanged(BR.errorLoadMore);
    }

    @Override
    public NoticesVmContract.StateLoadMore getStateLoadMore() {
        return stateLoadMore;
    }

    @Override
    public void setStateLoadMore(NoticesVmContract.StateLoadMore stateLoadMore) {
        this.stateLoadMore = stateLoadMore;
        this.notifyPropertyChanged(BR.stateLoadMore);
    }

    @Override
    public NoticesVmContract.StateRefresh getStateRefresh() {
        return stateRefresh;
    }

    @Override
    public void setStateRefresh(NoticesVmContract.StateRefresh stateRefresh) {
        this.stateRefresh = stateRefresh;
        this.notifyPropertyChanged(BR.stateRefresh);
    }

    @Override
    public NoticesVmContract.ActionView getActionView() {
        return actionView;
    }

    @Override
    public void setActionView(NoticesVmContract.ActionView actionView) {
        this.actionView = actionView;
        this.notifyPropertyChanged(BR.actionView);
    }
}
