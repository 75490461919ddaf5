/*
 * Contract implemented by SocialAuthModule: two ways, fragment or activity Intent, to start social
 * authentication from the same arguments.
 */
package ru.velvebex.mh.presentation.modules.auth.social;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;

public interface SocialAuthModuleInput {
    Fragment createFragment(SocialType socialType, boolean isAttachAccount);
    /**
     * The Activity is passed through to the intent builder.
     */
    Intent createActivityIntent(Activity activity, SocialType socialType, boolean isAttachAccount);
}
