/*
 * Gallery interactor, created by injection with a ServiceMaker that it keeps in a final field. It
 * adds no behavior of its own to AbstractInteractor, which is typed to the gallery interactor's
 * presenter listener.
 */
package ru.velvebex.mh.presentation.modules.gallery.interactor;

import javax.inject.Inject;

import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.presentation.architecture.interactor.AbstractInteractor;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryInteractorContract;

public class GalleryInteractor
	extends AbstractInteractor<GalleryInteractorContract.Presenter>
	implements GalleryInteractorContract.Interactor{

	public static final String TAG = "GalleryInteractor";
	private final ServiceMaker mServiceMaker;

	@Inject
	public GalleryInteractor(ServiceMaker serviceMaker) {
		mServiceMaker = serviceMaker;
	}
}
