/*
 * Keeps the login screen's state and turns user clicks into view, interactor and router actions
 * sent through the dispatcher. Login and sign-up clicks post a loading action plus an interactor
 * request. The interactor's finish actions stop the loading, then either show an info dialog or
 * request the next screen. viewData is the only state: it is saved whole into the Bundle and
 * replaced on restore, after which loadData replays both modes to the view.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel

import android.os.Bundle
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
import ru.velvebex.mh.data.model.presentation.dict.ErrorMessage
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginInteractorContract
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginRouterContract
import ru.velvebex.mh.presentation.modules.auth.entryng.contract.LoginVmContract

class LoginVm(
    private val dispatcher: ActionDispatcher,
    private val interactor: MxtInteractor,
    private val isSignUpMode: Boolean
) : BaseVm(dispatcher) {


    //region fields
    private val tag = LoginVm::class.java.simpleName

    /**
     * Initial state is login mode unless the screen was opened for sign-up; restoreInstanceState
     * may replace this whole object.
     */
    private var viewData = LoginViewData().apply {
        if (isSignUpMode) entryMode = LoginViewData.EntryMode.SIGN_UP
    }
    //endregion fields


    //region lifecycle
    init {
        // Subscribing in init means actions are handled as soon as the instance exists, even
        // before restoreInstanceState is called.
        subscribeOnDispatcher()
    }

    override fun destroy() {
        // The interactor is destroyed before the base view model.
        interactor.destroy()
        super.destroy()
    }


    override fun subscribeOnDispatcher() {
        dispatcher.subscribe(tag, object : VmSubscriber() {

            override fun onAction(action: RetentiveAction) {
                // Routes each action by its category; router actions lead to no state change here.
                when (action) {
                    is UserAction -> onUserAction(action)
                    is InteractorAction -> onInteractorAction(action)
                    is RouterAction -> onRouterAction(action)
                }
                resultHandlerStub()
            }

            override fun onUserAction(action: UserAction) {
                handleUserAction(action)
            }

            override fun onInteractorAction(action: InteractorAction) {
                when (action) {
                    is LoginInteractorContract.TypeInteractorBackAction -> {
                        handleInteractorBackAction(action)
                    }
                }
            }

            override fun onRouterAction(action: RouterAction) {
                resultHandlerStub()
            }
        })
    }

    override fun loadData() {
        // Posts both current modes so the view, whose flags start as login and phone, matches
        // viewData. For example, isSignUpMode true leads to SetScreenModeAction(SIGN_UP).
        postActionDispatcher(LoginVmContract.TypeViewAction.SetScreenModeAction(viewData.entryMode))
        postActionDispatcher(LoginVmContract.TypeViewAction.SetRegistrationModeAction(viewData.registrationMode))
    }


    override fun saveInstanceState(outState: Bundle) = outState.apply {
        // The whole LoginViewData is stored under KEY_DATA, and the same bundle is returned for
        // the activity's super call.
        putParcelable(KEY_DATA, viewData)
    }

    override fun restoreInstanceState(savedInstanceState: Bundle?) {
        // Without a saved bundle, the state built in the constructor is shown. With a bundle, the
        // saved object replaces viewData; if KEY_DATA is absent, getParcelable yields null and
        // neither viewData nor the view is updated.
        if (savedInstanceState == null) {
            loadData()
        } else {
            (savedInstanceState.getParcelable<LoginViewData>(KEY_DATA))
                ?.let {
                    viewData = it
                    loadData()
                }
        }
    }
    //endregion lifecycle


    //region implementation
    private fun handleUserAction(action: UserAction) {
        // Runs the matching handler only when mark() returns non-null.
        action.mark()?.let {
            when (action) {
                is LoginVmContract.TypeUserAction.ClickOnSocialAction -> {
                    handleClickOnSocial(action.socialType)
                }
                is LoginVmContract.TypeUserAction.ClickOnLogInAction -> {
                    handleClickOnLogin(action.login, action.password)
                }
                is LoginVmContract.TypeUserAction.ClickOnSignUpAction -> {
                    handleClickOnSignUp(action.name, action.surname, action.phone, action.email, action.password)
                }
                is LoginVmContract.TypeUserAction.ClickOnRestorePasswordAction -> {
                    handleClickOnRestorePassword()
                }
                is LoginVmContract.TypeUserAction.ClickOnSwitchOnLoginAction -> {
                    handleClickOnSwitchOnLogin()
                }
                is LoginVmContract.TypeUserAction.ClickOnSwitchOnSignUpAction -> {
                    handleClickOnSwitchOnSignUp()
                }
                is LoginVmContract.TypeUserAction.ClickOnSwitchRegistrationTypeAction -> {
                    handleClickOnSwitchRegistrationType()
                }
            }
        }
    }

    private fun handleClickOnLogin(login: String, password: String) {
        // The loading overlay is shown before the interactor request goes out, and the matching
        // finish action hides it.
        viewData.viewState = ViewState.LOADING
        postActionDispatcher(LoginVmContract.TypeViewAction.LoadingAction())
        postActionDispatcher(LoginInteractorContract.TypeInteractorAction.LoginAction(login, password))
    }

    private fun handleClickOnSignUp(name: String, surname: String, phone: String, email: String, password: String) {
        viewData.viewState = ViewState.LOADING
        postActionDispatcher(LoginVmContract.TypeViewAction.LoadingAction())
        // Picks the contact by registration mode: PHONE sends the phone text and EMAIL sends the
        // email text, and the other value is discarded.
        val phoneOrEmail = with(viewData.registrationMode) {
            if (LoginViewData.RegistrationMode.PHONE == this) phone else email
        }
        postActionDispatcher(LoginInteractorContract.TypeInteractorAction.SignUpAction(name, surname, phoneOrEmail, password))
    }

    private fun handleClickOnRestorePassword() {
        postActionDispatcher(LoginRouterContract.TypeRouterAction.RestoreAccountScreenAction())
    }

    private fun handleClickOnSwitchOnLogin() {
        val mode = LoginViewData.EntryMode.LOGIN
        viewData.entryMode = mode
        postActionDispatcher(LoginVmContract.TypeViewAction.SetScreenModeAction(mode))
    }

    private fun handleClickOnSwitchOnSignUp() {
        val mode = LoginViewData.EntryMode.SIGN_UP
        viewData.entryMode = mode
        postActionDispatcher(LoginVmContract.TypeViewAction.SetScreenModeAction(mode))
    }

    private fun handleClickOnSwitchRegistrationType() {
        // Toggles between the two modes: PHONE becomes EMAIL, and anything else becomes PHONE.
        val mode = with(viewData.registrationMode) {
            if (this == LoginViewData.RegistrationMode.PHONE)
                LoginViewData.RegistrationMode.EMAIL
            else LoginViewData.RegistrationMode.PHONE
        }
        viewData.registrationMode = mode
        postActionDispatcher(LoginVmContract.TypeViewAction.SetRegistrationModeAction(mode))
    }

    private fun handleClickOnSocial(type: SocialType) {
        postActionDispatcher(LoginRouterContract.TypeRouterAction.SocialAuthAction(type))
    }


    private fun handleInteractorBackAction(action: LoginInteractorContract.TypeInteractorBackAction) {
        // Back actions whose mark() returns null are ignored.
        action.mark()?.let {
            when (action) {
                is LoginInteractorContract.TypeInteractorBackAction.FinishLoginAction -> {
                    handleFinishLogin(action.token, action.throwable)
                }
                is LoginInteractorContract.TypeInteractorBackAction.FinishSignUpAction -> {
                    handleFinishSignUp(action.phoneOrEmail, action.token, action.throwable)
                }
            }
        }
    }

    private fun handleFinishLogin(token: String?, throwable: Throwable?) {
        // Loading is stopped whatever the outcome.
        viewData.viewState = ViewState.DATA
        postActionDispatcher(LoginVmContract.TypeViewAction.LoadingStopAction())
        when {
            // A null or empty token counts as failure even without a throwable; for example, token
            // "" with throwable null shows ErrorMessage.UNKNOWN.description.
            token.isNullOrEmpty() -> {
                val message = throwable?.message ?: ErrorMessage.UNKNOWN.description
                postActionDispatcher(LoginVmContract.TypeViewAction.ShowInfoDialogAction(message))
            }
            else -> {
                postActionDispatcher(LoginRouterContract.TypeRouterAction.MainScreenAction())
            }
        }
    }

    private fun handleFinishSignUp(contact: String, token: String?, throwable: Throwable?) {
        viewData.viewState = ViewState.DATA
        postActionDispatcher(LoginVmContract.TypeViewAction.LoadingStopAction())
        when {
            token.isNullOrEmpty() -> {
                val message = throwable?.message ?: ErrorMessage.UNKNOWN.description
                postActionDispatcher(LoginVmContract.TypeViewAction.ShowInfoDialogAction(message))
            }
            else -> {
                // The contact returned by the interactor, not the form value, is passed to the
                // confirmation screen.
                postActionDispatcher(LoginRouterContract.TypeRouterAction.ConfirmScreenAction(contact))
            }
        }
    }
    //endregion implementation
}
