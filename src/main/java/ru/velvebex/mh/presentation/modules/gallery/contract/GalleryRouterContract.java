/*
 * Pairs the gallery router with its presenter-side listener; neither interface adds members to the
 * MvpRouter base types.
 */
package ru.velvebex.mh.presentation.modules.gallery.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;

public interface GalleryRouterContract {
	interface Router extends MvpRouter<Presenter> {

	}

	interface Presenter extends MvpRouter.Listener {

	}
}
