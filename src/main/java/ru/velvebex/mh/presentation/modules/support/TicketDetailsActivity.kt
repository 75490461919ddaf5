/*
 * Hosts the ticket details screen, whose toolbar title the fragment sets through onTicketChanged
 * once the ticket is known. Intents from createIntent carry the ticket id under the key the
 * fragment reads. When the activity was opened with the support-notification action, going back
 * opens the main screen with ACTION_EXIT set and the stack above it cleared, instead of simply
 * popping this screen.
 */
package ru.velvebex.mh.presentation.modules.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.activity.setToolbar
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView
import ru.velvebex.mh.presentation.modules.main.MainModule
import ru.velvebex.mh.presentation.modules.support.model.Ticket

class TicketDetailsActivity : AppCompatActivity() {
    val toolbar by bindView<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ticket_details)
        setToolbar(toolbar, displayTitle = true, displayUpButton = true)
        // The up arrow goes through onBackPressed, so a screen opened from a notification also
        // goes back to the main screen.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    companion object {
        @JvmField
        val ACTION_EXIT = "TicketDetailsActivityACTION_EXIT_SUPPORT"
        const val ACTION_OPEN_SUPPORT_NOTIFY = "open_support_view"

        /**
         * The "ticket_id" key must match the key TicketDetailsFragment reads from the activity's
         * extras.
         */
        fun createArguments(ticketId: Long) = Bundle().apply {
            putLong("ticket_id", ticketId)
        }

        @JvmStatic
        fun createIntent(context: Context, ticketId: Long) =
            Intent(context, TicketDetailsActivity::class.java).apply {
                putExtras(createArguments(ticketId))
            }
    }

    override fun onBackPressed() {
        // The constant is compared against intent.action, so a null action falls through to the
        // normal back behaviour.
        if (ACTION_OPEN_SUPPORT_NOTIFY == intent.action) {
            startActivity(MainModule().createMainActivityIntent(this).apply {
                putExtra(ACTION_EXIT, true)
                // CLEAR_TOP finishes the activities above an existing main activity instead of
                // stacking a new one on top of them.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun onTicketChanged(ticket: Ticket) {
        toolbar.title = "Обращение №${ticket.number}"
    }
}
