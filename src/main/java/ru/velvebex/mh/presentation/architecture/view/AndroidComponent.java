/*
 * Gives presenters the host Activity and a FragmentManager from either an activity or a fragment.
 */
package ru.velvebex.mh.presentation.architecture.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public interface AndroidComponent {
    Activity getActivity();
    FragmentManager getSupportFragmentManager();
}
