package ru.velvebex.mh.presentation.modules.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.velvebex.mh.presentation.modules.profile.view.compose.AttachEmailSubscriptionView

/**
 * Hosts the e-mail subscription flow (AttachEmailSubscriptionView and its view model). The view
 * draws its own close button, so this page carries no toolbar; dismissing it closes the screen.
 */
class AttachEmailSubscriptionFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                AttachEmailSubscriptionView(onDismiss = { activity?.finish() })
            }
        }
}
