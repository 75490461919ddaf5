/*
 * Shows the details of one voting. The voting id comes from the launch intent and is used to build
 * a DI component, and the screen then subscribes to the dispatcher for view actions. Those actions
 * drive the loading, error, empty and data states, a RecyclerView list built by fillAdapter, error
 * and redirect dialogs, and two bottom sheets. User input from list delegates (through
 * onActionClick), the share menu, the retry buttons and the sheet controls goes back out as
 * TypeUserAction dispatches. The caller learns whether the voting was read or voted through the
 * result Intent's action. One sheet serves both the address and the age explanations, so the
 * fields addressTitleText and addressVar1Text keep the layout texts that the age version
 * overwrites.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.ViewSubscriber
import ru.velvebex.mh.arch.dsp.router.manageBy
import ru.velvebex.mh.arch.dsp.view.AndroidComponent
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.core.utils.NullUtils
import ru.velvebex.mh.data.model.presentation.ConfirmData
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType
import ru.velvebex.mh.data.model.presentation.articleContent.FileData
import ru.velvebex.mh.data.model.presentation.articleContent.Files
import ru.velvebex.mh.data.model.presentation.articleContent.Type
import ru.velvebex.mh.data.model.presentation.articleContent.Video
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails
import ru.velvebex.mh.data.model.presentation.voting.VotingDetailsInfo
import ru.velvebex.mh.data.model.presentation.voting.VotingPermission
import ru.velvebex.mh.data.model.presentation.voting.VotingQuestion
import ru.velvebex.mh.data.model.presentation.voting.content.VotingAnswerItem
import ru.velvebex.mh.data.model.presentation.voting.content.VotingDivider
import ru.velvebex.mh.data.model.presentation.voting.content.VotingFooter
import ru.velvebex.mh.data.model.presentation.voting.content.VotingHeader
import ru.velvebex.mh.data.model.presentation.voting.content.VotingHeaderCounter
import ru.velvebex.mh.data.model.presentation.voting.content.VotingInfoItem
import ru.velvebex.mh.data.model.presentation.voting.content.VotingPermissionItem
import ru.velvebex.mh.data.model.presentation.voting.content.VotingQuestionFooter
import ru.velvebex.mh.data.model.presentation.voting.content.VotingQuestionHeader
import ru.velvebex.mh.databinding.ActivityVotingDetailsBinding
import ru.velvebex.mh.databinding.BottomSheetConfirmEsiaAddressBinding
import ru.velvebex.mh.databinding.BottomSheetConfirmPhoneBinding
import ru.velvebex.mh.presentation.common.view.activity.setToolbar
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener
import ru.velvebex.mh.presentation.common.view.helpers.NotifyDialogs
import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ArticleObjectDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.DividerDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.FileDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.Image2Delegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.Image3Delegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ImageDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.ImageTextDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.QaDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.QuoteDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.SourceDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TextDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TextImageDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.TitleDelegate
import ru.velvebex.mh.presentation.modules.news.article.view.adapter.VideoDelegate
import ru.velvebex.mh.presentation.modules.support.CreateTicketDialogFragment
import ru.velvebex.mh.presentation.modules.support.model.Ticket
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeUserAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.AuthConfirmRedirectDialogAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.ConfirmAddressInfoDialogAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.ConfirmAgeDialogAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.ConfirmDialogAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.DataAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.ErrorAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.ErrorConfirmVotingAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.ErrorPostVotingAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.FinishConfirmDialogAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.LoadingAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.LoadingPostVotingAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.PostVotingResultAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction.ShareAction
import ru.velvebex.mh.presentation.modules.voting.details.di.VotingDetailsComponent
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingAnswerDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingDividerDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingFooterDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingHeaderCounterDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingHeaderDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingInfoDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingPermissionDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingQuestionFooterDelegate
import ru.velvebex.mh.presentation.modules.voting.details.view.adapters.VotingQuestionHeaderDelegate
import ru.velvebex.mh.presentation.modules.voting.details.viewmodel.VotingDetailsVm
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Fully qualified class name; the extra key is built from it, e.g.
 * "<package>.VotingDetailsActivity.ARG_VOTING_ID".
 */
private val TAG = VotingDetailsActivity::class.java.name
// Extras
val ARG_VOTING_ID = "$TAG.ARG_VOTING_ID"

/**
 * Детали голосования.
 */

class VotingDetailsActivity :
    AppCompatActivity(),
    AndroidComponent,
    ActionClickListener,
    CreateTicketDialogFragment.Callback {
    /**
     * View Model данной Activity
     */
    private val vm: VotingDetailsVm by lazy { diComponent.viewModel }

    /**
     * Dispatcher, ответственный за обработку действий отображения
     */
    private val dispatcher: ActionDispatcher by lazy { diComponent.dispatcher }

    /**
     * Компонент, ответственный за создание зависимостей
     */
    private lateinit var diComponent: VotingDetailsComponent

    /**
     * RecyclerView адаптер
     */
    private lateinit var adapter: BindableAdapter<MutableList<ContentType>>

    /**
     * Data Binding
     */
    private lateinit var binding: ActivityVotingDetailsBinding

    /**
     * Dialog с ошибкой
     */
    private var errorDialog: MaterialDialog? = null

    /**
     * Result contains select actions: voting was readed/was voted
     */
    private val resultActivity: Intent by lazy {
        // A single result Intent shared by the read and voted paths: each path overwrites its
        // action, so the last setResult call decides what the caller receives.
        Intent()
    }

    /**
     * The order matters: binding must exist before injectDi, because observeAction's handlers
     * write to binding, and vm and dispatcher are only usable once injectDi has assigned
     * diComponent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voting_details)
        injectDi(savedInstanceState)
        setToolbar(binding.layoutToolbar.toolbar, true, true)
        // Voting-specific delegates plus the news article delegates, because createContentItems
        // puts article content types (text, images, video, files and so on) into the same list.
        adapter = BindableAdapter(
            VotingInfoDelegate(this),
            VotingPermissionDelegate(this),
            VotingHeaderDelegate(this),
            VotingHeaderCounterDelegate(this),
            VotingDividerDelegate(this),
            VotingQuestionHeaderDelegate(this),
            VotingQuestionFooterDelegate(this),
            VotingAnswerDelegate(this),
            VotingFooterDelegate(this),
            DividerDelegate(this),
            ImageDelegate(this),
            Image2Delegate(this),
            Image3Delegate(this),
            TextImageDelegate(this),
            ImageTextDelegate(this),
            QuoteDelegate(this),
            SourceDelegate(this),
            TextDelegate(this),
            VideoDelegate(this),
            TitleDelegate(this),
            ArticleObjectDelegate(this),
            QaDelegate(this),
            FileDelegate(this)
        )
        ListConfig.Builder(adapter)
            .setItemAnimator(DefaultItemAnimator())
            .setHasFixedSize(true)
            .setDefaultDividerEnabled(false)
            .build(this.activity)
            .applyConfig(this.activity, binding.rvData)

        // The error and empty views both retry through the same RetryAction, leaving the reload to
        // the dispatcher's handlers.
        binding.nvError.setOnBtnClickListener {
            dispatcher.dispatch(TypeUserAction.RetryAction())
        }
        binding.nvEmpty.setOnBtnClickListener {
            dispatcher.dispatch(TypeUserAction.RetryAction())
        }
    }

    /**
     * Выполняет внедрения зависимостей
     *
     * @param savedInstanceState Состояние
     */
    private fun injectDi(savedInstanceState: Bundle?) {
        // A launch with the "open_voting_view" action reads the id as the string extra "id": "42"
        // gives 42L, a missing or empty value gives -1L, and a non-numeric value makes toLong
        // throw NumberFormatException.
        val votingId = if (OPEN_VOTING_VIEW == intent.action) {
            NullUtils.unNull(intent.getStringExtra("id"), "").takeIf { it.isNotEmpty() }?.toLong() ?: -1L
        } else {
            // Other launches read the long extra written by createArguments; extras!! throws if
            // the intent carries no extras at all, and a missing key gives -1L.
            intent.extras!!.getLong(ARG_VOTING_ID, -1L)
        }
        // The component is created for this activity and the resolved id, and -1L is passed on
        // unchanged when no id was found.
        val diComponent = AppDelegate.get().presentationComponents().votingDetailsComponentFactory().create(this, votingId)
        diComponent.inject(this)
        diComponent.router.manageBy(this)
        // State is restored into the view model before the view subscribes to the dispatcher in
        // observeAction.
        diComponent.viewModel.restoreInstanceState(savedInstanceState)
        // Assigned before observeAction, because the lazy dispatcher reads diComponent; reversing
        // these two lines would throw UninitializedPropertyAccessException.
        this.diComponent = diComponent
        this.observeAction()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state into the bundle and returns the bundle that the
        // superclass then saves.
        val bundle = vm.saveInstanceState(outState)
        super.onSaveInstanceState(bundle)
    }

    /**
     * Reading the lazy sheets here creates them if they were never shown and then cancels them;
     * the dialogs are dismissed before super.onDestroy.
     */
    override fun onDestroy() {
        NotifyDialogs.dismissDialog(errorDialog)
        NotifyDialogs.dismissDialog(redirectDialogAction)
        suggestionDialog?.dismiss()
        bottomSheet.cancel()
        bottomSheetConfirmAddress.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_voting_details, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the share item is handled here: it dispatches ClickOnShareAction, and the resulting
        // ShareAction reaches shareUrl.
        if (item.itemId == R.id.action_share) {
            dispatcher.dispatch(TypeUserAction.ClickOnShareAction())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // When the screen was opened by the "open_voting_view" action, back is turned into
        // ClickOnBackAfterPushAction and the default back handling is not called.
        if (OPEN_VOTING_VIEW == intent.action) {
            dispatcher.dispatch(TypeUserAction.ClickOnBackAfterPushAction())
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Satisfies AndroidComponent, so routers and helpers get this activity as their Activity.
     */
    override fun getActivity(): Activity = this

    /**
     * Routes clicks from list delegates and bottom sheets by action string. Branches that use "as"
     * throw ClassCastException if the model has a different type, while branches that use "as?"
     * ignore a mismatched model.
     */
    override fun onActionClick(view: View?, actionType: String?, model: Any?) {
        when (actionType) {
            "CLICK_VOTING_SUGGESTION" -> {
                this.showSuggestionDialog(model as VotingDetails)
            }
            "CLICK_VOTING_SHARE" -> {
                this.shareUrl(model as String)
            }
            "CLICK_TO_CONFIRM" -> {
                // Confirm and back on the phone sheet both forward the ConfirmData bound in
                // handleBottomSheetAction.
                dispatcher.dispatch(TypeUserAction.ClickOnConfirmApplyAction(model as ConfirmData))
            }
            "CLICK_TO_VOTE" -> {
                dispatcher.dispatch(TypeUserAction.ClickOnPostVotingAction())
            }
            "download_file" -> {
                (model as? FileData)?.let {
                    // Opens the file URL in another app; a null URL skips the call, and
                    // showInfoByUrl also skips blank URLs.
                    it.url?.apply { this@VotingDetailsActivity.showInfoByUrl(this) }
                }
            }
            "CLICK_TO_CONFIRM_BACK" -> {
                dispatcher.dispatch(TypeUserAction.ClickOnConfirmBackAction(model as ConfirmData))
            }
            "click_on_image" -> {
                (model as? String)?.let { imageUrl ->
                    val list = vm.getGalleryImagesUrls()
                    // The clicked URL is added when absent, so the gallery always has the image it
                    // is asked to open, e.g. a list [a, b] and a click on c gives [a, b, c] opened
                    // at c.
                    if (!list.contains(imageUrl)) {
                        list.add(imageUrl)
                    }
                    startActivity(GalleryActivity.createIntent(this.activity, list.toTypedArray(), imageUrl))
                }
            }
            "CLICK_VOTING_PERMISSION" -> {
                dispatcher.dispatch(TypeUserAction.ClickOnVotingPermissionAction(model as VotingPermission))
            }
            "CLICK_VOTING_ANSWER" -> {
                // The answer wrapper carries the question number and answer, so selection is
                // handled outside the view.
                dispatcher.dispatch(TypeUserAction.ClickOnAnswerAction(model as VotingAnswerWrapper))
            }
            "play_video" -> {
                (model as? Video)?.let {
                    it.videoUrl?.apply { this@VotingDetailsActivity.showInfoByUrl(this) }
                }
            }
        }
    }

    /**
     * Открывает в другом приложении переданный адрес
     * @param url Адрес
     */
    private fun showInfoByUrl(url: String?) {
        // Null or blank URLs do nothing; if no app can handle the view intent, startActivity
        // throws and the exception is only printed.
        if (!url.isNullOrBlank()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Kept in a field so onDestroy can dismiss the suggestion dialog.
     */
    private var suggestionDialog: CreateTicketDialogFragment? = null

    private fun showSuggestionDialog(voting: VotingDetails) {
        // Creates the poll suggestion ticket dialog for the voting's id and shows it under the
        // DIALOG_SUGGESTION tag.
        suggestionDialog = CreateTicketDialogFragment.newPollOfferInstance(voting.id)
        suggestionDialog?.show(supportFragmentManager, DIALOG_SUGGESTION)
    }

    override fun onTicketCreated(fragment: CreateTicketDialogFragment, ticket: Ticket) {
        // After a suggestion ticket is created, the screen asks for a refresh through the
        // dispatcher.
        dispatcher.dispatch(TypeUserAction.RefreshAction())
    }

    override fun onDismiss(fragment: CreateTicketDialogFragment) {
    }

    /**
     * Диалог подтверждения данных.
     */
    private val bindingBottomSheet: BottomSheetConfirmPhoneBinding by lazy {
        // Inflated with no parent and bound once; !! throws if the layout is not a data binding
        // layout.
        DataBindingUtil.bind<BottomSheetConfirmPhoneBinding>(
            activity.layoutInflater.inflate(
                R.layout.bottom_sheet_confirm_phone,
                null
            )
        )!!
    }

    /**
     * Built on first use, from handleBottomSheetAction, FinishConfirmDialogAction or onDestroy;
     * the phone mask and content view are installed once, at creation.
     */
    private val bottomSheet: BottomSheetDialog by lazy {
        BottomSheetDialog(this@VotingDetailsActivity).apply {
            setOnShowListener { dialogInterface ->
                dialogInterface.let { dialog ->
                    dialog as BottomSheetDialog
                    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                    // On each show, the peek height is set to the full screen height, so the sheet
                    // opens at its full size instead of partly collapsed.
                    BottomSheetBehavior.from(bottomSheet!!).peekHeight = Resources.getSystem().displayMetrics.heightPixels
                }
            }
            // A terminated Russian phone mask formats input in etxtPhone as the user types and
            // stops accepting characters once the mask is full.
            val listener = MaskFormatWatcher(
                MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)
            )
            listener.installOn(bindingBottomSheet.etxtPhone)
            setContentView(bindingBottomSheet.root)
        }
    }

    /**
     * Диалог для проверки адреса/возраста.
     */
    private val bindingConfirmAddress: BottomSheetConfirmEsiaAddressBinding by lazy {
        // Captures the layout's own title and first-option texts on first access, so
        // showConfirmAddressDialog can restore them after showConfirmAgeDialog has replaced them.
        DataBindingUtil.bind<BottomSheetConfirmEsiaAddressBinding>(
            activity.layoutInflater.inflate(R.layout.bottom_sheet_confirm_esia_address, null)
        )!!.also {
            addressTitleText = it.txtTitle.text
            addressVar1Text = it.txtVar1Message.text
        }
    }

    /**
     * Title and first-option texts of the address sheet, as inflated from the layout.
     */
    private var addressTitleText: CharSequence? = null
    private var addressVar1Text: CharSequence? = null

    /**
     * Both option sections start collapsed, and each container click toggles its own section
     * independently of the other.
     */
    private val bottomSheetConfirmAddress: BottomSheetDialog by lazy {
        BottomSheetDialog(this@VotingDetailsActivity).apply {
            setOnShowListener { dialogInterface ->
                dialogInterface.let { dialog ->
                    dialog as BottomSheetDialog
                    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                    BottomSheetBehavior.from(bottomSheet!!).peekHeight = Resources.getSystem().displayMetrics.heightPixels
                }
            }
            setContentView(bindingConfirmAddress.root)
            bindingConfirmAddress.setIsExpandedVar1(false)
            bindingConfirmAddress.setIsExpandedVar2(false)
            bindingConfirmAddress.containerVar1.setOnClickListener {
                // A null flag counts as collapsed: the first click sets the flag to true and shows
                // the up arrow, and the next click sets it to false and shows the down arrow.
                val isExpandedProgress = bindingConfirmAddress.isExpandedVar1 ?: false
                bindingConfirmAddress.setIsExpandedVar1(!isExpandedProgress)
                bindingConfirmAddress.imgArrow1.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@VotingDetailsActivity,
                        if (!isExpandedProgress) {
                            R.drawable.ic_arrow_up_gray_24dp
                        } else {
                            R.drawable.ic_arrow_down_gray_24dp
                        }
                    )
                )
            }
            bindingConfirmAddress.containerVar2.setOnClickListener {
                val isExpandedProgress = bindingConfirmAddress.isExpandedVar2 ?: false
                bindingConfirmAddress.setIsExpandedVar2(!isExpandedProgress)
                bindingConfirmAddress.imgArrow2.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@VotingDetailsActivity,
                        if (!isExpandedProgress) {
                            R.drawable.ic_arrow_up_gray_24dp
                        } else {
                            R.drawable.ic_arrow_down_gray_24dp
                        }
                    )
                )
            }
            // The logo and the support link in the sheet only dispatch user actions; they do not
            // close the sheet themselves.
            bindingConfirmAddress.imgGosuslugi.setOnClickListener { dispatcher.dispatch(TypeUserAction.ClickOnRedirectToGosUslugiAction()) }
            bindingConfirmAddress.txtActionSupport.setOnClickListener { dispatcher.dispatch(TypeUserAction.ClickOnRedirectToSupportAction()) }
        }
    }

    companion object {
        private const val DIALOG_SUGGESTION = "SuggestionDialog"
        /**
         * Intent action used for launches that carry a string "id" extra; injectDi and
         * onBackPressed both branch on it.
         */
        private const val OPEN_VOTING_VIEW = "open_voting_view"

        /**
         * Создает аргументы для [VotingDetailsActivity]
         *
         * @param votingId Идентификатор голосования
         */
        fun createArguments(votingId: Long) = Bundle().also {
            // Stores the id under ARG_VOTING_ID, the key that injectDi reads for launches without
            // the OPEN_VOTING_VIEW action.
            it.putLong(ARG_VOTING_ID, votingId)
        }

        /**
         * Создает [Intent] для запуска [VotingDetailsActivity]
         * @param source Источник вызова данного метода
         * @param votingId Идентификатор голосования
         */
        @Suppress("unused")
        @JvmStatic
        fun createIntent(source: Context, votingId: Long): Intent {
            val intent = Intent(source, VotingDetailsActivity::class.java)
            intent.putExtras(createArguments(votingId))
            return intent
        }
    }

    /**
     * Подписывается на действия отображения.
     */
    private fun observeAction() {
        // Subscribes with the activity itself as the subscriber key, so each view action from the
        // view model arrives in onViewAction.
        dispatcher.subscribe(this, object : ViewSubscriber() {
            override fun onAction(action: RetentiveAction) {
                if (action is ViewAction) {
                    onViewAction(action)
                }
            }

            override fun onViewAction(action: ViewAction) {
                // Already handled actions are skipped
                if ((action as RetentiveAction).mark() == null) return

                // Each case that ends a post or confirm request hides postVotingLoading before
                // showing its result, so the progress never stays visible after an answer.
                when (action) {
                    is ErrorAction -> {
                        binding.setState(ViewState.ERROR)
                        // The error view shows the error's message text as it is.
                        binding.nvError.message = action.error.message
                    }
                    is DataAction -> handleDataAction(action)
                    is LoadingAction -> binding.setState(ViewState.LOADING)
                    is ErrorPostVotingAction -> {
                        binding.postVotingLoading.visibility = View.GONE
                        // The new dialog replaces the reference in errorDialog, which onDestroy
                        // dismisses.
                        errorDialog = MaterialDialog.Builder(activity)
                            .content(action.error.message!!)
                            .positiveText(android.R.string.ok)
                            .show()
                    }
                    is LoadingPostVotingAction -> {
                        binding.postVotingLoading.visibility = View.VISIBLE
                    }
                    is PostVotingResultAction -> {
                        binding.postVotingLoading.visibility = View.GONE
                        // Voting overwrites any earlier "read" result, so the caller gets
                        // "ACTION_VOTING_WAS_VOTED" with RESULT_OK; the list scrolls back to the
                        // top.
                        resultActivity.action = "ACTION_VOTING_WAS_VOTED"
                        setResult(Activity.RESULT_OK, resultActivity)
                        binding.rvData.smoothScrollToPosition(0)
                    }
                    is ShareAction -> shareUrl(action.url)
                    is ConfirmDialogAction -> {
                        binding.postVotingLoading.visibility = View.GONE
                        handleBottomSheetAction(action.confirmData)
                    }
                    is ErrorConfirmVotingAction -> {
                        binding.postVotingLoading.visibility = View.GONE
                        errorDialog = MaterialDialog.Builder(activity)
                            .content(action.error.message!!)
                            .positiveText(android.R.string.ok)
                            .show()
                    }
                    is FinishConfirmDialogAction -> {
                        binding.postVotingLoading.visibility = View.GONE
                        // Dismisses the phone sheet only if it is open, so a finish action
                        // arriving after the user closed it has no effect.
                        if (bottomSheet.isShowing) {
                            bottomSheet.dismiss()
                        }
                    }
                    is AuthConfirmRedirectDialogAction -> {
                        showRedirectDialog()
                    }
                    is ConfirmAddressInfoDialogAction -> showConfirmAddressDialog(action.areas)
                    is ConfirmAgeDialogAction -> showConfirmAgeDialog()
                }
            }
        })
    }

    /**
     * Показывает диалог подтверждения телефона с переданными данными.
     *
     * @param confirmData Данные для подтверждения
     */
    private fun handleBottomSheetAction(confirmData: ConfirmData) {
        // Data and handler are set on every call, so a repeated ConfirmDialogAction refreshes an
        // open sheet in place, and the sheet's confirm and back clicks reach onActionClick.
        bindingBottomSheet.setData(confirmData)
        bindingBottomSheet.setActionHandler(this)
        if (!bottomSheet.isShowing) {
            bottomSheet.show()
        }
    }

    /**
     * Dialog with query for Esia authorization.
     */
    private var redirectDialogAction: MaterialDialog? = null

    /**
     * Показать диалог с вопросом о переходе на сайт Госуслуг.
     */
    private fun showRedirectDialog() {
        // The positive button dispatches the redirect to Gosuslugi; cancel only closes the dialog.
        redirectDialogAction = MaterialDialog.Builder(this.activity)
            .content(R.string.activity_voting_details_permission_esia_redirect_message)
            .negativeText(android.R.string.cancel)
            .negativeColor(ContextCompat.getColor(this, R.color.gray))
            .positiveText(android.R.string.ok)
            .onPositive { _, _ -> dispatcher.dispatch(TypeUserAction.ClickOnRedirectToGosUslugiAction()) }
            .show()
    }

    /**
     * Показать диалог для подтверждения проживания на территории.
     *
     * @param areas Полученные из ESIA данные по адресу
     */
    private fun showConfirmAddressDialog(areas: String) {
        // One sheet serves both the address and age explanations. This call sets the title, the
        // message and both option texts, and shows the extra paragraph that the age dialog hides.
        bindingConfirmAddress.setIsShowVar2p2(true)
        bindingConfirmAddress.txtTitle.text = addressTitleText
        bindingConfirmAddress.txtVar1Message.text = addressVar1Text
        // The areas string from ESIA fills both the message and the second option's formatted
        // text.
        bindingConfirmAddress.txtMessage.text = getString(R.string.activity_voting_details_permission_confirm_address_dialog_message, areas)
        bindingConfirmAddress.txtVar2Message.text = getString(R.string.voting_permission_confirm_address_dialog_variant2_p, areas)
        if (!bottomSheetConfirmAddress.isShowing) {
            bottomSheetConfirmAddress.show()
        }
    }

    /**
     * Показать диалог с пояснением для подтверждения возраста.
     */
    private fun showConfirmAgeDialog() {
        // If the age dialog comes first, this line triggers the lazy binding, which captures the
        // layout texts before the next lines overwrite them.
        bindingConfirmAddress.setIsShowVar2p2(false)
        bindingConfirmAddress.txtTitle.setText(R.string.activity_voting_details_permission_confirm_age_dialog_title)
        bindingConfirmAddress.txtMessage.setText(R.string.activity_voting_details_permission_confirm_age_dialog_message)
        bindingConfirmAddress.txtVar1Message.setText(R.string.activity_voting_details_permission_confirm_age_dialog_variant1_p)
        bindingConfirmAddress.txtVar2Message.setText(R.string.activity_voting_details_permission_confirm_age_dialog_variant2_p)
        if (!bottomSheetConfirmAddress.isShowing) {
            bottomSheetConfirmAddress.show()
        }
    }

    /**
     * Обрабатывает действие ViewAction, [DataAction]
     * @param action Действие
     */
    private fun handleDataAction(action: DataAction) {
        // A null voting shows the empty state; otherwise the data state is shown and the read
        // result may be set.
        val voting = action.data
        if (voting == null) {
            binding.setState(ViewState.EMPTY)
        } else {
            binding.setState(ViewState.DATA)
            setActivityResult(voting)
        }
        // The title changes only when isFinish is known; a null voting or a null flag leaves the
        // current title.
        voting?.voting?.isFinish?.apply {
            setTitle(if (this) R.string.activity_voting_details_title_finished else R.string.activity_voting_details_title_active)
        }
        // fillAdapter returns early on null data, so after an empty result the adapter keeps its
        // previous items while notifyDataSetChanged redraws them.
        fillAdapter(voting, action.checkedAnswerMap)
        adapter.notifyDataSetChanged()
    }

    /**
     * Set result activity for activities starter.
     *
     * @param detailsInfo - data for determinate actions
     */
    private fun setActivityResult(detailsInfo: VotingDetailsInfo) {
        detailsInfo.voting?.apply {
            // Only an unread voting sets the "ACTION_VOTING_WAS_READ" result; a voting already
            // marked read leaves the result unchanged.
            if (!this.isRead) {
                resultActivity.action = "ACTION_VOTING_WAS_READ"
                setResult(Activity.RESULT_OK, resultActivity)
            }
        }
    }

    /**
     * Заполняет адаптер данными [votingDetailsInfo]
     *
     * @param votingDetailsInfo     Детали голосования
     * @param checkedAnswerMap список отмеченных ответов. Номера вопросов с ответами.
     */
    private fun fillAdapter(votingDetailsInfo: VotingDetailsInfo?, checkedAnswerMap: Map<Long, List<Long>>) {
        // Builds the list in a fixed order: an optional thanks note, an optional permission item,
        // the header, the content, the counter and a divider. Each question then adds a header,
        // its answers, a footer and a divider, and the list ends with the voting footer and a
        // divider.
        if (votingDetailsInfo == null) return
        val items = mutableListOf<ContentType>()
        val details = votingDetailsInfo.voting
        val checkedAnswerIds = votingDetailsInfo.answerIds
        // The thanks note appears when the user has voted on an open voting and
        // showResultAfterVoting is not true, which includes a null setting.
        if (details?.isVoting == true && !details.isFinish) {
            if (details.settings?.showResultAfterVoting != true) {
                val thankMessage = getString(R.string.voting_message_thanks)
                items.add(VotingInfoItem(thankMessage))
            }
        }
        details?.permission?.let { permission ->
            val hasAnyPermissions = permission.run {
                // The permission item appears only when some requirement exists (phone, ESIA, ESIA
                // address or age) and the user has neither voted nor reached a finished voting.
                isConfirmPhone() || isEsia() || isEsiaConfirmAddressRegistration() || isConfirmAge()
            }
            val isCheckByVoters = details.isVoting || details.isFinish
            if (hasAnyPermissions && !isCheckByVoters) {
                items.add(VotingPermissionItem(permission))
            }
        }
        items.add(VotingHeader(details))
        details?.content?.apply {
            val listContentType = createContentItems(this)
            items.addAll(listContentType)
        }
        items.add(VotingHeaderCounter(details))
        items.add(VotingDivider())
        details?.questions?.forEach {
            items.add(VotingQuestionHeader(it))
            // Local selections are looked up by question number; a question with no entry gets an
            // empty list.
            val selectedAnswers = checkedAnswerMap[it.number] ?: listOf()
            // Results show when the voting is finished, or when the user voted and the setting is
            // true or missing. With null settings after voting, both the thanks note and the
            // results are shown; before voting on an open voting they are hidden.
            val showResults = details.isFinish || (details.isVoting && (details.settings?.showResultAfterVoting ?: true))
            val questionAnswerWrapperList = createAnswerItems(it, checkedAnswerIds, selectedAnswers, details.isVoting, showResults, details.isFinish)
            items.addAll(questionAnswerWrapperList)
            items.add(VotingQuestionFooter())
            items.add(VotingDivider())
        }
        items.add(VotingFooter(details))
        items.add(VotingDivider())
        adapter.setItems(items)
    }

    /**
     * [List] of [ContentType] create helper
     *
     * @param contents list of content items
     * @return [List] of [ContentType]
     */
    private fun createContentItems(contents: List<ContentType?>?): List<ContentType> {
        val result = mutableListOf<ContentType>()
        // Null or empty content gives an empty list, so only the header and counter surround the
        // missing content.
        if (contents.isNullOrEmpty()) return result
        contents.forEach { contentType ->
            if (contentType != null) {
                // A FILES item is flattened into its file entries, so each file becomes its own
                // list row; null entries are dropped.
                if (contentType.type == Type.FILES.getName()) {
                    val fileDataList = (contentType as Files).files
                    result.addAll(fileDataList)
                } else {
                    result.add(contentType)
                }
            }
        }
        return result
    }

    /**
     * Создает список оберток ответов данного вопроса.
     *
     * @param question       Вопрос
     * @param checkAnswerIds    идентификаторы ответов, за которые проголосовал пользователь.
     * @param votingAnswerBars идентификаторы ответов, отмеченных в текущем вопросе.
     */
    private fun createAnswerItems(
        question: VotingQuestion,
        checkAnswerIds: List<Long>,
        votingAnswerBars: List<Long>,
        isVoting: Boolean,
        isShowResults: Boolean,
        isFinish: Boolean
    ): List<VotingAnswerItem> {
        val answerList = question.answers
        return answerList.map { answer ->
            val wasNotVoted = votingAnswerBars.contains(answer.id)
            val wasVoted = checkAnswerIds.contains(answer.id)
            // Once the user has voted or the voting is finished, the check mark follows submitted
            // ids, otherwise local selections. For example, if answer 7 is selected locally but
            // not submitted, with isVoting false, the item is checked but isUserAnswer is false. A
            // question with allowedCountAnswer of 0 or 1 counts as single choice.
            VotingAnswerItem(
                VotingAnswerWrapper(
                    isChecked = if (isVoting || isFinish) wasVoted else wasNotVoted,
                    isSingleChoice = question.allowedCountAnswer <= 1,
                    allowedCountAnswer = question.allowedCountAnswer,
                    isShowResults = isShowResults,
                    isVoting = isVoting,
                    isFinish = isFinish,
                    isUserAnswer = wasVoted,
                    questionNumber = question.number,
                    answer = answer
                )
            )
        }
    }

    /**
     * Открыть окно публикации со ссылкой на [url]
     * @param url Адрес
     */
    private fun shareUrl(url: String) {
        // Blank URLs are ignored. Otherwise a plain-text send intent with the URL is wrapped in a
        // chooser titled from the share string resource.
        if (url.isBlank()) return
        val shareSubject = getString(R.string.str_share_voting)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
            putExtra(Intent.EXTRA_TEXT, url)
        }
        val shareIntent = Intent.createChooser(intent, shareSubject)
        startActivity(shareIntent)
    }
}
