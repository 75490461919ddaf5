/*
 * Declares how callers get the claim screen's launch Intent for a Home, and an event that holds a
 * dialog code and the index of the picked option.
 */
package ru.velvebex.mh.presentation.modules.claims.main;

import android.app.Activity;
import android.content.Intent;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimMainModuleInput {

    Intent createActivityIntent(Activity context, Home home);

    class SelectedPhotoSourceEvent {
        public int dialogCode;
        public int which;

        public SelectedPhotoSourceEvent(int dialogCode, int which) {
            this.dialogCode = dialogCode;
            this.which = which;
        }
    }

}
