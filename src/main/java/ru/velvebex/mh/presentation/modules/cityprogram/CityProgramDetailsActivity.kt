/*
 * Opens the detail screen for one city program. Callers build the launch intent through the
 * companion helpers, which store a program id and an optional action under fixed keys. On creation
 * the activity sets up a toolbar whose up button finishes it. It then adds a
 * CityProgramDetailsFragment under a tag, but only if no fragment with that tag exists yet. The
 * fragment gets the parsed id and the action string.
 */
package ru.velvebex.mh.presentation.modules.cityprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.activity.setToolbar
import ru.velvebex.mh.presentation.modules.cityprogram.fragment.CityProgramDetailsFragment

class CityProgramDetailsActivity : AppCompatActivity() {
    companion object {
        const val ACTION_RATING = "rating"
        const val ACTION_REQUEST = "request"

        const val ACTION_OPEN_CITY_PROGRAM_NOTIFY = "open_city_program_view"

        const val EXTRA_CITY_PROGRAM_ID = "city_program_id"
        const val EXTRA_ACTION = "action"

        private const val TAG_DETAILS = "details"

        fun newIntent(context: Context, cityProgramId: Long, action: String?): Intent {
            val intent = Intent(context, CityProgramDetailsActivity::class.java)
            intent.putExtras(createArguments(cityProgramId, action))
            return intent
        }

        /**
         * The action may be null; the key is still written, and getStringExtra in onCreate then
         * gives null, so the fragment opens with no preselected action.
         */
        fun createArguments(cityProgramId: Long, action: String?): Bundle {
            return Bundle().apply {
                putLong(EXTRA_CITY_PROGRAM_ID, cityProgramId)
                putString(EXTRA_ACTION, action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_city_program_details)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, displayTitle = false, displayUpButton = true)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // After the activity is recreated, the fragment manager restores the old fragment under
        // this tag. Skipping creation when it is found keeps a second copy from being stacked into
        // the content container.
        var fragment = supportFragmentManager.findFragmentByTag(TAG_DETAILS) as? CityProgramDetailsFragment
        val extras = intent.extras
        if (fragment == null && extras != null) {
            // The id may arrive as a Long or, e.g. from a notification, as a String under "id"
            val itemId = extras.get(EXTRA_CITY_PROGRAM_ID) ?: extras.get("id")
            // For example, a Long 42 or the String "42" both give 42L. A String like "abc" or a
            // value of any other type gives null.
            val id: Long? = when (itemId) {
                is Long -> itemId
                is String -> itemId.toLongOrNull()
                else -> null
            }
            // If no usable id is found, the content container stays empty, but the toolbar still
            // works.
            if (id != null) {
                fragment = CityProgramDetailsFragment.newInstance(
                    id,
                    intent.getStringExtra(EXTRA_ACTION)
                )
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content, fragment, TAG_DETAILS)
                    .commit()
            }
        }
    }
}
