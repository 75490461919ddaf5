/*
 * Presenter of the gallery: while a view is attached it is the interactor's listener, and it
 * writes each page index reported to it into the view model. Detaching clears the listener before
 * the base detach, and destroy resets the interactor before the base destroy.
 */
package ru.velvebex.mh.presentation.modules.gallery.presenter;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.presenter.AbstractPresenter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryInteractorContract;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;

/**
 * Keeps the gallery's current page in the view model, so the title and a restored screen show it.
 */
public class GalleryPresenter
	extends AbstractPresenter<GalleryVmContract.ViewModel>
	implements GalleryVmContract.Presenter, GalleryInteractorContract.Presenter {

	private final GalleryInteractorContract.Interactor interactor;

	@Inject
	public GalleryPresenter(GalleryInteractorContract.Interactor interactor) {
		this.interactor = interactor;
	}

	@Override
	public void attachView(GalleryVmContract.ViewModel viewModel, AndroidComponent component) {
		super.attachView(viewModel, component);
		interactor.setListener(this);
	}

	@Override
	public void detachView() {
		// Cleared before the base detach so the interactor no longer holds this presenter once the
		// view is gone.
		interactor.setListener(null);
		super.detachView();
	}

	@Override
	public void destroy() {
		interactor.reset();
		super.destroy();
	}

	@Override
	public void setCurrentPage(int position) {
		getViewModel().setCurrentPosition(position);
	}
}
