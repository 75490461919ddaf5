package ru.velvebex.mh.arch.dsp.view;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Interface for visual component that has ability to call Activity API
 * Implement this interface if component needs to be able to call some of Activity methods
 */

public interface AndroidComponent {

    /**
     * Lets a visual component reach its hosting Activity and that Activity's fragment manager.
     */
    Activity getActivity();

    FragmentManager getSupportFragmentManager();
}
