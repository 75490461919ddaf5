/*
 * Opens an incident's details in a stack-navigation screen. The incident id travels as a string
 * extra. On first creation it is turned into the root IncidentDetailsFragment.
 */
package ru.velvebex.mh.presentation.modules.incident.modern

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

class IncidentDetailsActivity : StackNavigationActivity() {

    companion object {
        /**
         * The id stays a String here and is parsed only when the activity starts.
         */
        fun createIntent(context: Context, id: String): Intent {
            return Intent(context, IncidentDetailsActivity::class.java)
                .putExtra("id", id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, so the fragment is not added a second time when the
        // activity is rebuilt from saved state.
        if (savedInstanceState == null) {
            // A missing or non-numeric extra becomes -1. For example, "abc" gives -1L and "42"
            // gives 42L.
            val id = intent.getStringExtra("id")?.toLongOrNull() ?: -1L
            addFragments(listOf(FragmentDescriptor(
                IncidentDetailsFragment::class.java,
                IncidentDetailsFragment.createArguments(id)
            )))
        }
    }

}
