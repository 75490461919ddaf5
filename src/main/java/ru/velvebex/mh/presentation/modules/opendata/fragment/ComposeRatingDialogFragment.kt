/*
 * Shows a bottom-sheet form that collects a star rating and a comment, posts them through the view
 * model, and reports the saved Rating to a parent fragment. Arguments from one of the two factory
 * methods set the mode and the ids; onCreate passes those ids to the view model, which picks the
 * endpoint from them. The view model holds loading, result and error across recreation and pushes
 * each change to the attached fragment through onModelChanged. Attachment exists only between
 * onResume and onPause, so onResume redraws from the stored state to catch up on anything that
 * finished while the fragment was detached.
 */
package ru.velvebex.mh.presentation.modules.opendata.fragment

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.hideKeyboard
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.opendata.model.Rating

class ComposeRatingDialogFragment : BottomSheetDialogFragment(),
    View.OnClickListener,
    RatingBar.OnRatingBarChangeListener,
    TextWatcher,
    TextView.OnEditorActionListener {

    /**
     * Implemented by the parent fragment; it is called once per successful post, with this dialog
     * so the host can tell which dialog finished.
     */
    interface Callback {
        fun onSuccess(fragment: ComposeRatingDialogFragment, rating: Rating)
    }

    /**
     * Null when there is no parent fragment or it does not implement Callback; the success notice
     * is then skipped, but it is still marked as delivered.
     */
    val callback: Callback?
        get() = parentFragment as? Callback

    /**
     * Outlives the fragment across configuration changes, so a request started before rotation
     * still reaches the new fragment instance.
     */
    class ViewModel(application: Application): MyHouseViewModel(application) {

        var categoryId: Long = 0L
        var objectId: Long = 0L
        var programId: Long = 0L
        var loading: Boolean = false
        var result: Rating? = null
        /**
         * Guards against calling onSuccess twice, since onModelChanged runs on every resume and on
         * every change while a result is present.
         */
        var resultDelivered: Boolean = false
        var error: Throwable? = null
        var disposable: Disposable? = null
        /**
         * Set only while the fragment is resumed; while it is null, notifyChanged does nothing and
         * the new state waits for the next onResume.
         */
        var view: ComposeRatingDialogFragment? = null

        fun configure(
            categoryId: Long,
            objectId: Long
        ) {
            this.categoryId = categoryId
            this.objectId = objectId
        }

        fun configureCityProgram(programId: Long) {
            this.programId = programId
        }

        /**
         * Clears any old error and marks loading before the request starts, so the first redraw
         * shows the progress bar and hides the stale error text.
         */
        fun send(rating: Float, comment: String) {
            error = null
            loading = true
            notifyChanged()
            // Drops any earlier request so that a late reply cannot overwrite the state of this
            // one.
            disposable?.dispose()
            // A positive programId selects the city-program endpoint. For example, programId 7
            // posts only the program id, while 0 uses categoryId and objectId.
            val dest =
                if (programId > 0) {
                    serviceMaker.root.cityProgram.ratings.post(
                        programId = programId,
                        rating = rating,
                        comment = comment)
                } else {
                    serviceMaker.root.openData.ratings.post(
                        categoryId = categoryId,
                        objectId = objectId,
                        rating = rating,
                        comment = comment)
                }
                    .observeOn(AndroidSchedulers.mainThread())
            // Exactly one of r and e is expected to be set; both are stored as they come, so a
            // failure leaves result null and the form stays editable.
            disposable = dest.subscribe { r, e ->
                loading = false
                result = r
                error = e
                notifyChanged()
            }
        }

        private fun notifyChanged() {
            view?.onModelChanged(this)
        }

        /**
         * Disposes the request when the view model is destroyed, so the callback never touches a
         * cleared model.
         */
        override fun onCleared() {
            super.onCleared()
            disposable?.dispose()
        }
    }

    lateinit var viewModel: ViewModel

    lateinit var titleView: TextView
    lateinit var ratingView: RatingBar
    lateinit var commentView: EditText
    lateinit var progressBar: ProgressBar
    lateinit var messageView: MessageCardView
    lateinit var primaryButton: Button
    lateinit var secondaryButton: Button
    lateinit var errorView: TextView

    /**
     * Read in onCreate from the arguments. It stays MODE_REFERENCE_OBJECT when there are no
     * arguments, and the ids then keep their zero defaults.
     */
    var mode: Int = MODE_REFERENCE_OBJECT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ViewModel instance comes back after recreation.
        // configure only overwrites ids with the same argument values.
        viewModel = ViewModelProvider(this).get(ViewModel::class.java)
        arguments?.let { arguments ->
            mode = arguments.getInt(ARG_MODE, MODE_REFERENCE_OBJECT)
            when (mode) {
                MODE_REFERENCE_OBJECT -> {
                    viewModel.configure(
                        categoryId = arguments.getLong(ARG_CATEGORY_ID),
                        objectId = arguments.getLong(ARG_OBJECT_ID))
                }
                MODE_CITY_PROGRAM -> {
                    viewModel.configureCityProgram(arguments.getLong(ARG_PROGRAM_ID))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_compose_rating, container, false)
    }

    /**
     * Redraws and delivers any pending result before attaching. A result that arrived while paused
     * is shown here, and resultDelivered keeps it from being sent twice.
     */
    override fun onResume() {
        super.onResume()
        onModelChanged(viewModel)
        updateActionButton()
        viewModel.view = this
    }

    /**
     * Detaches so that replies arriving while paused do not update views that may be gone.
     */
    override fun onPause() {
        super.onPause()
        viewModel.view = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.title)
        ratingView = view.findViewById(R.id.rating)
        commentView = view.findViewById(R.id.comment)
        errorView = view.findViewById(R.id.txt_error)
        progressBar = view.findViewById(R.id.progress)
        messageView = view.findViewById(R.id.message_card)
        primaryButton = view.findViewById(R.id.action_button)
        secondaryButton = view.findViewById(R.id.cancel_button)

        titleView.text = when {
            mode == MODE_REFERENCE_OBJECT -> "Оценить объект"
            mode == MODE_CITY_PROGRAM -> "Оценить проект"
            else -> "Оценка"
        }

        commentView.hint = "Сообщение"

        // The listeners all end in updateActionButton, which keeps the primary button enabled only
        // for valid input.
        ratingView.setOnRatingBarChangeListener(this)
        commentView.addTextChangedListener(this)
        commentView.setOnEditorActionListener(this)
        messageView.update(
            ContextCompat.getDrawable(view.context, R.drawable.ic_finger_up_accent_color),
            "Сообщение отправлено!",
            null)
        // Tapping the sheet's root view falls into the else branch of onClick and hides the
        // keyboard.
        for (v in arrayOf(view, primaryButton, secondaryButton)) {
            v.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            primaryButton -> {
                // After a successful post, the primary button reads as close and only dismisses
                // the dialog.
                if (viewModel.result != null) {
                    dismiss()
                } else {
                    postRating()
                }
            }
            secondaryButton -> {
                dismiss()
            }
            else -> {
                hideKeyboard()
            }
        }
    }

    /**
     * For example, a rating of 3.5 with the comment "  " leaves the button disabled, because a
     * blank comment fails isNotBlank.
     */
    private fun updateActionButton() {
        primaryButton.isEnabled = ratingView.rating > 0f && commentView.text.isNotBlank()
    }

    private fun postRating() {
        hideKeyboard()
        val rating = ratingView.rating
        val comment = commentView.text.toString()
        // The same check is repeated here because the keyboard send action reaches this method
        // without going through the button's enabled state.
        if (rating > 0f && comment.isNotBlank()) {
            viewModel.send(rating, comment)
        }
    }

    /**
     * The single entry point for state changes: it redraws first, then hands the result to the
     * callback at most once.
     */
    private fun onModelChanged(viewModel: ViewModel) {
        updateView()
        viewModel.result?.let {
            if (!viewModel.resultDelivered) {
                viewModel.resultDelivered = true
                callback?.onSuccess(this, it)
            }
        }
    }

    /**
     * Derives every visibility from the model. For example, while loading with no result, the
     * progress bar shows, the primary button hides, and the rating and comment stay visible.
     */
    fun updateView() {
        val result = viewModel.result
        val hasResult = result != null
        val loading = viewModel.loading
        val error = viewModel.error

        progressBar.setGone(!loading)
        primaryButton.setGone(loading)
        messageView.setGone(!hasResult)
        commentView.setGone(hasResult)
        secondaryButton.setGone(hasResult)
        ratingView.setGone(hasResult)
        // The error text stays hidden until a failure, then shows the throwable's string after the
        // fixed message.
        errorView.setGone(error == null)

        if (error != null) {
            errorView.text = "Не удалось отправить сообщение. $error"
        }

        // A present result takes priority over the mode, so the button reads as close in both
        // modes.
        primaryButton.text = when {
            hasResult -> "Закрыть"
            mode == MODE_CITY_PROGRAM -> "Оценить проект"
            mode == MODE_REFERENCE_OBJECT -> "Оценить объект"
            else -> "Оценить"
        }
    }

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        updateActionButton()
    }

    override fun afterTextChanged(s: Editable?) {
        updateActionButton()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Only the send action is consumed; returning false for other actions lets the default editor
     * handling run.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            postRating()
            true
        } else {
            false
        }
    }

    companion object {

        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_OBJECT_ID = "object_id"
        private const val ARG_PROGRAM_ID = "city_program_id"
        private const val ARG_MODE = "mode"
        private const val MODE_REFERENCE_OBJECT = 1
        private const val MODE_CITY_PROGRAM = 2

        /**
         * Creates a dialog that rates an open-data object by its category and object id.
         */
        fun newInstance(categoryId: Long, objectId: Long) =
            ComposeRatingDialogFragment().apply {
                arguments = bundleOf(
                    ARG_CATEGORY_ID to categoryId,
                    ARG_OBJECT_ID to objectId,
                    ARG_MODE to MODE_REFERENCE_OBJECT)
            }

        /**
         * Creates a dialog that rates a city program. The id has to be positive for send to choose
         * the program endpoint.
         */
        fun newCityProgramRatingInstance(programId: Long) =
            ComposeRatingDialogFragment().apply {
                arguments = bundleOf(
                    ARG_PROGRAM_ID to programId,
                    ARG_MODE to MODE_CITY_PROGRAM)
            }
    }

}
