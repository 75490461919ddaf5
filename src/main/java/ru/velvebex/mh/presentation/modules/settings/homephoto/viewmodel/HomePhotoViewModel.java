/*
 * Holds the state of the home photo screen for data binding: the home, a newly picked photo Uri,
 * the loading state, the saving state and an error message. Each setter stores the value and then
 * notifies the matching BR property, so bound views refresh only that field. The public
 * constructor starts both states at INITIAL for a new screen. The protected constructor is the one
 * the parcel reader calls to restore every field, including the id passed to AbstractViewModel.
 */
package ru.velvebex.mh.presentation.modules.settings.homephoto.viewmodel;

import android.net.Uri;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract;

/**
 * State of the home photo screen: the home, a newly picked photo, loading and saving state. The
 * fields are protected so HomePhotoViewModel$$Parcelable can read them.
 */
@Parcel
public class HomePhotoViewModel extends AbstractViewModel implements HomePhotoVmContract.ViewModel {

    protected Home home;
    protected Uri photoNew;
    protected HomePhotoVmContract.State state;
    protected HomePhotoVmContract.StateSave stateSave;
    protected String error;

    public HomePhotoViewModel(Home home) {
        this.home = home;
        this.state = HomePhotoVmContract.State.INITIAL;
        this.stateSave = HomePhotoVmContract.StateSave.INITIAL;
        // No photo or error is set yet; notifyChange asks bindings to refresh every property.
        notifyChange();
    }

    @ParcelConstructor
    protected HomePhotoViewModel(String id, Home home, Uri photoNew, HomePhotoVmContract.State state,
                                 HomePhotoVmContract.StateSave stateSave, String error) {
        super(id);
        this.home = home;
        this.photoNew = photoNew;
        this.state = state;
        this.stateSave = stateSave;
        this.error = error;
        notifyChange();
    }

    @Override
    public Home getHome() {
        return home;
    }

    @Override
    public void setHome(Home home) {
        this.home = home;
        notifyPropertyChanged(BR.home);
    }

    @Override
    public Uri getPhotoNew() {
        return photoNew;
    }

    @Override
    public void setPhotoNew(Uri uriPhoto) {
        this.photoNew = uriPhoto;
        notifyPropertyChanged(BR.photoNew);
    }

    @Override
    public HomePhotoVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(HomePhotoVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    /**
     * True when the home has its own photo; getAvatarCustom never returns null.
     */
    @Override
    public boolean isContainAvatarCustom() {
        // A null home counts as having no custom photo, and an empty string means none is set.
        return home != null && !home.getAvatarCustom().isEmpty();
    }

    @Override
    public HomePhotoVmContract.StateSave getStateSave() {
        return stateSave;
    }

    @Override
    public void setStateSave(HomePhotoVmContract.StateSave stateSave) {
        this.stateSave = stateSave;
        notifyPropertyChanged(BR.stateSave);
    }
}
