/*
 * Drives the voting details screen by listening on the shared action dispatcher, turning user taps
 * and interactor results into view, interactor and router actions, and keeping one
 * VotingDetailsViewData as its only state. loadData posts an obtain request; the result comes back
 * as an interactor back action and is rendered through onObtainedData, which answer taps also
 * reuse to redraw with the edited checkedAnswerMap. Posting a vote first needs a key for every
 * question, then sends a restrictive permission to the phone, isEsia, address or age dialogs, and
 * only then sends the flattened answer ids. Phone confirmation runs as two steps, PHONE_POST then
 * CODE_POST, on the ConfirmData kept in viewData, and an accepted code clears the permission so
 * the next post is not stopped by it. State is saved into a Bundle, and restoring saved data loads
 * the voting again.
 */
package ru.velvebex.mh.presentation.modules.voting.details.viewmodel

import android.os.Bundle

import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.arch.dsp.action.InteractorAction
import ru.velvebex.mh.arch.dsp.action.RetentiveAction
import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.arch.dsp.action.UserAction
import ru.velvebex.mh.arch.dsp.dispatcher.ActionDispatcher
import ru.velvebex.mh.arch.dsp.dispatcher.VmSubscriber
import ru.velvebex.mh.arch.dsp.dispatcher.resultHandlerStub
import ru.velvebex.mh.arch.dsp.interactor.MxtInteractor
import ru.velvebex.mh.arch.dsp.viewmodel.BaseVm
import ru.velvebex.mh.arch.dsp.viewmodel.ViewState
import ru.velvebex.mh.data.model.presentation.ConfirmData
import ru.velvebex.mh.data.model.presentation.ConfirmState
import ru.velvebex.mh.data.model.presentation.articleContent.Image
import ru.velvebex.mh.data.model.presentation.articleContent.Image2
import ru.velvebex.mh.data.model.presentation.articleContent.Image3
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData
import ru.velvebex.mh.data.model.presentation.articleContent.ImageText
import ru.velvebex.mh.data.model.presentation.articleContent.TextImage
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper
import ru.velvebex.mh.data.model.presentation.voting.VotingDetailsInfo
import ru.velvebex.mh.data.model.presentation.voting.VotingPermission
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsInteractorContract.TypeInteractorAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsInteractorContract.TypeInteractorBackAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsRouterContract.TypeRouterAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeUserAction
import ru.velvebex.mh.presentation.modules.voting.details.contract.VotingDetailsVmContract.TypeViewAction

/**
 * Subscribes in init, so it receives actions as soon as it is built; destroy must run so the
 * interactor is released.
 */
class VotingDetailsVm(
    private val dispatcher: ActionDispatcher,
    private val interactor: MxtInteractor

) : BaseVm(dispatcher) {

    /**
     * The single mutable screen state: viewState, the loaded votingDetailsInfo, checkedAnswerMap
     * (question number to chosen answer ids), confirmData and the last error text, all saved and
     * restored as one parcelable.
     */
    private var viewData: VotingDetailsViewData = VotingDetailsViewData()

    init {
        subscribeOnDispatcher()
    }

    override fun subscribeOnDispatcher() {
        // Registered under the fixed key "VotingDetailsVm"; every action is routed by its type
        // before resultHandlerStub runs.
        dispatcher.subscribe("VotingDetailsVm", object : VmSubscriber() {
            override fun onAction(action: RetentiveAction) {
                when (action) {
                    is UserAction -> onUserAction(action)
                    is InteractorAction -> onInteractorAction(action)
                    is RouterAction -> onRouterAction(action)
                }
                resultHandlerStub()
            }

            override fun onUserAction(action: UserAction) {
                this@VotingDetailsVm.handleUserAction(action)
            }

            override fun onInteractorAction(action: InteractorAction) {
                // Interactor actions that are not back actions, such as this VM's own requests,
                // are ignored here.
                if (action is TypeInteractorBackAction) {
                    this@VotingDetailsVm.handleInteractorBackAction(action)
                }
            }

            override fun onRouterAction(action: RouterAction) {
                // Router actions are not handled by this VM.
                resultHandlerStub()
            }
        })
    }

    override fun destroy() {
        // The interactor is torn down before the base class finishes its own cleanup.
        interactor.destroy()
        super.destroy()
    }

    override fun loadData() {
        // The state is set before the actions go out, so a save during loading records LOADING;
        // the loading view action is posted before the interactor request.
        viewData.viewState = ViewState.LOADING
        postActionDispatcher(TypeViewAction.LoadingAction())
        postActionDispatcher(TypeInteractorAction.ObtainDataAction())
    }

    override fun saveInstanceState(outState: Bundle): Bundle {
        outState.putParcelable(KEY_DATA, viewData)
        return outState
    }

    override fun restoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start and loads directly.
        if (savedInstanceState == null) loadData() else
            (savedInstanceState.getParcelable<VotingDetailsViewData>(KEY_DATA))?.let { data ->
                viewData = data
                // The restored viewData, including checkedAnswerMap, is kept. Every state,
                // including LOADING and ERROR, fetches the voting again. If the bundle has no
                // KEY_DATA, nothing is restored or loaded.
                when (data.viewState) {
                    ViewState.LOADING,
                    ViewState.ERROR -> loadData()
                    else -> loadData()
                }
            }
    }

    /**
     * Edits checkedAnswerMap in place for one tapped answer, then redraws the screen from the
     * stored info and the new map.
     */
    private fun clickOnItem(data: VotingAnswerWrapper) {
        val answerMap = viewData.checkedAnswerMap
        val questionNumber = data.questionNumber
        val rawId = data.answer.id
        // Single choice replaces whatever was chosen for that question with a one-item list.
        if (data.isSingleChoice) answerMap[questionNumber] = mutableListOf(rawId)
        else {
            val oldList = answerMap.get(questionNumber)
            // A missing or empty list is first replaced with a fresh list holding just the tapped
            // id.
            if (oldList == null || oldList.isEmpty()) answerMap[questionNumber] = mutableListOf(rawId)

            // For an existing list, a tap on an id reported as checked removes it, and a tap on an
            // unchecked id adds it; other combinations leave the list as is.
            oldList?.let { newList ->
                if (newList.contains(rawId) && data.isChecked) newList.remove(rawId)
                else if (!newList.contains(rawId) && !data.isChecked) {
                    // Drop the oldest answer once the allowed count is reached
                    if (newList.size >= data.allowedCountAnswer) newList.removeAt(0)
                    newList.add(rawId)
                }
                // The list is written back under the same key; once it has become empty the key
                // is dropped, so the question no longer counts in the keys checked by postVoting.
                if (newList.isEmpty()) answerMap.remove(questionNumber)
                else answerMap.put(questionNumber, newList)
            }
        }

        // Passing a null throwable takes the success path, which sets DATA and posts the current
        // info together with the map.
        onObtainedData(viewData.votingDetailsInfo, null)
    }

    /**
     * Checks run in a fixed order: phone, then isEsia, then address registration, then age; a
     * permission matching none posts nothing.
     */
    private fun handleAccessPermissions(data: VotingPermission) {
        if (data.isConfirmPhone()) {
            val confirmData = viewData.confirmData

            // Only a blank ConfirmData is filled in, so reopening the dialog keeps the phone, code
            // and step already reached.
            if (confirmData.title.isEmpty() && confirmData.description.isEmpty()) {
                with(confirmData) {
                    isConfirmPhone = data.isConfirmPhone()
                    title = data.title
                    description = data.description
                    confirmState = ConfirmState.PHONE_POST
                    phone = ""
                    code = ""
                    showProgress = false
                }

                viewData.confirmData = confirmData
            }

            postActionDispatcher(TypeViewAction.ConfirmDialogAction(confirmData))

        } else if (data.isEsia()) {
            postActionDispatcher(TypeViewAction.AuthConfirmRedirectDialogAction())
        } else if (data.isEsiaConfirmAddressRegistration()) {
            // City names are joined with ", ", so two cities A and B give "A, B".
            val cities = data.cities.joinToString(", ") { it.fullName }
            postActionDispatcher(TypeViewAction.ConfirmAddressInfoDialogAction(cities))
        } else if (data.isConfirmAge()) {
            postActionDispatcher(TypeViewAction.ConfirmAgeDialogAction())
        }
    }

    private fun postVoting() {
        val votingDetailsInfo = viewData.votingDetailsInfo

        val voting = votingDetailsInfo?.voting
        val permission = voting?.permission
        // A missing voting or question list counts as zero questions, which lets the check below
        // pass.
        val allQuestionCount = voting?.questions?.size ?: 0
        val checkedAnswer = viewData.checkedAnswerMap

        // Each answered question has one key, so 2 answered out of 3 questions stops here with an
        // error.
        if (checkedAnswer.keys.size < allQuestionCount) {
            val message = AppDelegate.get().getString(R.string.activity_voting_details_need_check_answer)
            val error = Throwable(message)
            postActionDispatcher(TypeViewAction.ErrorPostVotingAction(error))
            return
        }

        // Restrictions are checked only after every question has an answer, and they block the
        // post until they are resolved.
        if (permission?.hasRestrictions == true) {
            handleAccessPermissions(permission)
            return
        }

        // All chosen ids from every question are merged into one list in map order.
        val data = checkedAnswer.values.flatten()
        postActionDispatcher(TypeViewAction.LoadingPostVotingAction())
        postActionDispatcher(TypeInteractorAction.PostVotingAction(data))
    }

    private fun retry() {
        loadData()
    }

    /**
     * Unlike retry, this sends only the interactor request: no loading state or loading view
     * action.
     */
    private fun refresh() {
        postActionDispatcher(TypeInteractorAction.ObtainDataAction())
    }

    private fun handleUserAction(action: UserAction) {
        // Only actions whose mark() returns non-null are handled; the rest are dropped.
        if ((action as RetentiveAction).mark() != null) {
            when (action) {
                is TypeUserAction.ClickOnAnswerAction -> {
                    clickOnItem(action.votingAnswerWrapper)
                }
                is TypeUserAction.ClickOnVotingPermissionAction -> {
                    handleAccessPermissions(action.permission)
                }
                is TypeUserAction.ClickOnPostVotingAction -> {
                    postVoting()
                }
                is TypeUserAction.ClickOnRedirectToGosUslugiAction -> {
                    postActionDispatcher(TypeRouterAction.EsiaAuthScreenAction())
                }
                is TypeUserAction.ClickOnRedirectToSupportAction -> {
                    postActionDispatcher(TypeRouterAction.SupportScreenAction())
                }
                is TypeUserAction.ClickOnBackAfterPushAction -> {
                    postActionDispatcher(TypeRouterAction.MainScreenAction())
                }
                is TypeUserAction.RetryAction -> {
                    retry()
                }
                is TypeUserAction.RefreshAction -> {
                    refresh()
                }
                is TypeUserAction.ClickOnShareAction -> {
                    shareVoting()
                }
                is TypeUserAction.ClickOnConfirmApplyAction -> {
                    confirmApply(action.confirmData)
                }
                is TypeUserAction.ClickOnConfirmBackAction -> {
                    confirmBack(action.confirmData)
                }
            }
        }
    }

    /**
     * A missing voting or url still posts ShareAction, with the string orEmpty gives.
     */
    private fun shareVoting() {
        val info = viewData.votingDetailsInfo
        val url = info?.voting?.url.orEmpty()
        postActionDispatcher(TypeViewAction.ShareAction(url))
    }

    private fun confirmApply(confirmData: ConfirmData) {
        // Each step validates its own field; a blank value posts an error and returns before the
        // progress flag is set.
        when(confirmData.confirmState) {
            ConfirmState.PHONE_POST -> {
                val phone = confirmData.phone
                if (phone.isBlank()) {
                    val message = AppDelegate.get().getString(R.string.str_confirm_phone_title)
                    val error = Throwable(message)
                    postActionDispatcher(TypeViewAction.ErrorPostVotingAction(error))
                    return
                }

                postActionDispatcher(TypeInteractorAction.PostConfirmPhoneAction(phone))
            }
            ConfirmState.CODE_POST -> {
                val code = confirmData.code
                if (code.isBlank()) {
                    val message = AppDelegate.get().getString(R.string.str_confirm_post_code_title)
                    val error = Throwable(message)
                    postActionDispatcher(TypeViewAction.ErrorPostVotingAction(error))
                    return
                }

                postActionDispatcher(TypeInteractorAction.PostConfirmCodeAction(code))
            }
        }

        // Reached only after a request was posted: the dialog is redrawn with progress on and this
        // ConfirmData becomes the stored one.
        confirmData.showProgress = true
        viewData.confirmData = confirmData
        postActionDispatcher(TypeViewAction.ConfirmDialogAction(confirmData))
    }

    private fun confirmBack(confirmData: ConfirmData) {
        // Back from the phone step closes the dialog; back from the code step returns to the phone
        // step and keeps the dialog open.
        when(confirmData.confirmState) {
            ConfirmState.PHONE_POST -> {
                postActionDispatcher(TypeViewAction.FinishConfirmDialogAction())
            }
            ConfirmState.CODE_POST -> {
                confirmData.confirmState = ConfirmState.PHONE_POST
                viewData.confirmData = confirmData
                postActionDispatcher(TypeViewAction.ConfirmDialogAction(confirmData))
            }
        }
    }

    private fun handleInteractorBackAction(action: TypeInteractorBackAction) {
        // Same mark() gate as user actions.
        if ((action as RetentiveAction).mark() != null) {
            when (action) {
                is TypeInteractorBackAction.ObtainedDataAction -> {
                    onObtainedData(action.data, action.throwable)
                }
                is TypeInteractorBackAction.PostVotingResultAction -> {
                    onObtainedPostVotingResult(action.isSuccess, action.throwable)
                }
                is TypeInteractorBackAction.PostConfirmPhoneResultAction -> {
                    onObtainedPostConfirmPhoneResult(action.isSuccess, action.throwable)
                }
                is TypeInteractorBackAction.PostConfirmCodeResultAction -> {
                    onObtainedPostConfirmCodeResult(action.isSuccess, action.throwable)
                }
            }
        }
    }

    /**
     * Also called by clickOnItem with a null throwable to redraw, so the success branch must stay
     * free of side effects beyond state and the data action.
     */
    private fun onObtainedData(data: VotingDetailsInfo?, throwable: Throwable?) {
        if (throwable == null) {
            viewData.viewState = ViewState.DATA
            viewData.votingDetailsInfo = data
            postActionDispatcher(TypeViewAction.DataAction(data, viewData.checkedAnswerMap))
        } else {
            viewData.viewState = ViewState.ERROR
            // Only the message is kept in the saved state, not the throwable.
            viewData.error = throwable.message
            postActionDispatcher(TypeViewAction.ErrorAction(throwable))
        }
    }

    private fun onObtainedPostVotingResult(isSuccess: Boolean, throwable: Throwable?) {
        if (throwable == null) {
            postActionDispatcher(TypeViewAction.PostVotingResultAction(isSuccess))
        } else {
            postActionDispatcher(TypeViewAction.ErrorPostVotingAction(throwable))
        }
    }

    /**
     * Progress is turned off in every outcome; only success without an error moves the dialog to
     * CODE_POST, otherwise it stays on the phone step.
     */
    private fun onObtainedPostConfirmPhoneResult(isSuccess: Boolean, throwable: Throwable?) {
        val confirmData = viewData.confirmData
        confirmData.showProgress = false
        if (throwable == null) {
            if (isSuccess) confirmData.confirmState = ConfirmState.CODE_POST
        } else {
            postActionDispatcher(TypeViewAction.ErrorConfirmVotingAction(throwable))
        }

        viewData.confirmData = confirmData
        // The dialog is redrawn in all cases, after any error action.
        postActionDispatcher(TypeViewAction.ConfirmDialogAction(confirmData))
    }

    /**
     * The dialog is redrawn with progress off before the result is handled.
     */
    private fun onObtainedPostConfirmCodeResult(isSuccess: Boolean, throwable: Throwable?) {
        val confirmData = viewData.confirmData
        confirmData.showProgress = false

        viewData.confirmData = confirmData
        postActionDispatcher(TypeViewAction.ConfirmDialogAction(confirmData))

        if (throwable == null) {
            if (isSuccess) {
                // Clearing the permission makes hasRestrictions checks in postVoting pass next
                // time, and the fresh ConfirmData means a later phone check refills the dialog.
                viewData.votingDetailsInfo?.voting?.permission = null
                viewData.confirmData = ConfirmData()
            }

            // Sent whenever there is no error, even if isSuccess is false.
            postActionDispatcher(TypeViewAction.FinishConfirmDialogAction())
        } else {
            postActionDispatcher(TypeViewAction.ErrorConfirmVotingAction(throwable))
        }
    }

    /**
     * Collects image urls from the loaded content in content order, and left to right inside
     * multi-image blocks; other content types add nothing.
     */
    fun getGalleryImagesUrls(): ArrayList<String> {
        val imageUrls = arrayListOf<String>()
        viewData.votingDetailsInfo?.voting?.content?.forEach { content ->
            when (content) {
                is TextImage -> appendGalleryUrl(imageUrls, content.image)
                is ImageText -> appendGalleryUrl(imageUrls, content.image)
                is Image -> appendGalleryUrl(imageUrls, content.image)
                is Image2 -> {
                    appendGalleryUrl(imageUrls, content.left)
                    appendGalleryUrl(imageUrls, content.right)
                }
                is Image3 -> {
                    appendGalleryUrl(imageUrls, content.left)
                    appendGalleryUrl(imageUrls, content.center)
                    appendGalleryUrl(imageUrls, content.right)
                }
                else -> Unit
            }
        }
        return imageUrls
    }

    companion object {
        /**
         * Null data and null or blank urls are skipped, so an Image2 with left url "u1" and a
         * blank right url adds only "u1".
         */
        private fun appendGalleryUrl(dest: ArrayList<String>, imageData: ImageData?) {
            val url = imageData?.url
            if (!url.isNullOrBlank()) dest.add(url)
        }
    }
}
