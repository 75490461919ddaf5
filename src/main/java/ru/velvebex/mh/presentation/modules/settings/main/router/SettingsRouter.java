/*
 * Carries out navigation out of the settings menu. Three settings screens open by starting
 * activities whose intents come from their module inputs. The agreement opens as a web page
 * through an ACTION_VIEW intent, the about information appears as a dialog fragment, and the auth
 * screen replaces the task. Every method reads the activity or fragment manager from the passed
 * AndroidComponent at call time, so the router stores no Android objects.
 */
package ru.velvebex.mh.presentation.modules.settings.main.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModule;
import ru.velvebex.mh.presentation.modules.main.MainModuleInput;
import ru.velvebex.mh.presentation.modules.settings.main.contract.SettingsRouterContract;
import ru.velvebex.mh.presentation.modules.settings.main.view.fragment.AboutAppDialogFragment;
import ru.velvebex.mh.presentation.modules.settings.notices.NoticesSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.settings.password.PasswordModuleInput;
import ru.velvebex.mh.presentation.modules.settings.profile.ProfileCommonModuleInput;

public class SettingsRouter extends
        AbstractRouter<SettingsRouterContract.Presenter> implements SettingsRouterContract.Router {

    private MainModuleInput mainModuleInput;
    private LoginModule loginModule;
    private ProfileCommonModuleInput profileCommonModuleInput;
    private PasswordModuleInput passwordModuleInput;
    private NoticesSettingsModuleInput noticesSettingsModuleInput;

    @Inject
    public SettingsRouter(MainModuleInput mainModuleInput,
                          LoginModule loginModule,
                          ProfileCommonModuleInput profileCommonModuleInput,
                          PasswordModuleInput passwordModuleInput,
                          NoticesSettingsModuleInput noticesSettingsModuleInput) {
        this.mainModuleInput = mainModuleInput;
        this.loginModule = loginModule;
        this.profileCommonModuleInput = profileCommonModuleInput;
        this.passwordModuleInput = passwordModuleInput;
        this.noticesSettingsModuleInput = noticesSettingsModuleInput;
    }

    @Override
    public void showCommonSettings(AndroidComponent androidComponent) {
        // Each module input builds its own intent from the activity, so this router does not refer
        // to the target activity classes.
        Activity activity = androidComponent.getActivity();
        activity.startActivity(profileCommonModuleInput.createProfileActivityIntent(activity));
    }

    @Override
    public void showPasswordSettings(AndroidComponent androidComponent) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(passwordModuleInput.createPasswordActivityIntent(activity));
    }

    @Override
    public void showNoticesSettings(AndroidComponent androidComponent) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(noticesSettingsModuleInput.createActivityIntent(activity));
    }

    @Override
    public void showAgreements(AndroidComponent androidComponent) {
        // ACTION_VIEW with a fixed web address lets the system choose an app to show the agreement
        // page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://homeapp.example/rules/agreement"));
        androidComponent.getActivity().startActivity(intent);
    }

    @Override
    public void showAbout(AndroidComponent androidComponent) {
        FragmentManager fragmentManager = androidComponent.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // An existing dialog under the same tag is removed in the same transaction that adds the
        // new one, so repeated calls leave a single about dialog.
        Fragment prevDialog = fragmentManager.findFragmentByTag(AboutAppDialogFragment.TAG);

        if (prevDialog != null) {
            fragmentTransaction.remove(prevDialog);
        }

        // Because the transaction goes on the back stack, pressing Back reverses it and closes the
        // dialog.
        fragmentTransaction.addToBackStack(null);

        DialogFragment dialogFragment = AboutAppDialogFragment.newInstance();
        // show adds the dialog under the tag and commits the transaction; the next call finds it
        // by that same tag.
        dialogFragment.show(fragmentTransaction, AboutAppDialogFragment.TAG);
    }

    @Override
    public void showAuthScreen(AndroidComponent androidComponent) {
        Activity activity = androidComponent.getActivity();
        // The login activity is started first, and then finishAffinity closes this activity and
        // the ones below it in the task with the same affinity, so Back from login cannot return
        // to settings.
        activity.startActivity(loginModule.createActivityIntent(activity, false));
        ActivityCompat.finishAffinity(activity);
    }
}
