package ru.velvebex.mh.presentation.modules.auth.entryng.contract

import ru.velvebex.mh.arch.dsp.action.InteractorAction

/**
 * Интерфейс взаимодействия логика с внешним миром.
 */
interface LoginInteractorContract {

    /**
     * Действия, которые выполняет логик по требованию пользователя.
     */
    sealed class TypeInteractorAction: InteractorAction() {

        /**
         * A single field carries either a phone number or an email.
         */
        class LoginAction(val phoneOrEmail: String, val password: String): TypeInteractorAction()

        class SignUpAction(
            val name: String, val surname: String,
            val phoneOrEmail: String, val password: String
        ): TypeInteractorAction()

    }

    /**
     * Действия логика которые выполняются в ответ на результаты пользовательских действий
     */
    sealed class TypeInteractorBackAction: InteractorAction() {

        /**
         * Both fields are nullable, so the receiver must handle a missing token as well as a
         * present throwable.
         */
        class FinishLoginAction(
            val token: String?,
            val throwable: Throwable?
        ): TypeInteractorBackAction()

        /**
         * Keeps phoneOrEmail with the result, so the receiver needs nothing from the original
         * SignUpAction.
         */
        class FinishSignUpAction(
            val phoneOrEmail: String,
            val token: String?,
            val throwable: Throwable?
        ): TypeInteractorBackAction()

    }
}
