/*
 * Entry point that other screens use to open the new-password screen. It passes the caller's
 * activity to NewPasswordActivity.createIntent and returns the Intent without starting it.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.auth.restore.password.view.NewPasswordActivity;

public class NewPasswordModule implements NewPasswordModuleInput {

    @Inject
    public NewPasswordModule() {
    }

    @Override
    public Intent createActivityIntent(Activity sourceActivity) {
        return NewPasswordActivity.createIntent(sourceActivity);
    }

}
