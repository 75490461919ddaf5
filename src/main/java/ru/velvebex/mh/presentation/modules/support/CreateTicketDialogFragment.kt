/*
 * A bottom-sheet dialog that collects a message, attachments and, depending on the mode, a ticket
 * type, a rating or contact details, then hands a request to CreateTicketViewModel for upload.
 * Each companion factory stores a mode and one extra argument; onCreate reads them back and
 * observes the view model's state, and every state change re-renders the whole form through
 * updateView. requestSend checks the inputs for the current mode and builds a Request. When the
 * model reports a created ticket, the host callback is told and all content except the success
 * view is hidden. The message text is kept in the model, so it is written there before pauses and
 * file changes.
 */
package ru.velvebex.mh.presentation.modules.support

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.data.model.presentation.UserProfile
import ru.velvebex.mh.presentation.common.dialog.AttachmentGalleryBottomSheetFragment
import ru.velvebex.mh.presentation.common.view.gone
import ru.velvebex.mh.presentation.modules.claimsmodern.FullscreenTextViewActivity
import ru.velvebex.mh.presentation.modules.support.model.Ticket
import ru.velvebex.mh.presentation.modules.support.view.AttachmentFileView
import ru.velvebex.mh.presentation.modules.support.view.PhoneEditView
import ru.velvebex.mh.presentation.modules.support.view.SuccessMessageView
import ru.velvebex.mh.presentation.modules.support.viewmodel.CreateTicketViewModel

/**
 * Acts as its own click, spinner-selection and attachment-gallery listener, so one onClick handles
 * every button, including the close button of each attachment row.
 */
class CreateTicketDialogFragment : BottomSheetDialogFragment(), View.OnClickListener,
    AdapterView.OnItemSelectedListener, AttachmentGalleryBottomSheetFragment.Callbacks {

    companion object {
        val TAG = "CreateTicketDialogFragment"

        /**
         * Argument keys; each factory writes ARG_MODE plus one other key, which onCreate reads
         * back.
         */
        val ARG_POLL_ID = "poll_id"
        val ARG_MODE = "mode"
        val ARG_TICKET_ID = "ticket_id"
        val ARG_TYPE_NAME = "type_name"
        val ARG_CLAIM_ID = "claim_id"
        val ARG_PROGRAM_ID = "program_id"
        val ARG_RENT_AGREEMENT_ID = "rent_agreement_id"

        /**
         * Codes compared in onActivityResult; REQUEST_FULLSCREEN_TEXT is the one passed to
         * startActivityForResult in onClick.
         */
        private val ADD_FILE_REQUEST_CODE = 100
        private val REQUEST_FULLSCREEN_TEXT = 101

        /**
         * Values are not in order (decline is 8, city question 6, rent 7); the code only compares
         * them for equality, so they must stay distinct.
         */
        val MODE_NEW_TICKET = 1
        val MODE_NEW_MESSAGE = 2
        val MODE_NEW_POLL_REQUEST = 3
        val MODE_NEW_CLAIM_MESSAGE = 4
        val MODE_CONFIRM_CLAIM_MESSAGE = 5
        val MODE_DECLINE_CLAIM_MESSAGE = 8
        val MODE_NEW_CITY_PROGRAM_QUESTION = 6
        val MODE_NEW_RENT_AGREEMENT_QUESTION = 7

        /**
         * A null typeName leaves the type to the spinner; a non-null name is copied into
         * model.typeName in onCreate, which hides the type picker in updateView.
         */
        fun newTicketInstance(typeName: String? = null): CreateTicketDialogFragment {
            return CreateTicketDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE_NAME, typeName)
                    putInt(ARG_MODE, MODE_NEW_TICKET)
                }
            }
        }

        fun newMessageInstance(ticketId: Long): CreateTicketDialogFragment {
            return CreateTicketDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_TICKET_ID, ticketId)
                    putInt(ARG_MODE, MODE_NEW_MESSAGE)
                }
            }
        }

        fun newPollOfferInstance(pollId: Long): CreateTicketDialogFragment {
            return CreateTicketDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_POLL_ID, pollId)
                    putInt(ARG_MODE, MODE_NEW_POLL_REQUEST)
                }
            }
        }

        /**
         * confirm = true selects the rating mode, false a plain claim message; declining has its
         * own factory below.
         */
        fun newClaimMessageInstance(claimId: Long, confirm: Boolean): CreateTicketDialogFragment {
            return CreateTicketDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CLAIM_ID, claimId)
                    putInt(
                        ARG_MODE,
                        if (confirm) MODE_CONFIRM_CLAIM_MESSAGE else MODE_NEW_CLAIM_MESSAGE
                    )
                }
            }
        }

        fun newDeclineClaimMessageInstance(claimId: Long): CreateTicketDialogFragment {
            return CreateTicketDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CLAIM_ID, claimId)
                    putInt(ARG_MODE, MODE_DECLINE_CLAIM_MESSAGE)
                }
            }
        }

        fun newCityProgramQuestionInstance(programId: Long): CreateTicketDialogFragment {
            return CreateTicketDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PROGRAM_ID, programId)
                    putInt(ARG_MODE, MODE_NEW_CITY_PROGRAM_QUESTION)
                }
            }
        }

        /**
         * The only id stored as a String, so requestSend checks it for null instead of -1.
         */
        fun newRentAgreementInstance(agreementId: String): CreateTicketDialogFragment {
            return CreateTicketDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_RENT_AGREEMENT_ID, agreementId)
                    putInt(ARG_MODE, MODE_NEW_RENT_AGREEMENT_QUESTION)
                }
            }
        }
    }

    private val READ_STORAGE_PERMISSION_REQUEST_CODE = 1003

    /**
     * Defaults used when arguments are absent; -1 marks a missing id, which requestSend rejects in
     * most modes.
     */
    private var mode = MODE_NEW_TICKET
    private var pollId = -1L
    private var ticketId = -1L
    private var claimId = -1L
    private var programId = -1L
    private var agreementId: String? = null

    private lateinit var model: CreateTicketViewModel
    private var typeContainerView: ViewGroup? = null
    private var typeView: Spinner? = null
    private var messageView: EditText? = null
    private var addFileButton: Button? = null

    private var sendButton: Button? = null
    private var cancelButton: Button? = null
    private var progressView: ProgressBar? = null
    private var errorView: TextView? = null
    private var ratingBar: RatingBar? = null
    private var phoneView: PhoneEditView? = null
    private var emailView: EditText? = null
    private var successMessageView: SuccessMessageView? = null
    private var titleView: TextView? = null

    /**
     * Number of AttachmentFileView rows currently inserted after the add-file button;
     * updateFilesView compares it with model.fileTasks to add or remove rows.
     */
    private var filesViewCount = 0

    /**
     * Set only when a confirm-claim request is built; showRequestReviewIfNeeded consumes it once a
     * ticket exists.
     */
    private var pendingReview = false

    interface Callback {
        fun onTicketCreated(fragment: CreateTicketDialogFragment, ticket: Ticket)
        fun onDismiss(fragment: CreateTicketDialogFragment)
    }

    /**
     * The parent fragment wins over the activity; null when neither implements Callback.
     */
    val callback: Callback?
        get() = parentFragment as? Callback ?: activity as? Callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so message, selected type and file tasks survive
        // view recreation.
        model = ViewModelProvider(this).get(CreateTicketViewModel::class.java)

        // getInt without a default yields 0 when the mode is missing, which matches no mode: the
        // title falls to the else branch and requestSend builds no request.
        arguments?.let { bundle ->
            mode = bundle.getInt(ARG_MODE)
            ticketId = bundle.getLong(ARG_TICKET_ID, -1L)
            pollId = bundle.getLong(ARG_POLL_ID, -1L)
            claimId = bundle.getLong(ARG_CLAIM_ID, -1L)
            programId = bundle.getLong(ARG_PROGRAM_ID, -1L)
            agreementId = bundle.getString(ARG_RENT_AGREEMENT_ID)
            (bundle.get(ARG_TYPE_NAME) as? String)?.let { model.typeName = it }
        }

        // Types are needed for the picker in new-ticket mode or to resolve a preset type name; the
        // model decides whether a fetch is still required.
        if (mode == MODE_NEW_TICKET || !model.typeName.isNullOrBlank()) {
            model.loadTypesIfNeeded()
        }

        // Bound to the fragment's lifecycle, not the view's, so it can fire while the view is
        // null; updateView guards that. onTicketCreated runs on each emission in which
        // model.ticket is set, while the review prompt is requested at most once because
        // pendingReview is cleared on first use.
        model.state.observe(this) {
            updateView()
            model.ticket?.let {
                callback?.onTicketCreated(
                    this,
                    it
                )
                showRequestReviewIfNeeded()
            }
        }
    }

    private fun showRequestReviewIfNeeded() {
        if (!pendingReview) return

        // Returns before clearing the flag when detached, so a later emission can still show the
        // prompt.
        val activity = activity ?: return
        pendingReview = false

        val manager = activity.getRootManager()
        // Whether a review prompt is due is decided by the root manager.
        if (!manager.review.needPresentReview) return

        // delay runs on RxJava's computation scheduler by default, so observeOn moves the
        // one-second-later callback back to the main thread before presenting UI; the subscription
        // is not stored.
        Single.just(true)
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, _ ->
                manager.review.presentReviewRequest(activity)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_support_ticket_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These references are cleared in onDestroyView; every later use is null-safe for that
        // reason.
        titleView = view.findViewById(R.id.title)
        typeContainerView = view.findViewById(R.id.type_container)
        typeView = view.findViewById(R.id.type)
        messageView = view.findViewById(R.id.message)
        addFileButton = view.findViewById(R.id.btn_add_file)
        sendButton = view.findViewById(R.id.btn_send)
        cancelButton = view.findViewById(R.id.btn_cancel)
        progressView = view.findViewById(R.id.progress)
        errorView = view.findViewById(R.id.txt_error)
        ratingBar = view.findViewById(R.id.rating)
        phoneView = view.findViewById(R.id.input_phone)
        emailView = view.findViewById(R.id.input_email)
        successMessageView = view.findViewById(R.id.success_message)

        // Handled by id in the first branch of onClick.
        view.findViewById<ImageButton>(R.id.fullscreen_text).setOnClickListener(this)

        // Expand to maximum height
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first layout pass, so the sheet is forced open once and the user
                // can still drag it afterwards.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val dialog = dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })

        // These three are matched by identity in the second when of onClick.
        listOf(addFileButton, sendButton, cancelButton).forEach { it?.setOnClickListener(this) }

        // The adapter starts empty; updateTypesView fills it from the model.
        typeView?.let { spinnerView ->
            val adapter = TypeAdapter(view.context)
            spinnerView.adapter = adapter
            spinnerView.onItemSelectedListener = this
        }

        val commentHint = "Сообщение"
        if (mode == MODE_NEW_CITY_PROGRAM_QUESTION) {
            messageView?.hint = commentHint
        }

        titleView?.let { tv ->
            val titleResId: Int = when (mode) {
                MODE_NEW_MESSAGE -> ru.velvebex.mh.R.string.create_ticket_message_dialog_title
                MODE_NEW_POLL_REQUEST -> ru.velvebex.mh.R.string.str_your_suggestion
                MODE_CONFIRM_CLAIM_MESSAGE -> ru.velvebex.mh.R.string.confirm_claim_dialog_title
                MODE_DECLINE_CLAIM_MESSAGE -> ru.velvebex.mh.R.string.decline_claim_message_dialog_title
                MODE_NEW_CLAIM_MESSAGE -> ru.velvebex.mh.R.string.create_claim_message_dialog_title
                MODE_NEW_CITY_PROGRAM_QUESTION -> ru.velvebex.mh.R.string.create_city_project_question
                MODE_NEW_RENT_AGREEMENT_QUESTION -> ru.velvebex.mh.R.string.rent_agreement_report_changes
                else -> ru.velvebex.mh.R.string.create_ticket_dialog_title
            }
            tv.text = context?.getString(titleResId)
        }

        // The hint is picked per mode; this assignment replaces any hint set above.
        messageView?.hint = when (mode) {
            MODE_NEW_CITY_PROGRAM_QUESTION -> {
                commentHint
            }

            MODE_CONFIRM_CLAIM_MESSAGE, MODE_DECLINE_CLAIM_MESSAGE -> {
                "Комментарий"
            }

            else -> {
                "Подробно опишите ситуацию"
            }
        }

        //// success message view ////
        successMessageView?.let { messageView ->
            val closeButtonText = getString(ru.velvebex.mh.R.string.fragment_claim_close)
            val thanksTitle: String
            val message: String
            when (mode) {
                MODE_NEW_MESSAGE -> {
                    thanksTitle = "Сообщение отправлено"
                    message =
                        "Ваше сообщение направлено в систему, ожидайте обновлений по вашей проблеме"
                }

                MODE_NEW_POLL_REQUEST -> {
                    thanksTitle = "Спасибо!"
                    message = "Ваше предложение или замечание отправлено для рассмотрения"
                }

                // Declining shares the plain claim-message text.
                MODE_NEW_CLAIM_MESSAGE, MODE_DECLINE_CLAIM_MESSAGE -> {
                    thanksTitle = "Спасибо!"
                    message = "Сообщение отправлено!"
                }

                MODE_CONFIRM_CLAIM_MESSAGE -> {
                    thanksTitle = "Спасибо!"
                    message =
                        "Ваша оценка будет учтена в рейтинге работ исполнителя и повлияет на качество работ в дальнейшем"
                }

                else -> {
                    thanksTitle = "Спасибо!"
                    message = "Ваше обращение отправлено для рассмотрения"
                }
            }

            messageView.update(thanksTitle, closeButtonText, message)
            // The primary button is matched in onClick and dismisses the dialog.
            messageView.primaryButton.setOnClickListener(this@CreateTicketDialogFragment)
            messageView.visibility = View.GONE
        }
    }

    /**
     * Rebuilds every visible part from the model and is called from both the state observer and
     * onResume, so it must give the same result when repeated.
     */
    private fun updateView() {
        if (view == null)
            return

        // The type picker is shown only for a new ticket with no preset type.
        typeContainerView?.gone = mode != MODE_NEW_TICKET || model.typeName != null
        ratingBar?.gone = mode != MODE_CONFIRM_CLAIM_MESSAGE

        val isCreateCityQuestion = MODE_NEW_CITY_PROGRAM_QUESTION == mode
        // Phone and email inputs exist only for city-program questions.
        phoneView?.gone = !isCreateCityQuestion
        emailView?.gone = !isCreateCityQuestion

        val rv = ratingBar
        // The send label follows the rating bar's visibility, so it reads as a rating action only
        // in confirm mode.
        if (rv != null && !rv.gone) {
            sendButton?.setText("Оценить")
        } else {
            sendButton?.setText("Отправить")
        }

        // The field's current text is stored in model.message first and then written back, so
        // text typed since the last save is kept. The caret is clamped to the new length: caret at
        // 12 with a 5-character message ends at 5.
        messageView?.let { view ->
            model.message = view.text.toString()
            val selectionEnd = view.selectionEnd
            view.setText(model.message, TextView.BufferType.EDITABLE)
            val newSelectionEnd = selectionEnd.coerceAtMost(model.message.length)
            view.setSelection(newSelectionEnd)
        }

        updateTypesView()
        updateFilesView()
        updateProgressView()
        updateErrorView(model.ticketError?.toString())
        // Profile data is applied only once it has loaded.
        model.profile?.let { updatePhoneView(it) }

        val finishedTicket = model.ticket
        // One-way switch: each direct child of R.id.content except the success view is hidden, and
        // nothing in this class shows them again.
        if (finishedTicket != null) {
            view?.let {
                val container = it.findViewById<ViewGroup>(R.id.content)
                if (container != null) {
                    val count = container.childCount
                    for (i in 0 until count) {
                        val child = container.getChildAt(i)
                        child.visibility = if (child == successMessageView) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * The send button is replaced by the spinner while uploading or pending, so a second send
     * cannot be tapped.
     */
    fun updateProgressView() {
        if (model.isUploading || model.isUploadPending) {
            progressView?.visibility = View.VISIBLE
            sendButton?.visibility = View.GONE
        } else {
            progressView?.visibility = View.GONE
            sendButton?.visibility = View.VISIBLE
        }
    }

    fun updateTypesView() {
        val sv = typeView ?: return

        (sv.adapter as? TypeAdapter)?.let { a ->
            a.types = model.types ?: emptyList()
            a.notifyDataSetChanged()
        }

        val st = model.selectedType
        if (st != null) {
            // Position comes from the list index, e.g. types [A, B, C] with B selected gives 1; a
            // type missing from the list gives -1.
            sv.setSelection(model.types?.indexOf(st) ?: -1)
        } else {
            sv.setSelection(-1)
        }
    }

    /**
     * Attachment rows sit as siblings right after the add-file button, and index points to the
     * first of them. Example: button at child 2, three tasks, one existing row: two rows are
     * inserted at 3, then rows 3 to 5 are bound to tasks 0 to 2.
     */
    fun updateFilesView() {
        addFileButton?.let { button ->
            val parent = button.parent as? ViewGroup ?: return
            val index = parent.indexOfChild(button) + 1
            val tasks = model.fileTasks
            val addCount = tasks.size - filesViewCount

            if (addCount > 0) {
                val inflater = LayoutInflater.from(context)
                repeat(addCount) {
                    val view =
                        inflater.inflate(
                            R.layout.layout_file_attachment_view,
                            parent,
                            false
                        ) as AttachmentFileView
                    // onClick recognises this button by id and expects its direct parent to be the
                    // AttachmentFileView.
                    view.closeButton.setOnClickListener(this@CreateTicketDialogFragment)
                    // New rows all go in at the same index, which reverses their order, but every
                    // row is rebound below, so only the count matters.
                    parent.addView(view, index)
                }
            } else if (addCount < 0) {
                // With three rows and one task, addCount is -2 and the first two rows are removed;
                // the rebind loop fixes the contents of the rest.
                parent.removeViews(index, -addCount)
            }

            filesViewCount = tasks.size

            for ((i, task) in tasks.withIndex()) {
                val childIndex = i + index
                // The cast relies on the filesViewCount children after the button being attachment
                // rows.
                val view = parent.getChildAt(childIndex) as AttachmentFileView
                view.bind(task)
            }
        }
    }

    fun updateErrorView(text: String?) {
        errorView?.let {
            it.text = text
            // Hidden for both null and blank text.
            it.isVisible = !text.isNullOrBlank()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        typeContainerView = null
        titleView = null
        typeView = null
        messageView = null
        addFileButton = null
        sendButton = null
        cancelButton = null
        progressView = null
        errorView = null
        successMessageView = null
        // The rows went away with the view, so the next updateFilesView inflates one row per task
        // again.
        filesViewCount = 0
    }

    override fun onResume() {
        super.onResume()
        // Redraws after a return, since state emitted while the view was null was not drawn.
        updateView()
    }

    /**
     * Fills a contact field only when it is visible and still empty, so repeated updateView calls
     * never overwrite what the user typed.
     */
    private fun updatePhoneView(profile: UserProfile) {
        phoneView?.let { phoneView ->
            val profilePhone = profile.phone
            if (!phoneView.gone) {
                if (phoneView.editView.text.isNullOrBlank() && !profilePhone.isNullOrBlank()) {
                    phoneView.phone = profilePhone
                }
            }
        }
        emailView?.let { emailView ->
            val profileEmail = profile.mainEmail
            if (!emailView.gone) {
                if (emailView.text.isNullOrBlank() && !profileEmail.isNullOrBlank()) {
                    emailView.setText(profileEmail)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving here lets updateView restore the text when the view comes back.
        saveModelMessage()
    }

    private fun saveModelMessage() {
        model.message = messageView?.text.toString()
    }

    /**
     * Dispatch runs in two stages: first by id, for views that have no field here (each
     * attachment's close button and the fullscreen button), then by identity for the fields.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // A close id whose parent is not an attachment row falls through to the identity
            // checks.
            R.id.close -> {
                (v.parent as? AttachmentFileView)?.let { view ->
                    saveModelMessage()

                    val task = view.task
                    if (task != null) {
                        model.removeFile(task)
                    }

                    return
                }
            }

            R.id.fullscreen_text -> {
                hideKeyboard()
                // The editor is handed the EditText and returns its text under the "text" extra,
                // which onActivityResult applies.
                startActivityForResult(
                    FullscreenTextViewActivity.newIntent(
                        requireContext(),
                        "Текст сообщения",
                        messageView!!
                    ),
                    REQUEST_FULLSCREEN_TEXT
                )
                return
            }
        }

        when (v) {
            addFileButton -> requestAddFile()

            sendButton -> requestSend()

            cancelButton -> dismiss()

            // While successMessageView is null this compares with null and never matches a clicked
            // view.
            successMessageView?.primaryButton -> {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host hears of both cancellation and closing after success through this same call.
        callback?.onDismiss(this)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        model.selectedType = null
    }

    /**
     * Anything in the spinner that is not a Ticket.Type clears the selection.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        model.selectedType = parent?.selectedItem as? Ticket.Type
    }

    /**
     * Errors from the mode check and the message check are collected together and shown as one
     * line joined by ", " with the first letter capitalised.
     */
    private fun requestSend() {
        val errors = mutableListOf<String>()
        // roundToInt rounds halves up, so 3.5 stars sends 4. The value is non-null whenever the
        // rating view was found, even while it is hidden.
        val ratingValue = ratingBar?.rating?.roundToInt()

        val request = when (mode) {
            MODE_NEW_TICKET -> {
                model.selectedType?.let { selectedType ->
                    CreateTicketViewModel.Request.NewTicket(selectedType.id)
                } ?: run {
                    errors.add("выберите тип обращения")
                    null
                }
            }

            MODE_NEW_POLL_REQUEST -> {
                if (pollId != -1L) {
                    CreateTicketViewModel.Request.NewPollRequest(pollId)
                } else {
                    errors.add("неверный id голосования")
                    null
                }
            }

            MODE_NEW_MESSAGE -> {
                if (ticketId != -1L) {
                    CreateTicketViewModel.Request.NewMessage(ticketId)
                } else {
                    errors.add("неверный id обращения")
                    null
                }
            }

            MODE_NEW_CLAIM_MESSAGE -> {
                if (claimId != -1L) {
                    CreateTicketViewModel.Request.NewClaimMessage(claimId)
                } else {
                    errors.add("неверный id сообщения")
                    null
                }
            }

            MODE_CONFIRM_CLAIM_MESSAGE -> {
                if (claimId != -1L && ratingValue != null) {
                    // Building this request also tells the review manager the rating and arms
                    // pendingReview for when the ticket arrives.
                    CreateTicketViewModel.Request.ConfirmClaim(claimId, ratingValue).also {
                        // for showing review request dialog
                        getRootManager()?.review?.notifyUserConfirmClaim(ratingValue)
                        pendingReview = true
                    }
                } else {
                    errors.add("неверный id сообщения или рейтинг")
                    null
                }
            }

            MODE_DECLINE_CLAIM_MESSAGE -> {
                if (claimId != -1L) {
                    CreateTicketViewModel.Request.DeclineClaim(claimId)
                } else {
                    errors.add("неверный id сообщения или рейтинг")
                    null
                }
            }

            MODE_NEW_CITY_PROGRAM_QUESTION -> {
                val phone = phoneView?.phone
                val email = emailView?.text?.toString()
                // Unlike the other ids this accepts 0, and it also needs a non-null ratingValue
                // although the rating bar is hidden in this mode.
                if (programId >= 0 && ratingValue != null) {
                    // At least one contact method is required; either one alone passes.
                    if (phone.isNullOrBlank() && email.isNullOrBlank()) {
                        errors.add("укажите ваш номер телефона или e-mail")
                        null
                    } else {
                        CreateTicketViewModel.Request.Question(programId, phone, email)
                    }
                } else {
                    errors.add("неверный id сообщения или рейтинг")
                    null
                }
            }

            MODE_NEW_RENT_AGREEMENT_QUESTION -> {
                agreementId?.let {
                    CreateTicketViewModel.Request.RentQuestion(it)
                } ?: run {
                    errors.add("неверный id договора")
                    null
                }
            }

            else -> {
                null
            }
        }

        model.message = messageView?.text?.toString().orEmpty()
        if (model.message.isBlank()) {
            errors.add("введите сообщение")
        }

        // Errors block sending even when a request was built.
        if (errors.isNotEmpty()) {
            val errorText = errors.joinToString(", ").capitalize()
            updateErrorView(errorText)
        } else if (request != null) {
            updateErrorView(null)
            // The state observer then shows progress and later the success view.
            model.uploadTicket(request)
        }
    }

    /**
     * The keyboard is closed, focus dropped and the text saved before the sheet covers the form.
     */
    private fun requestAddFile() {
        hideKeyboard()
        messageView?.clearFocus()
        saveModelMessage()

        val sheet = AttachmentGalleryBottomSheetFragment()
        // Shown in childFragmentManager; picked URIs come back through
        // onAttachmentGallerySelectedUris below.
        sheet.show(childFragmentManager, "attach")
    }

    override fun onAttachmentGallerySelectedUris(
        fragment: AttachmentGalleryBottomSheetFragment,
        uris: List<Uri>
    ) {
        model.uploadFiles(uris)
    }

    /**
     * Item ids are the type ids. BaseAdapter's dropdown view defaults to getView, so one layout
     * serves both the closed spinner and its list.
     */
    private class TypeAdapter(context: Context) : BaseAdapter() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        var types: List<Ticket.Type> = listOf()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView ?: inflater.inflate(R.layout.item_dropdown_modern, parent, false)
            view.findViewById<TextView>(R.id.title)?.text = types[position].title
            return view
        }

        override fun getItem(position: Int): Ticket.Type {
            return types[position]
        }

        override fun getItemId(position: Int): Long {
            return types[position].id
        }

        override fun getCount(): Int {
            return types.size
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored for both request codes.
        if (data == null)
            return

        if (requestCode == ADD_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // picked multiple (all)
            data.clipData?.let { clipData ->
                val uris = ArrayList<Uri>()
                for (i in 0 until clipData.itemCount) {
                    clipData.getItemAt(i).uri?.let {
                        uris.add(it)
                    }
                }

                model.uploadFiles(uris)
            }

            // picked single
            data.data?.let { uri ->
                model.uploadFiles(listOf(uri))
            }
        } else if (requestCode == REQUEST_FULLSCREEN_TEXT && resultCode == Activity.RESULT_OK) {
            // The result goes into both the model and the field's existing Editable, cleared and
            // appended in place.
            data.getCharSequenceExtra("text")?.let { text ->
                model.message = text.toString()
                messageView?.text?.let {
                    it.clear()
                    it.append(text)
                }
            }
        }
    }
}
