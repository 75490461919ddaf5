/*
 * Pairs the gallery interactor with its presenter-side listener; neither interface adds members to
 * the MvpInteractor base types.
 */
package ru.velvebex.mh.presentation.modules.gallery.contract;

import ru.velvebex.mh.presentation.architecture.interactor.MvpInteractor;

public interface GalleryInteractorContract {
	interface Interactor extends MvpInteractor<Presenter> {

	}

	interface Presenter extends MvpInteractor.Listener {

	}
}
