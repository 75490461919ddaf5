/*
 * Declares how callers get an intent that opens the add-home screen.
 */
package ru.velvebex.mh.presentation.modules.home.addhome;

import android.app.Activity;
import android.content.Intent;

public interface AddHomeModuleInput {

    Intent createAddHomeActivityIntent(Activity parent);
}
