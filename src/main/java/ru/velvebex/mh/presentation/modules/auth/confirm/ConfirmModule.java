/*
 * Opens the confirmation screen by building its Intent through ConfirmActivity.createIntent; the
 * two-argument overload passes false for the restore-password flag.
 */
package ru.velvebex.mh.presentation.modules.auth.confirm;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.auth.confirm.view.activity.ConfirmActivity;

public class ConfirmModule implements ConfirmModuleInput {

    @Inject
    public ConfirmModule() {
    }

    @Override
    public Intent createActivityIntent(Activity activity, String phoneOrEmail) {
        // Callers that omit the flag get the flow that is not password restore.
        return createActivityIntent(activity, phoneOrEmail, false);
    }

    @Override
    public Intent createActivityIntent(Activity activity, String phoneOrEmail, boolean useForRestorePassword) {
        return ConfirmActivity.createIntent(activity, phoneOrEmail, useForRestorePassword);
    }
}
