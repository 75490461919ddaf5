/*
 * Shows one claim's details. onCreate inflates the layout and sets up the toolbar, whose up button
 * acts as back. It then adds a ClaimDetailsFragment under the tag "content", unless one already
 * exists. The companion builds the extras for the intent. onCreate reads the id from "claim_id" or
 * "id", as a Long or a numeric String, and adds no fragment when no id parses.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.activity.setToolbar
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.ClaimDetailsFragment

class ClaimDetailsActivity : AppCompatActivity()  {
    companion object {
        private const val EXTRA_CLAIM_ID = "claim_id"
        private const val EXTRA_AFTER_CREATION = "after_creation"

        fun createArguments(claimId: Long, afterCreation: Boolean) = Bundle().apply {
            putLong(EXTRA_CLAIM_ID, claimId)
            putBoolean(EXTRA_AFTER_CREATION, afterCreation)
        }

        fun createIntent(source: Context, claimId: Long, afterCreation: Boolean) =
            Intent(source, ClaimDetailsActivity::class.java).apply {
                putExtras(createArguments(claimId, afterCreation))
            }
    }

    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim_details)

        // initialize toolbar
        toolbar = findViewById(R.id.toolbar)
        setToolbar(toolbar, displayTitle = true, displayUpButton = true)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Looking up the tag first keeps a recreated activity from adding a second fragment on top
        // of the one the fragment manager restored.
        var fragment = supportFragmentManager.findFragmentByTag("content")

        val extras = intent.extras
        if (fragment == null && null != extras) {
            // the id may come as "claim_id" or "id", either as a Long or as a String
            val claimId = extras["claim_id"] ?: extras["id"]
            // For example, "42" becomes 42L, while "abc" or a missing id gives null, so no
            // fragment is added.
            val claimIdLong = claimId as? Long ?: (claimId as? String)?.toLongOrNull()
            val afterCreation = intent.getBooleanExtra(EXTRA_AFTER_CREATION, false)

            if (null != claimIdLong) {
                fragment = ClaimDetailsFragment.newInstance(claimIdLong, afterCreation)
                supportFragmentManager.beginTransaction()
                    .add(R.id.content, fragment, "content")
                    .commit()
            }
        }
    }
}
