/*
 * Shows an incident as a pull-to-refresh list whose rows are built by IncidentDetailsViewModel.
 * Arguments carry either a whole parcelled Incident or only its id. onCreate hands one of them to
 * the view model and then observes its items, which replace the adapter content and update the
 * navigation title. The adapter picks a row layout from each item's class. Row actions come back
 * through onAction, which opens the map, scrolls to the top, toggles the target list or adds a
 * calendar event.
 */
package ru.velvebex.mh.presentation.modules.incident.modern

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import org.parceler.Parcels
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.adapter.AnyBindableAdapter
import ru.velvebex.mh.presentation.common.view.adapter.LayoutIdItem
import ru.velvebex.mh.presentation.modules.claimsmodern.view.CardTitleView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.ClaimMapView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.FiltersWithStatusItemView
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.honorboard.RefreshableListFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.incident.modern.view.ButtonsItemView
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.IncidentDetailsViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem
import ru.velvebex.mh.presentation.modules.map.MapActivity

class IncidentDetailsFragment : RefreshableListFragment(), StackFragment {

    /**
     * Set in onCreate before any observer or action uses it.
     */
    lateinit var model: IncidentDetailsViewModel

    override val navigationItem: StackFragment.NavigationItem = StackFragment.NavigationItem()

    companion object {
        private const val ARG_INCIDENT_ID = "incident_id"
        private const val ARG_INCIDENT = "incident"

        // Stores both the parcel and its extId, so the id key is present whichever factory built
        // the bundle.
        fun createArguments(incident: Incident): Bundle {
            val arguments = Bundle()
            arguments.putParcelable(ARG_INCIDENT, Parcels.wrap(incident))
            arguments.putLong(ARG_INCIDENT_ID, incident.extId)
            return arguments
        }

        // Id-only form. The view model must then load the incident itself.
        fun createArguments(incidentId: Long): Bundle {
            val arguments = Bundle()
            arguments.putLong(ARG_INCIDENT_ID, incidentId)
            return arguments
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(IncidentDetailsViewModel::class.java)
        arguments?.let { arguments ->
            arguments.classLoader = Incident::class.java.classLoader
            // With a full incident, the title is shown at once and the view model starts from that
            // object. Otherwise only the stored id is passed on, and getLong returns 0 if the key
            // is absent.
            Parcels.unwrap<Incident>(arguments.getParcelable(ARG_INCIDENT))?.let {
                navigationItem.title = it.title
                model.configure(it)
            } ?: kotlin.run {
                model.configure(arguments.getLong(ARG_INCIDENT_ID))
            }
        }
        // Fires on every new item list from the view model.
        model.items.observe(this) { items ->
            if (!model.loading) {
                refreshView.isRefreshing = false
            }
            // The title may only become known after loading, for example when the fragment started
            // from an id alone.
            model.incident?.title?.let { navigationItem.title = it }
            adapter.replaceItems(items, true)
        }
    }

    override fun onCreateAdapter(): AnyBindableAdapter {
        // Each item class maps to one layout. Throwable and both MessageCardView configurations
        // share the message-card layout.
        return AnyBindableAdapter(
            LayoutInflater.from(requireContext()),
            this,
            AnyBindableAdapter.ClassMapLayoutIdProvider(
                mapOf(
                    Incident::class.java to R.layout.item_incident_details_header,
                    Incident.Contractor::class.java to R.layout.item_incident_details_property_light,
                    Incident.Target::class.java to R.layout.item_incident_details_target,
                    Throwable::class.java to R.layout.item_message_card,
                    LoadingItem::class.java to R.layout.item_list_loading,
                    Incident.UpdateInfo::class.java to R.layout.item_claim_details_update,
                    MessageCardView.Configuration::class.java to R.layout.item_message_card,
                    MessageCardView.ErrorConfiguration::class.java to R.layout.item_message_card,
                    FiltersWithStatusItemView.Content::class.java to R.layout.item_filters_with_status
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no item animator, replacing the list redraws rows without change animations.
        recyclerView.itemAnimator = null
    }

    override fun onRefresh() {
        super.onRefresh()
        // Only the view model reloads here. The spinner is cleared later by the items observer.
        model.refresh()
    }

    override fun onAction(
        item: Any,
        position: Int,
        sender: ActionSender,
        action: String,
        view: View?,
        data: Any?
    ) {
        // Rows wrapped in LayoutIdItem carry their content in data, so that content is used when
        // the action passes none.
        var effectiveData = data
        if (data == null && item is LayoutIdItem) effectiveData = item.data
        // Each handled case consumes the action and returns. Anything else falls through to the
        // base class with the original data.
        when (effectiveData) {
            is ClaimMapView.Content -> {
                showMap()
                return
            }

            is ButtonsItemView.Content -> {
                recyclerView.smoothScrollToPosition(0)
                return
            }

            is CardTitleView.Content -> {
                model.toggleShowTargets()
                return
            }

            "add_to_calendar" -> {
                addEventToCalendar()
                return
            }
        }
        super.onAction(item, position, sender, action, view, data)
    }

    private fun addEventToCalendar() {
        // Does nothing when no incident is loaded or it has no start time.
        val incident = this.model.incident ?: return
        val start = incident.period?.start?.time ?: return
        // Without an end date the event lasts one day
        val end = incident.period?.end?.time ?: (start + 24 * 60 * 60 * 1000)
        // Start and end are epoch milliseconds. With start 1,000 and no end date, end becomes
        // 1,000 + 86,400,000 = 86,401,000. The event is marked as free time.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
            .putExtra(CalendarContract.Events.TITLE, incident.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, incident.description)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
        // Any failure to start the calendar insert is shown as a long toast instead of being
        // thrown.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun showMap() {
        // Quietly does nothing when the fragment is detached or the incident has no geometry to
        // show.
        val activity = activity ?: return
        val incident = this.model.incident ?: return
        val geoObject = incident.geoObject ?: return
        startActivity(
            MapActivity.createIntent(
                context = activity,
                geoJson = geoObject,
                title = incident.title
            )
        )
    }

}
