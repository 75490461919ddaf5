/*
 * Exposes the hosting activity and a fragment manager to presenters.
 */
package com.zentenor.mixture.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public interface AndroidComponent {

    Activity getActivity();

    FragmentManager getSupportFragmentManager();

}
