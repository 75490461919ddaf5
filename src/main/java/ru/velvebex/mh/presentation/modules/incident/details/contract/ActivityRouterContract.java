package ru.velvebex.mh.presentation.modules.incident.details.contract;

import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.presentation.architecture.router.MvpRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;

/**
 * Navigation of the incident details screen: the details fragment, the incident on a map, and the
 * way back. The presenter is told when the details are shown.
 */
public interface ActivityRouterContract {

  interface Router extends MvpRouter<Presenter> {

    void showIncidentDetails(AndroidComponent component, Incident incident);

    void showIncidentOnMap(AndroidComponent component, Incident incident);

    void returnToIncidentDetails(AndroidComponent component);

    void returnToPreviousActivity(AndroidComponent component);

    void showMainScreen(AndroidComponent component);
  }

  interface Presenter extends MvpRouter.Listener {

    void onIncidentDetailsDisplayed();
  }
}
