/*
 * Holds the gallery screen's bindable data and tells data binding what changed. Each setter stores
 * its value and calls notifyPropertyChanged with the matching BR field. setUrls also flags
 * totalCount, because that value is derived from the list. The injected constructor starts a fresh
 * screen in INITIAL with currentPosition equal to the start position. The @ParcelConstructor
 * constructor restores every field as given.
 */
package ru.velvebex.mh.presentation.modules.gallery.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;

@Parcel
public class GalleryViewModel
	extends AbstractViewModel
	implements GalleryVmContract.ViewModel{

	protected GalleryVmContract.State state;
	protected List<String> urls = new ArrayList<>();
	/**
	 * position keeps the launch index, while currentPosition can be changed on its own through
	 * setCurrentPosition.
	 */
	protected int position = 0;
	protected int currentPosition = 0;
	protected String error;

	@ParcelConstructor
	protected GalleryViewModel(String id, GalleryVmContract.State state, List<String> urls, int position, int currentPosition, String error) {
		super(id);
		this.state = state;
		this.urls = urls;
		this.position = position;
		this.currentPosition = currentPosition;
		this.error = error;
		notifyChange();
	}

	@Inject
	public GalleryViewModel(List<String> urls, int position) {
		super();
		// setState notifies its one property. notifyChange then marks every property changed once
		// all fields are set.
		setState(GalleryVmContract.State.INITIAL);
		this.urls = urls;
		this.position = position;
		currentPosition = position;
		notifyChange();
	}

	@Override
	public List<String> getUrls() {
		return urls;
	}

	@Override
	public void setUrls(List<String> urls) {
		this.urls = urls;
		notifyPropertyChanged(BR.urls);
		notifyPropertyChanged(BR.totalCount);
	}

	/**
	 * Returns a new array on each call; for three URLs that is a length-3 copy, and changing it
	 * does not alter urls.
	 */
	@Override
	public String[] getUrlsArr() {
		String[] arr = new String[urls.size()];
		return urls.toArray(arr);
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public void setPosition(int position) {
		this.position = position;
		notifyPropertyChanged(BR.position);
	}

	@Override
	public int getCurrentPosition() {
		return currentPosition;
	}

	@Override
	public void setCurrentPosition(int position) {
		this.currentPosition = position;
		notifyPropertyChanged(BR.currentPosition);
	}

	@Override
	public int getTotalCount() {
		// Derived from urls on every call, so it changes only when the list does; urls must be
		// non-null here and in getUrlsArr.
		return urls.size();
	}

	@Override
	public String getError() {
		return error;
	}

	@Override
	public void setError(String error) {
		// Setting an error also moves the screen to ERROR, so state and error change together;
		// state is notified before error.
		this.error = error;
		setState(GalleryVmContract.State.ERROR);
		notifyPropertyChanged(BR.error);
	}

	//region state
	@Override
	public GalleryVmContract.State getState() {
		return state;
	}

	@Override
	public void setState(GalleryVmContract.State state) {
		this.state = state;
		notifyPropertyChanged(BR.state);
	}
	//endregion
}
