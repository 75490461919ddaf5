package ru.velvebex.mh.presentation.modules.business.rent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

/**
 * Entry point for one agreement from outside the app's navigation (the rent push). The details
 * screen is shown in the fragment stack, so its actions can open further pages there.
 */
class AgreementDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an agreement id there is nothing to show, and the activity just closes.
        intent.getStringExtra(EXTRA_AGREEMENT_ID)?.let { agreementId ->
            startActivity(
                StackNavigationActivity.createIntent(this, AgreementDetailsFragment.newDescriptor(agreementId))
            )
        }
        finish()
    }

    companion object {
        const val EXTRA_AGREEMENT_ID = "agreement_id"

        fun newIntent(context: Context, agreementId: String): Intent =
            Intent(context, AgreementDetailsActivity::class.java).putExtra(EXTRA_AGREEMENT_ID, agreementId)
    }
}
