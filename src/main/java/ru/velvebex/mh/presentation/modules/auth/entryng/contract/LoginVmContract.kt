/*
 * Declares the two message sets exchanged between the login view model and its screen, as sealed
 * hierarchies. A receiver can match them with when and no else branch, so adding a subclass forces
 * every handler to deal with it.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.contract

import ru.velvebex.mh.arch.dsp.action.UserAction
import ru.velvebex.mh.arch.dsp.action.ViewAction
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.modules.auth.entryng.viewmodel.LoginViewData

/**
 * Интерфейс взаимодействия вью модели и пользовательского интерфейса.
 */
interface LoginVmContract {

    /**
     * Действия VM, которые выполняет при необходимости вью на экране:
     * включение лоадера, переключение режимов, показ данных и т д
     */
    sealed class TypeViewAction: ViewAction() {

        /**
         * Carries no data, so any instance means the same thing. Only the type signals that the
         * loader should start.
         */
        class LoadingAction: TypeViewAction()

        class LoadingStopAction: TypeViewAction()

        /**
         * The mode value comes from LoginViewData, so the set of possible modes is defined there.
         */
        class SetRegistrationModeAction(val mode: LoginViewData.RegistrationMode): TypeViewAction()

        class SetScreenModeAction(val mode: LoginViewData.EntryMode): TypeViewAction()

        /**
         * The message is shown exactly as given, so it must already be readable text.
         */
        class ShowInfoDialogAction(val message: String): TypeViewAction()

    }

    /**
     * Действия пользователя, которые передаются вью модели.
     */
    sealed class TypeUserAction: UserAction() {

        class ClickOnLogInAction(
            val login: String,
            val password: String
        ): TypeUserAction()

        /**
         * Phone and email arrive as separate fields, whereas the interactor's SignUpAction takes a
         * single phoneOrEmail value.
         */
        class ClickOnSignUpAction(
            val name: String,
            val surname: String,
            val phone: String,
            val email: String,
            val password: String
        ): TypeUserAction()

        class ClickOnRestorePasswordAction: TypeUserAction()

        /**
         * Uses the same SocialType as the router's SocialAuthAction, so the value can be passed on
         * unchanged.
         */
        class ClickOnSocialAction(val socialType: SocialType): TypeUserAction()

        class ClickOnSwitchOnSignUpAction: TypeUserAction()

        class ClickOnSwitchOnLoginAction: TypeUserAction()

        class ClickOnSwitchRegistrationTypeAction: TypeUserAction()

    }

}
