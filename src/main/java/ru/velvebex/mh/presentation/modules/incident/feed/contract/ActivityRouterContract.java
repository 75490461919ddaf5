/*
 * Navigation contract for the incident feed activity: the router opens either the incident list or
 * one incident's detail screen from a given Android component, and its presenter listener adds a
 * callback for when the list is displayed.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.contract;

import androidx.annotation.NonNull;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

public interface ActivityRouterContract {

  interface Router extends MvpRouter<Presenter> {

    void showIncidentList(AndroidComponent androidComponent);

    void showIncidentDetailScreen(@NonNull AndroidComponent androidComponent, @NonNull Incident incident);

  }

  interface Presenter extends MvpRouter.Listener {

    void onIncidentListDisplayed();

  }

}
