/*
 * Asks for a text message in a non-cancelable bottom sheet and sends it to the host through
 * InputUserMessageDialogListener, obtained by casting the context in onAttach. An empty message
 * instead opens a MaterialDialog error, which is built once and reused; otherwise the send button
 * turns into a progress indicator. On dismissal the field is cleared and any error dialog is
 * closed.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import ru.velvebex.mh.R
import ru.velvebex.mh.databinding.LayoutClaimInputUserMessageBinding
import ru.velvebex.mh.presentation.common.view.uiView.bottomsheetdialogfragment.BottomSheetDialogFragmentCorrectHeight

class InputUserMessageBottomDialog :
    BottomSheetDialogFragmentCorrectHeight() {
    private var disagreeConfirmDialog: MaterialDialog? = null
    private var messageDialogListener: InputUserMessageDialogListener? = null
    private var binding: LayoutClaimInputUserMessageBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.layout_claim_input_user_message, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.btnSend?.setOnClickListener {
            // Only an exactly empty string counts; a message made of spaces is sent.
            if (isEmptyMessage) {
                showEmptyMessageErrorDialog()
            } else {
                showLoading()
                messageDialogListener?.onSendMessage(message)
            }

        }
        binding?.btnCancel?.setOnClickListener { messageDialogListener?.onCancelMessageInputDialog() }
    }

    private fun showEmptyMessageErrorDialog() {
        // Built lazily on first use and kept, so repeated empty sends show the same dialog.
        if (disagreeConfirmDialog == null) {
            // context!! throws if the fragment is not attached at the time of the click.
            disagreeConfirmDialog = MaterialDialog.Builder(context!!)
                    .title(R.string.msg_error_title)
                    .content(R.string.fragment_claim_feedback_my_message_is_empty_error)
                    .positiveText(android.R.string.ok)
                    .build()
        }
        disagreeConfirmDialog?.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the field and closing the error popup means a dismissed sheet leaves no
        // leftover text and no orphan error dialog.
        binding?.etxtEstimateComment?.setText(null)
        disagreeConfirmDialog?.dismiss()
        super.onDismiss(dialog)
    }

    private val isEmptyMessage: Boolean get() = message.isEmpty()

    /**
     * Empty string when the binding or its text is null, which isEmptyMessage then treats as
     * empty.
     */
    private val message: String
        get() = binding?.etxtEstimateComment?.text?.toString() ?: ""

    private fun showLoading() {
        // The hidden button cannot be tapped again while the send is pending.
        binding?.btnSend?.visibility = View.INVISIBLE
        binding?.requestProgress?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        messageDialogListener = context as? InputUserMessageDialogListener
    }

    override fun onDetach() {
        messageDialogListener = null
        binding = null
        super.onDetach()
    }

    companion object {
        fun newInstance() = InputUserMessageBottomDialog()
    }
}
