/*
 * ViewModel that keeps a LoginPermComponent alive across activity recreation and destroys its view
 * model when cleared.
 */
package ru.velvebex.mh.presentation.modules.auth.entryng.di

import androidx.lifecycle.ViewModel

// 2d layer component holder
class LoginComponentHolder(val component: LoginPermComponent) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        component.getViewModel().destroy()
    }
}
