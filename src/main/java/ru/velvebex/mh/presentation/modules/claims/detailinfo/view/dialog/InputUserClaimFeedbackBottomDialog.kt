/*
 * Collects a comment and a star rating in a non-cancelable bottom sheet and hands them to the host
 * through InputUserFeedbackDialogListener, found by casting the context in onAttach. Pressing
 * estimate swaps the button for a progress indicator and sends once. This class never restores the
 * button or dismisses itself, so both are left to the host.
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
import ru.velvebex.mh.databinding.LayoutClaimInputFeedbackBinding
import ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialogfragment.BottomSheetDialogFragmentCorrectHeight

class InputUserClaimFeedbackBottomDialog :
    BottomSheetDialogFragmentCorrectHeight() {
    private var feedbackDialogListener: InputUserFeedbackDialogListener? = null
    private var binding: LayoutClaimInputFeedbackBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.layout_claim_input_feedback, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        // Hiding the button blocks a second tap while the request is pending, since an invisible
        // view receives no clicks.
        binding?.btnEstimate?.setOnClickListener {
            showLoading()
            feedbackDialogListener?.onSendFeedback(message, rating)
        }
        binding?.btnCancel?.setOnClickListener { feedbackDialogListener?.onCancelFeedbackDialog() }
    }

    /**
     * Falls back to an empty string when the view is gone.
     */
    private val message: String get() = binding?.etxtEstimateComment?.text?.toString() ?: ""

    /**
     * toInt truncates the bar's float, so 3.5 stars becomes 3; with no binding the default is 5.
     */
    private val rating: Int get() = binding?.ratingBarEstimate?.rating?.toInt() ?: 5

    private fun showLoading() {
        binding?.btnEstimate?.visibility = View.INVISIBLE
        binding?.requestProgress?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        feedbackDialogListener = context as? InputUserFeedbackDialogListener
    }

    override fun onDetach() {
        feedbackDialogListener = null
        binding = null
        super.onDetach()
    }

    companion object {
        fun newInstance() = InputUserClaimFeedbackBottomDialog()
    }
}
