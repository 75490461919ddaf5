package ru.velvebex.mh.presentation.modules.auth.entryng.view

//------------------------------------------------------------------------------------------------//
//
// Constants Defining
//
//------------------------------------------------------------------------------------------------//

private val TAG = LoginActivity::class.java.name

// Args
internal val ARG_SIGN_UP_MODE = "$TAG.ARG_SIGN_UP_MODE"
