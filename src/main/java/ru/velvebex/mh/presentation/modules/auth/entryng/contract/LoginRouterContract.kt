package ru.velvebex.mh.presentation.modules.auth.entryng.contract

import ru.velvebex.mh.arch.dsp.action.RouterAction
import ru.velvebex.mh.data.model.presentation.dict.SocialType

/**
 * Контракт роутера модуля.
 */
interface LoginRouterContract {

    /**
     * Actions without fields are plain classes, not objects, so every instance is distinct and
     * never equals another.
     */
    sealed class TypeRouterAction: RouterAction() {

        /**
         * Переход на экран подтверждения кода
         */
        class ConfirmScreenAction(val phoneOrEmail: String): TypeRouterAction()

        /**
         * Переход на экран основного функционала
         */
        class MainScreenAction: TypeRouterAction()

        /**
         * Переход на экран восстановления пароля
         */
        class RestoreAccountScreenAction: TypeRouterAction()

        /**
         * Переход на страницу авторизации в соц сети
         */
        class SocialAuthAction(val type: SocialType): TypeRouterAction()

    }

}
