package ru.velvebex.mh.presentation.modules.support.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.velvebex.mh.navigation.DeeplinkPathGenerator
import ru.velvebex.mh.navigation.navigateTo
import ru.velvebex.mh.presentation.modules.support.TicketListFragment

/**
 * Shows MessageAssistSheet from the ticket list: "write to support" opens a new ticket in the
 * list that showed this sheet, the other block goes to the claims section.
 */
class MessageAssistSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                MessageAssistSheet(
                    onNavigateToMessages = {
                        val context = requireContext()
                        dismiss()
                        navigateTo(DeeplinkPathGenerator.claims(), false, context)
                    },
                    onNavigateToSupport = {
                        val list = parentFragment as? TicketListFragment
                        dismiss()
                        list?.showCreateTicketDialog()
                    },
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
