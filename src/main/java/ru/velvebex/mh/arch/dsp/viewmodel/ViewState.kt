package ru.velvebex.mh.arch.dsp.viewmodel

/**
 * What a screen shows: progress, content, the empty placeholder or the error placeholder.
 */
enum class ViewState {
    LOADING,
    DATA,
    EMPTY,
    ERROR
}
