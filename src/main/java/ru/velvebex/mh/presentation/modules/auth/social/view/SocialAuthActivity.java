/*
 * Hosts the social auth fragment and returns a result once a social service is attached.
 * createIntent puts the social type and the attach flag in the extras, and onCreate reads them
 * back to build SocialAuthFragment. The fragment is added only on first creation. While the
 * activity is resumed it is registered on the default EventBus. A SocialServiceAttachedEvent sets
 * RESULT_OK with the service under the "service" key and finishes the activity.
 */
package ru.velvebex.mh.presentation.modules.auth.social.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.dict.SocialType;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivityOld;
import ru.velvebex.mh.presentation.modules.auth.social.SocialServiceAttachedEvent;

/**
 * Получает {@link SocialServiceAttachedEvent} и возвращает
 * привязанный сервис как результат экрана
 */
public class SocialAuthActivity extends BaseActivityOld {
    private static final String TAG = "SocialAuthActivity";

    /**
     * The key is prefixed with TAG. EXTRA_IS_ATTACH_ACCOUNT is public so other code can use the
     * same key.
     */
    private static final String SOCIAL_TYPE_ARG = TAG + "_SOCIAL_TYPE_ARG";
    public static final String EXTRA_IS_ATTACH_ACCOUNT = "is_attach_account";

    public static Intent createIntent(Context context, SocialType socialType, boolean isAttachAccount) {
        Intent intent = new Intent(context, SocialAuthActivity.class);
        intent.putExtra(SOCIAL_TYPE_ARG, socialType);
        intent.putExtra(EXTRA_IS_ATTACH_ACCOUNT, isAttachAccount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_social_auth);

        setToolbar();

        // These are the defaults when the intent has no extras: no social type, and not attaching
        // an account.
        SocialType socialType = null;
        boolean isAttachAccount = false;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read back with getSerializable, matching how createIntent stores it; a missing key
            // gives null.
            socialType = (SocialType) bundle.getSerializable(SOCIAL_TYPE_ARG);
            isAttachAccount = bundle.getBoolean(EXTRA_IS_ATTACH_ACCOUNT, false);
        }

        // On recreation the fragment manager restores the existing fragment, and adding another
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            SocialAuthFragment fragment = SocialAuthFragment.newInstance(socialType, isAttachAccount);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container_fragment, fragment, SocialAuthFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so this activity does not receive an
        // event posted while it is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onServiceAttached(SocialServiceAttachedEvent socialServiceAttachedEvent) {
        Intent intent = new Intent();
        // The caller must read the attached service under this same "service" key from the result
        // intent.
        intent.putExtra("service", socialServiceAttachedEvent.getService());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
