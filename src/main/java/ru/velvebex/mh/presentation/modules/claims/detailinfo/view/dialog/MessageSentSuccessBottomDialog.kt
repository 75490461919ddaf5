/*
 * Shows a non-cancelable bottom sheet confirming that a message was sent, and forwards its one
 * button press to the host. The host is the attached context cast to
 * MessageSentSuccessDialogListener; without that interface the button does nothing. The binding
 * lives from onViewCreated and the listener from onAttach, until onDetach clears them both.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import ru.velvebex.mh.R
import ru.velvebex.mh.databinding.LayoutClaimMessageSentSuccessBinding
import ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialogfragment.BottomSheetDialogFragmentCorrectHeight

class MessageSentSuccessBottomDialog :
    BottomSheetDialogFragmentCorrectHeight() {
    private var onCancelDialogListener: MessageSentSuccessDialogListener? = null
    private var binding: LayoutClaimMessageSentSuccessBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        // Neither back press nor outside taps close it, and no code here dismisses it, so the
        // listener decides when it goes.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.layout_claim_message_sent_success, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.btnCancel?.setOnClickListener { onCancelDialogListener?.onCancelSentMessageDialog() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onCancelDialogListener = context as? MessageSentSuccessDialogListener
    }

    override fun onDetach() {
        // Releasing the host here avoids holding its context after detach.
        onCancelDialogListener = null
        binding = null
        super.onDetach()
    }

    companion object {
        fun newInstance() = MessageSentSuccessBottomDialog()
    }
}
