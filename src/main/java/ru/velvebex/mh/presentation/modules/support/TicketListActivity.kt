package ru.velvebex.mh.presentation.modules.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ru.velvebex.mh.R
import ru.velvebex.mh.navigation.getNavigationRoute
import ru.velvebex.mh.presentation.common.view.activity.setToolbar
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView

/**
 * Hosts TicketListFragment on its own, for the "/support" deep link and other screens.
 */
class TicketListActivity : AppCompatActivity() {
    val toolbar by bindView<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_container)
        setToolbar(toolbar, displayTitle = true, displayUpButton = true)
        toolbar.setTitle(R.string.fragment_support_title)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // On recreation the fragment manager restores the list, so it is added only once.
        if (supportFragmentManager.findFragmentById(R.id.container_fragment) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container_fragment, TicketListFragment())
                .commit()
        }

        // A deep link to one ticket passes the rest of its route ([TicketDetailsActivity]) here;
        // it is launched only on first creation, on top of the list.
        if (savedInstanceState == null) {
            getNavigationRoute(intent)?.also { navigationRoute ->
                navigationRoute.buildIntent(0, this)?.also {
                    startActivity(it)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, TicketListActivity::class.java)
    }
}
