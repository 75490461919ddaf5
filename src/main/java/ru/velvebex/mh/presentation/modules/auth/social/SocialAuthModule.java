/*
 * Forwards a SocialType and an attach-account flag unchanged to either
 * SocialAuthFragment.newInstance or SocialAuthActivity.createIntent. Callers therefore get a
 * fragment or an Intent for the same screen. The class holds no state and is built through its
 * empty @Inject constructor.
 */
package ru.velvebex.mh.presentation.modules.auth.social;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.modules.auth.social.view.SocialAuthActivity;
import ru.velvebex.mh.presentation.modules.auth.social.view.SocialAuthFragment;

public class SocialAuthModule implements SocialAuthModuleInput {

    /**
     * No dependencies are needed, so Dagger can build it without any module binding.
     */
    @Inject
    public SocialAuthModule() {

    }

    @Override
    public Fragment createFragment(SocialType socialType, boolean isAttachAccount) {
        return SocialAuthFragment.newInstance(socialType,isAttachAccount);
    }

    @Override
    public Intent createActivityIntent(Activity activity, SocialType socialType, boolean isAttachAccount) {
        return SocialAuthActivity.createIntent(activity,socialType,isAttachAccount);
    }
}
