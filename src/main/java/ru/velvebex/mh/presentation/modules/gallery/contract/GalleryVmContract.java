/*
 * Declares the gallery screen's bindable data: the image URL list, a start position, the page now
 * shown, a count derived from the list, an error text and a screen State. The presenter side adds
 * one call, setCurrentPage, which the gallery activity makes each time the user selects a page.
 */
package ru.velvebex.mh.presentation.modules.gallery.contract;

import androidx.databinding.Bindable;

import java.util.List;

import ru.velvebex.mh.presentation.architecture.presenter.MvpPresenter;
import ru.velvebex.mh.presentation.architecture.viewmodel.MvpViewModel;

public interface GalleryVmContract {
	enum State {
		INITIAL,
		LIST_LOADING,
		LIST_NOT_EMPTY,
		LIST_EMPTY,
		ERROR
	}

	interface ViewModel extends MvpViewModel {
		@Bindable
		List<String> getUrls();

		void setUrls(List<String> urls);

		@Bindable
		String[] getUrlsArr();

		@Bindable
		int getPosition();

		void setPosition(int position);

		@Bindable
		int getCurrentPosition();

		void setCurrentPosition(int position);

		@Bindable
		int getTotalCount();

		@Bindable
		String getError();

		void setError(String message);

		@Bindable
		State getState();

		void setState(State state);

	}

	interface Presenter extends MvpPresenter<ViewModel> {
		void setCurrentPage(int position);
	}
}
