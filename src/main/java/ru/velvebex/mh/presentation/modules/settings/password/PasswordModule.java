/*
 * Builds the Intent for PasswordActivity by passing the caller's activity to its createIntent;
 * starting that intent is left to the caller.
 */
package ru.velvebex.mh.presentation.modules.settings.password;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.settings.password.view.activity.PasswordActivity;

public class PasswordModule implements PasswordModuleInput {

    @Inject
    public PasswordModule() {
    }

    @Override
    public Intent createPasswordActivityIntent(Activity activity) {
        return PasswordActivity.createIntent(activity);
    }
}
