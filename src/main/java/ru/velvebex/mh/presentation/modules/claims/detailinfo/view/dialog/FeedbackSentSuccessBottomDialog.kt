/*
 * Shows a non-cancelable bottom sheet confirming that feedback was sent, and passes its one button
 * press to the host. The host comes from casting the attached context in onAttach; if the context
 * is not a FeedbackSentSuccessDialogListener, the button does nothing. The binding exists from
 * onViewCreated to onDetach, where both references are dropped.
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
import ru.velvebex.mh.databinding.LayoutClaimFeedbackSentSuccessBinding
import ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialogfragment.BottomSheetDialogFragmentCorrectHeight

class FeedbackSentSuccessBottomDialog :
    BottomSheetDialogFragmentCorrectHeight() {
    private var onCancelDialogListener: FeedbackSentSuccessDialogListener? = null
    private var binding: LayoutClaimFeedbackSentSuccessBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        // Back press and outside taps can't close it, and this class never dismisses itself, so
        // closing is up to the listener.
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.layout_claim_feedback_sent_success, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.btnCancel?.setOnClickListener { onCancelDialogListener?.onCancelSentFeedbackDialog() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onCancelDialogListener = context as? FeedbackSentSuccessDialogListener
    }

    /**
     * Dropping the listener keeps the detached fragment from holding the host context.
     */
    override fun onDetach() {
        onCancelDialogListener = null
        binding = null
        super.onDetach()
    }

    companion object {
        fun newInstance() = FeedbackSentSuccessBottomDialog()
    }
}
