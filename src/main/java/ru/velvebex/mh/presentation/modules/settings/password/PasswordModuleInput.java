/*
 * Contract for getting a password-screen Intent from a calling Activity.
 */
package ru.velvebex.mh.presentation.modules.settings.password;

import android.app.Activity;
import android.content.Intent;

public interface PasswordModuleInput {
    Intent createPasswordActivityIntent(Activity activity);
}
