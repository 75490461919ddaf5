/*
 * Turns navigation actions from an ActionDispatcher into screen changes for the main tab.
 * subscribeOnDispatcher registers an anonymous RouterSubscriber under a fixed tag, and each action
 * it receives is matched by type and passed to one private show method. Some show methods start an
 * activity from the component's current activity, using intents built by the claim modules or by
 * the city program and map activities. The others post an event on the default EventBus for other
 * modules to act on. unsubscribeDispatcher removes the subscriber by the same tag, so every
 * subscribe call should be paired with an unsubscribe call.
 */
package ru.velvebex.mh.presentation.modules.maintab.router

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import org.greenrobot.eventbus.EventBus

import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.RouterSubscriber
import ru.velvebex.mh.arch.dsp.router.MxtRouter2
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.data.model.presentation.maintab.BlockBodyClaimsStatsItem.StatsType
import ru.velvebex.mh.presentation.modules.cityprogram.CityProgramDetailsActivity
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModuleInput
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput.ShowAddHomeScreenEvent
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput.ShowHomeDetailsScreenEvent
import ru.velvebex.mh.presentation.modules.maintab.contract.MainTabRouterContract.TypeRouterAction
import ru.velvebex.mh.presentation.modules.map.MapActivity
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput.NavigationCitiesClickEvent
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput.NavigationCityNewsClickEvent
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput.NavigationCityProgramsClickEvent
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput.NavigationClaimsClickEvent
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput.NavigationIncidentsClickEvent
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput.NavigationNotificationClickEvent
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput.NavigationVotingClickEvent

class MainTabRouter(
        private val androidComponent: AndroidComponent,
        private val dispatcher: ActionDispatcher,
        private val claimMainModule: ClaimMainModuleInput,
        private val claimDetailsModule: ClaimDetailInfoModuleInput
) : MxtRouter2 {
    /**
     * The same key is used to subscribe and to remove the subscriber. It is the class's simple
     * name, so it stays the same for every instance.
     */
    private val tag = MainTabRouter::class.java.simpleName

    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : RouterSubscriber() {
            // Only RouterAction instances are forwarded to onRouterAction. Any other retentive
            // action is ignored by this router.
            override fun onAction(action: RetentiveAction) {
                if (action is RouterAction) onRouterAction(action)
            }

            override fun onRouterAction(action: RouterAction) {
                // A branch runs only when the action has the matching type and mark() returns
                // non-null. Only the first match runs. An action of an unlisted type, or one whose
                // mark() is null, falls through every branch and does nothing.
                if (action is TypeRouterAction.AddHouseScreenAction && action.mark() != null) {
                    showAddHouseScreen(androidComponent)
                } else if (action is TypeRouterAction.HomeDetailsScreenAction && action.mark() != null) {
                    showHomeDetailsScreen(androidComponent, action.home)
                } else if (action is TypeRouterAction.AddClaimScreenAction && action.mark() != null) {
                    showAddClaimScreen(androidComponent, action.home)
                } else if (action is TypeRouterAction.ClaimDetailsScreenAction && action.mark() != null) {
                    showClaimDetailsScreen(androidComponent, action.claimId)
                } else if (action is TypeRouterAction.ClaimListScreenAction && action.mark() != null) {
                    showClaimListScreen(androidComponent, action.type)
                } else if (action is TypeRouterAction.VotingListScreenAction && action.mark() != null) {
                    showVotingListScreen(androidComponent, action.filterId)
                } else if (action is TypeRouterAction.NotificationListScreenAction && action.mark() != null) {
                    showNotificationListScreen(androidComponent)
                } else if (action is TypeRouterAction.CityNewsScreenAction && action.mark() != null) {
                    showCityNewsScreen(androidComponent)
                } else if (action is TypeRouterAction.OpenUriAction && action.mark() != null) {
                    showUri(action.uri, androidComponent)
                } else if (action is TypeRouterAction.RepairWorkScreenAction && action.mark() != null) {
                    showRepairWorkScreen(androidComponent)
                } else if (action is TypeRouterAction.ChooseCityScreenAction && action.mark() != null) {
                    showChooseCityScreen(androidComponent)
                } else if (action is TypeRouterAction.CityProgramsScreenAction && action.mark() != null) {
                    showCityPrograms(androidComponent)
                } else if (action is TypeRouterAction.CityProgramDetailsAction && action.mark() != null) {
                    showCityProgram(androidComponent, action.cityProgramId)
                } else if (action is TypeRouterAction.CityProgramMapAction && action.mark() != null) {
                    showCityProgramMap(androidComponent)
                }
            }
        })
    }

    /**
     * Opens the uri with an ACTION_VIEW intent. Any exception from startActivity, such as
     * ActivityNotFoundException when no app handles the uri, is caught. Its localized message is
     * then shown as a long toast instead of crashing the caller.
     */
    private fun showUri(uri: Uri, androidComponent: AndroidComponent) {
        try {
            androidComponent.getActivity().startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Toast.makeText(androidComponent.getActivity(), e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Removes the subscriber registered under tag. After this call, actions sent through the
     * dispatcher no longer reach this router.
     */
    override fun unsubscribeDispatcher() {
        dispatcher.removeSubscriber(tag)
    }

    /**
     * This screen is reached by posting an event rather than by starting an activity.
     */
    private fun showAddHouseScreen(androidComponent: AndroidComponent) {
        EventBus.getDefault().post(ShowAddHomeScreenEvent())
    }

    private fun showHomeDetailsScreen(androidComponent: AndroidComponent, home: Home) {
        // apply sets isMy = true on the same Home instance the action carries, so the caller's
        // object is changed before the event is posted.
        EventBus.getDefault().post(ShowHomeDetailsScreenEvent(home.apply { isMy = true }))
    }

    /**
     * home may be null and is passed unchanged to the claim module's intent builder.
     */
    private fun showAddClaimScreen(androidComponent: AndroidComponent, home: Home?) {
        val activity = androidComponent.getActivity()

        activity.startActivity(claimMainModule.createActivityIntent(activity, home))
    }

    private fun showClaimDetailsScreen(androidComponent: AndroidComponent, claimId: Long) {
        val activity = androidComponent.getActivity()

        // The claim module builds the intent from claimId, and the current activity starts it.
        activity.startActivity(claimDetailsModule.createIntent(activity, claimId))
    }

    /**
     * Maps the stats block type to a list filter: ACTIVE stays ACTIVE, and READY opens the ARCHIVE
     * filter. The when has no else branch, so adding a new StatsType value will not compile until
     * a mapping is added here.
     */
    private fun showClaimListScreen(androidComponent: AndroidComponent, type: StatsType) {
        val event = NavigationClaimsClickEvent()
        event.filter = when (type) {
            StatsType.ACTIVE -> ClaimsListFilter.ACTIVE
            StatsType.READY -> ClaimsListFilter.ARCHIVE
        }

        EventBus.getDefault().post(event)
    }

    /**
     * filterId is copied unchanged into the event that the voting list receives.
     */
    private fun showVotingListScreen(androidComponent: AndroidComponent, filterId: Long) {
        val event = NavigationVotingClickEvent()
        event.filterId = filterId
        EventBus.getDefault().post(event)
    }

    private fun showNotificationListScreen(androidComponent: AndroidComponent) {
        EventBus.getDefault().post(NavigationNotificationClickEvent())
    }

    private fun showCityNewsScreen(androidComponent: AndroidComponent) {
        EventBus.getDefault().post(NavigationCityNewsClickEvent())
    }

    private fun showCityPrograms(androidComponent: AndroidComponent) {
        EventBus.getDefault().post(NavigationCityProgramsClickEvent())
    }

    /**
     * The third argument to newIntent is always null from this router.
     */
    private fun showCityProgram(androidComponent: AndroidComponent, cityProgramId: Long) {
        val activity = androidComponent.getActivity()
        activity.startActivity(CityProgramDetailsActivity.newIntent(activity, cityProgramId, null))
    }

    /**
     * Opens the map activity in its city programs mode through the intent factory MapActivity
     * provides.
     */
    private fun showCityProgramMap(androidComponent: AndroidComponent) {
        val activity = androidComponent.getActivity()
        activity.startActivity(MapActivity.createCityProgramsIntent(activity))
    }

    /**
     * The repair work action is routed to the incidents navigation event.
     */
    private fun showRepairWorkScreen(androidComponent: AndroidComponent) {
        EventBus.getDefault().post(NavigationIncidentsClickEvent())
    }

    /**
     * Choosing a city posts the cities navigation event, with nothing attached to it.
     */
    private fun showChooseCityScreen(androidComponent: AndroidComponent) {
        EventBus.getDefault().post(NavigationCitiesClickEvent())
    }

    /**
     * Delegates to the MxtRouter2 default implementation and adds no cleanup of its own.
     */
    override fun destroy() {
        super<MxtRouter2>.destroy()
    }
}
