/*
 * Observable view model whose id keys presenters held across recreation.
 */
package com.zentenor.mixture.viewmodel;

import androidx.databinding.Observable;

public interface MvpViewModel extends Observable {

    String getId();

    void invalidate();
}
