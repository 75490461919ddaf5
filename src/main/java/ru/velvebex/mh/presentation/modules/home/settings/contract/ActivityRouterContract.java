/*
 * Declares the activity router and the listener it reports to; each call takes the
 * AndroidComponent to finish or navigate from.
 */
package ru.velvebex.mh.presentation.modules.home.settings.contract;

import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {
	interface Presenter extends MvpRouter.Listener {
	}

	interface Router extends MvpRouter<Presenter> {
		void finish(AndroidComponent component);
		void showMainScreen(AndroidComponent component);
	}
}
