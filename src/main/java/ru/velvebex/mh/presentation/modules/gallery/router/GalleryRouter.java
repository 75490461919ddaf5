/*
 * Gallery router, created by injection with a MainModuleInput that it keeps in a field. It adds no
 * behavior of its own to AbstractRouter, which is typed to the gallery router's presenter
 * listener.
 */
package ru.velvebex.mh.presentation.modules.gallery.router;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryRouterContract;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;

public class GalleryRouter
	extends AbstractRouter<GalleryRouterContract.Presenter>
	implements GalleryRouterContract.Router {

	private MainModuleInput mainModuleInput;

	@Inject
	public GalleryRouter(MainModuleInput mainModuleInput) {
		this.mainModuleInput = mainModuleInput;
	}
}
