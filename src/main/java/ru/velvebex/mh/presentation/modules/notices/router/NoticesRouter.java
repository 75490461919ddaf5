/*
 * Opens the news details screen for a chosen notice. The presenter passes in an Android component
 * and a notice. The router takes that component's activity, asks the details module for a launch
 * intent built for that notice, and starts it from the same activity. Both module inputs come in
 * through the injected constructor.
 */
package ru.velvebex.mh.presentation.modules.notices.router;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.notices.contract.NoticesRouterContract;

/**
 * Роутер для экрана "Новости“
 */
public class NoticesRouter extends AbstractRouter<NoticesRouterContract.Presenter> implements NoticesRouterContract.Router {

	private MainModuleInput mainModuleInput;
	private NewsDetailsModuleInput newsDetailsModuleInput;

	/**
	 * The dependency graph supplies both module inputs here, and the factory calls this
	 * constructor with them in the same order.
	 */
	@Inject
	public NoticesRouter(MainModuleInput mainModuleInput,
	                     NewsDetailsModuleInput newsDetailsModuleInput) {
		this.mainModuleInput = mainModuleInput;
		this.newsDetailsModuleInput = newsDetailsModuleInput;
	}

	@Override
	public void showNewsDetailsScreen(AndroidComponent component, Notice notice) {
		// The same activity is used both to build the intent and to start it, so the new screen
		// launches from the caller's own activity.
		Activity activity = component.getActivity();
		Intent intent = newsDetailsModuleInput.createNewsDetailsActivityIntent(activity, notice);
		activity.startActivity(intent);
	}

}
