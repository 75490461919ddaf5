/*
 * Installs the given toolbar as the activity's action bar and applies the title and up-button
 * flags, throwing if no action bar results.
 */
package ru.velvebex.mh.presentation.common.view.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

fun AppCompatActivity.setToolbar(toolbar: Toolbar,
                                 displayTitle: Boolean,
                                 displayUpButton: Boolean) {
    setSupportActionBar(toolbar)
    // Custom views are enabled whatever flags are passed.
    supportActionBar?.run {
        setDisplayHomeAsUpEnabled(displayUpButton)
        setDisplayShowTitleEnabled(displayTitle)
        setHomeButtonEnabled(displayUpButton)
        setDisplayShowCustomEnabled(true)
    } ?: throw NullPointerException("error: need set toolbar in your layout or not call this function")
}
