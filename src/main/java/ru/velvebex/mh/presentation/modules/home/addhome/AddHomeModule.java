/*
 * Lets other screens open the add-home screen: this injectable class implements the input
 * interface and hands intent creation to AddHomeActivity.
 */
package ru.velvebex.mh.presentation.modules.home.addhome;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.home.addhome.view.activity.AddHomeActivity;

public class AddHomeModule implements AddHomeModuleInput {

    @Inject
    public AddHomeModule() {
    }

    @Override
    public Intent createAddHomeActivityIntent(Activity parent) {
        return AddHomeActivity.createIntent(parent);
    }
}
