/*
 * Contract for building the Intent that opens the new-password screen from a given activity.
 */
package ru.velvebex.mh.presentation.modules.auth.restore.password;

import android.app.Activity;
import android.content.Intent;

public interface NewPasswordModuleInput {

    Intent createActivityIntent(Activity sourceActivity);

}
