/*
 * Observable data-binding view model that can be invalidated and exposes a string id.
 */
package ru.velvebex.mh.presentation.architecture.viewmodel;

import androidx.databinding.Observable;

public interface MvpViewModel extends Observable {

    void invalidate();

    String getId();
}
