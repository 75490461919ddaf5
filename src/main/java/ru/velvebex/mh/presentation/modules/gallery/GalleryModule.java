/*
 * Serves as the entry point other modules use to open the gallery. Each of the four createIntent
 * overloads passes its arguments straight to the matching GalleryActivity.createIntent. The items
 * can be a list or an array, and the start item is given either as an int position or as the
 * String old.
 */
package ru.velvebex.mh.presentation.modules.gallery;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity;

public class GalleryModule implements GalleryModuleInput {
    /**
     * The constructor is empty and injectable, because the class holds no state.
     */
    @Inject
    public GalleryModule() {}

    @Override
    public Intent createIntent(Activity pActivity, List<String> pItems, int position) {
        return GalleryActivity.createIntent(pActivity, pItems, position);
    }

    @Override
    public Intent createIntent(Activity pActivity, List<String> pItems, String old) {
        return GalleryActivity.createIntent(pActivity, pItems, old);
    }

    @Override
    public Intent createIntent(Activity pActivity, String[] pItems, int position) {
        return GalleryActivity.createIntent(pActivity, pItems, position);
    }

    @Override
    public Intent createIntent(Activity pActivity, String[] pItems, String old) {
        return GalleryActivity.createIntent(pActivity, pItems, old);
    }
}
