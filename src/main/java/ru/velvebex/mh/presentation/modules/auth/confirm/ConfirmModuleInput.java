/*
 * Entry point other screens use to get an Intent for the confirmation screen, optionally in
 * password-restore mode.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm;

import android.app.Activity;
import android.content.Intent;

public interface ConfirmModuleInput {
    Intent createActivityIntent(Activity activity, String phoneOrEmail);

    Intent createActivityIntent(Activity activity, String phoneOrEmail, boolean useForRestorePassword);
}
